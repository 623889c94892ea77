/*
 * Binds the activity_evaluate layout, rooted in a ConstraintLayout, to 28 typed child views. These
 * include star-rating views, a title view, radio buttons, rounded containers and two lists. Both
 * inflate overloads lead into bind, which resolves the children one id at a time in field order.
 * The first missing id ends the search and is reported by name in a NullPointerException. A
 * returned binding therefore holds non-null references for all 28 fields, all inside the tree
 * returned by getRoot, and none is looked up again afterwards.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.jalravex.common.widgets.round.RoundImageView;
import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.personal.R;
import com.melranor.personal.widgets.CustomServiceTitleView;
import com.melranor.personal.widgets.CustomStarView;

/**
 * Every view is looked up once in bind and kept in a final field, so an instance never changes
 * after construction.
 */
public final class ActivityEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAnonymousPublish;

  /**
   * The four CustomStarView fields share one type and differ only by id: csv_attribute,
   * csv_describe, csv_quality and csv_total_evaluate.
   */
  @NonNull
  public final CustomStarView csvAttribute;

  @NonNull
  public final CustomStarView csvDescribe;

  @NonNull
  public final CustomStarView csvQuality;

  @NonNull
  public final CustomStarView csvTotalEvaluate;

  @NonNull
  public final CustomServiceTitleView ctvTitle;

  @NonNull
  public final EditText etEvaluate;

  /**
   * Resolved with an iv_back id from another package's R class, not from this module's.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQuestion;

  /**
   * rbNo and rbYes are held as two separate fields. Nothing here links them, so any grouping
   * between them comes from the layout.
   */
  @NonNull
  public final AppCompatRadioButton rbNo;

  @NonNull
  public final AppCompatRadioButton rbYes;

  @NonNull
  public final RoundConstraintLayout rclDetailEvaluate;

  @NonNull
  public final RoundConstraintLayout rclEdittext;

  @NonNull
  public final RoundImageView rivPhoto;

  @NonNull
  public final RoundTextView rtvPublish;

  @NonNull
  public final RoundTextView rtvServerType;

  @NonNull
  public final RoundTextView rtvUploadPhoto;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final Space space;

  /**
   * Typed as a LinearLayout, so callers get container methods on this field and not TextView ones.
   */
  @NonNull
  public final LinearLayout tvCommentBack;

  @NonNull
  public final TextView tvDetailedEvaluation;

  @NonNull
  public final TextView tvInputNumber;

  /**
   * tvLine and tvLine1 are distinct views, matched to the ids tv_line and tv_line1.
   */
  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Uses the tv_title id from another package's R class, while tvTitleBack uses this module's own
   * id.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBack;

  /**
   * Takes the root and the 28 children in the same order as the fields. It is private, so code
   * outside this class reaches it only through bind.
   */
  private ActivityEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbAnonymousPublish, @NonNull CustomStarView csvAttribute,
      @NonNull CustomStarView csvDescribe, @NonNull CustomStarView csvQuality,
      @NonNull CustomStarView csvTotalEvaluate, @NonNull CustomServiceTitleView ctvTitle,
      @NonNull EditText etEvaluate, @NonNull ImageView ivBack, @NonNull ImageView ivQuestion,
      @NonNull AppCompatRadioButton rbNo, @NonNull AppCompatRadioButton rbYes,
      @NonNull RoundConstraintLayout rclDetailEvaluate,
      @NonNull RoundConstraintLayout rclEdittext, @NonNull RoundImageView rivPhoto,
      @NonNull RoundTextView rtvPublish, @NonNull RoundTextView rtvServerType,
      @NonNull RoundTextView rtvUploadPhoto, @NonNull RecyclerView rvPhoto,
      @NonNull RecyclerView rvTag, @NonNull Space space, @NonNull LinearLayout tvCommentBack,
      @NonNull TextView tvDetailedEvaluation, @NonNull TextView tvInputNumber,
      @NonNull TextView tvLine, @NonNull TextView tvLine1, @NonNull TextView tvRecommend,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleBack) {
    this.rootView = rootView;
    this.cbAnonymousPublish = cbAnonymousPublish;
    this.csvAttribute = csvAttribute;
    this.csvDescribe = csvDescribe;
    this.csvQuality = csvQuality;
    this.csvTotalEvaluate = csvTotalEvaluate;
    this.ctvTitle = ctvTitle;
    this.etEvaluate = etEvaluate;
    this.ivBack = ivBack;
    this.ivQuestion = ivQuestion;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rclDetailEvaluate = rclDetailEvaluate;
    this.rclEdittext = rclEdittext;
    this.rivPhoto = rivPhoto;
    this.rtvPublish = rtvPublish;
    this.rtvServerType = rtvServerType;
    this.rtvUploadPhoto = rtvUploadPhoto;
    this.rvPhoto = rvPhoto;
    this.rvTag = rvTag;
    this.space = space;
    this.tvCommentBack = tvCommentBack;
    this.tvDetailedEvaluation = tvDetailedEvaluation;
    this.tvInputNumber = tvInputNumber;
    this.tvLine = tvLine;
    this.tvLine1 = tvLine1;
    this.tvRecommend = tvRecommend;
    this.tvTitle = tvTitle;
    this.tvTitleBack = tvTitleBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact instance passed to bind, which is the top of the tree that contains every
    // field.
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: a null parent and no attachment, so the root carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root instead of the parent. The
    // addView below runs only when the caller asks for attachment.
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out past the return, leaving id equal to the missing
    // view's id. The checks run in the order below, so if both csv_describe and rv_tag are absent,
    // only csv_describe is reported.
    missingId: {
      id = R.id.cb_anonymous_publish;
      AppCompatCheckBox cbAnonymousPublish = ViewBindings.findChildViewById(rootView, id);
      if (cbAnonymousPublish == null) {
        break missingId;
      }

      id = R.id.csv_attribute;
      CustomStarView csvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (csvAttribute == null) {
        break missingId;
      }

      id = R.id.csv_describe;
      CustomStarView csvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (csvDescribe == null) {
        break missingId;
      }

      id = R.id.csv_quality;
      CustomStarView csvQuality = ViewBindings.findChildViewById(rootView, id);
      if (csvQuality == null) {
        break missingId;
      }

      id = R.id.csv_total_evaluate;
      CustomStarView csvTotalEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (csvTotalEvaluate == null) {
        break missingId;
      }

      id = R.id.ctv_title;
      // A custom title view is matched by id here; its own internals are not bound by this class.
      CustomServiceTitleView ctvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctvTitle == null) {
        break missingId;
      }

      id = R.id.et_evaluate;
      EditText etEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluate == null) {
        break missingId;
      }

      id = com.chat.base.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.rb_no;
      AppCompatRadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      AppCompatRadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rcl_detail_evaluate;
      RoundConstraintLayout rclDetailEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rclDetailEvaluate == null) {
        break missingId;
      }

      id = R.id.rcl_edittext;
      RoundConstraintLayout rclEdittext = ViewBindings.findChildViewById(rootView, id);
      if (rclEdittext == null) {
        break missingId;
      }

      id = R.id.riv_photo;
      RoundImageView rivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rivPhoto == null) {
        break missingId;
      }

      id = R.id.rtv_publish;
      RoundTextView rtvPublish = ViewBindings.findChildViewById(rootView, id);
      if (rtvPublish == null) {
        break missingId;
      }

      id = R.id.rtv_server_type;
      RoundTextView rtvServerType = ViewBindings.findChildViewById(rootView, id);
      if (rtvServerType == null) {
        break missingId;
      }

      id = R.id.rtv_upload_photo;
      RoundTextView rtvUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rtvUploadPhoto == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.space;
      // Space is included in the required set, so a layout without the space id also fails bind.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_comment_back;
      // Declared here as a LinearLayout, so the layout must use a LinearLayout or a subclass for
      // tv_comment_back.
      LinearLayout tvCommentBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentBack == null) {
        break missingId;
      }

      id = R.id.tv_detailed_evaluation;
      TextView tvDetailedEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_input_number;
      TextView tvInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNumber == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = com.chat.uikit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_back;
      TextView tvTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBack == null) {
        break missingId;
      }

      // Only the root type is cast here: activity_evaluate's root must be a ConstraintLayout, or a
      // ClassCastException is thrown.
      return new ActivityEvaluateBinding((ConstraintLayout) rootView, cbAnonymousPublish,
          csvAttribute, csvDescribe, csvQuality, csvTotalEvaluate, ctvTitle, etEvaluate, ivBack,
          ivQuestion, rbNo, rbYes, rclDetailEvaluate, rclEdittext, rivPhoto, rtvPublish,
          rtvServerType, rtvUploadPhoto, rvPhoto, rvTag, space, tvCommentBack, tvDetailedEvaluation,
          tvInputNumber, tvLine, tvLine1, tvRecommend, tvTitle, tvTitleBack);
    }
    // Reached only after a break. For example, if rtv_publish is the first absent view, id holds
    // R.id.rtv_publish here and the message ends with "id/rtv_publish".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
