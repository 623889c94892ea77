/*
 * Binds the doctor-evaluation layout's views to typed final fields, so callers can reach each
 * widget without doing their own lookups. Callers use inflate, which builds the layout from
 * resources and hands its root to bind, or they call bind directly on a root they already hold.
 * bind looks up twenty-two child views in a fixed order. It builds the binding only when every one
 * is found; the first missing view ends the lookup with a NullPointerException that names its id.
 * The fields are final, and getRoot returns the same ConstraintLayout on every call.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.jalravex.common.widgets.round.RoundImageView;
import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.personal.R;
import com.willy.ratingbar.BaseRatingBar;

/**
 * Holds one reference per required view plus the root; instances come only from bind, because the
 * constructor is private.
 */
public final class ActivityDoctorEvaluateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAnonymousPublish;

  @NonNull
  public final EditText etEvaluate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RoundConstraintLayout rclEdittext;

  @NonNull
  public final RoundImageView rivDoctorPhoto;

  @NonNull
  public final RoundTextView rtvPublish;

  @NonNull
  public final RoundTextView rtvUploadPhoto;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * This is the androidx.legacy Space, so the layout's view with id space must be that class or a
   * subclass, or bind fails on the assignment.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final BaseRatingBar starView;

  /**
   * Holds a LinearLayout, not a TextView, so the layout must put tv_comment_back on a LinearLayout
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvCommentBack;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final RoundTextView tvDoctorOccupationalName;

  @NonNull
  public final TextView tvGeneralComment;

  @NonNull
  public final TextView tvInputNumber;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvOrderItemName;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBack;

  /**
   * Only bind calls this, after every lookup has returned a view, so each argument is already
   * non-null when it is stored.
   */
  private ActivityDoctorEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbAnonymousPublish, @NonNull EditText etEvaluate,
      @NonNull ImageView ivBack, @NonNull ImageView ivQuestion,
      @NonNull RoundConstraintLayout rclEdittext, @NonNull RoundImageView rivDoctorPhoto,
      @NonNull RoundTextView rtvPublish, @NonNull RoundTextView rtvUploadPhoto,
      @NonNull RecyclerView rvPhoto, @NonNull Space space, @NonNull BaseRatingBar starView,
      @NonNull LinearLayout tvCommentBack, @NonNull TextView tvDoctorName,
      @NonNull RoundTextView tvDoctorOccupationalName, @NonNull TextView tvGeneralComment,
      @NonNull TextView tvInputNumber, @NonNull TextView tvLine, @NonNull TextView tvLine1,
      @NonNull TextView tvOrderItemName, @NonNull TextView tvStar, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleBack) {
    this.rootView = rootView;
    this.cbAnonymousPublish = cbAnonymousPublish;
    this.etEvaluate = etEvaluate;
    this.ivBack = ivBack;
    this.ivQuestion = ivQuestion;
    this.rclEdittext = rclEdittext;
    this.rivDoctorPhoto = rivDoctorPhoto;
    this.rtvPublish = rtvPublish;
    this.rtvUploadPhoto = rtvUploadPhoto;
    this.rvPhoto = rvPhoto;
    this.space = space;
    this.starView = starView;
    this.tvCommentBack = tvCommentBack;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorOccupationalName = tvDoctorOccupationalName;
    this.tvGeneralComment = tvGeneralComment;
    this.tvInputNumber = tvInputNumber;
    this.tvLine = tvLine;
    this.tvLine1 = tvLine1;
    this.tvOrderItemName = tvOrderItemName;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
    this.tvTitleBack = tvTitleBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the caller must add the returned root to a container
   * itself, and the root gets no layout params from a parent at inflation.
   */
  @NonNull
  public static ActivityDoctorEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than the parent, which
    // is what bind needs; parent is used only to build the root's layout params, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_doctor_evaluate, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorEvaluateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups stop at the first null, so only the earliest missing view is reported: if
      // et_evaluate and rv_photo are both absent, the message names et_evaluate.
      id = R.id.cb_anonymous_publish;
      // findChildViewById searches the root's descendants and takes its return type from the
      // variable, so a view of another class under this id throws ClassCastException here instead
      // of breaking out.
      AppCompatCheckBox cbAnonymousPublish = ViewBindings.findChildViewById(rootView, id);
      if (cbAnonymousPublish == null) {
        break missingId;
      }

      id = R.id.et_evaluate;
      EditText etEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluate == null) {
        break missingId;
      }

      // iv_back resolves through a different package's R class, not this package's R, so the
      // layout must use that id for this view.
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

      id = R.id.rcl_edittext;
      RoundConstraintLayout rclEdittext = ViewBindings.findChildViewById(rootView, id);
      if (rclEdittext == null) {
        break missingId;
      }

      id = R.id.riv_doctor_photo;
      RoundImageView rivDoctorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rivDoctorPhoto == null) {
        break missingId;
      }

      id = R.id.rtv_publish;
      RoundTextView rtvPublish = ViewBindings.findChildViewById(rootView, id);
      if (rtvPublish == null) {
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

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.star_view;
      BaseRatingBar starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.tv_comment_back;
      LinearLayout tvCommentBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentBack == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_occupational_name;
      RoundTextView tvDoctorOccupationalName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorOccupationalName == null) {
        break missingId;
      }

      id = R.id.tv_general_comment;
      TextView tvGeneralComment = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralComment == null) {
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

      id = R.id.tv_order_item_name;
      TextView tvOrderItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItemName == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // tv_title also comes from a different package's R class, like iv_back above.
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException, even after every child lookup has succeeded.
      return new ActivityDoctorEvaluateBinding((ConstraintLayout) rootView, cbAnonymousPublish,
          etEvaluate, ivBack, ivQuestion, rclEdittext, rivDoctorPhoto, rtvPublish, rtvUploadPhoto,
          rvPhoto, space, starView, tvCommentBack, tvDoctorName, tvDoctorOccupationalName,
          tvGeneralComment, tvInputNumber, tvLine, tvLine1, tvOrderItemName, tvStar, tvTitle,
          tvTitleBack);
    }
    // getResourceName gives "package:type/entry", so a missing rv_photo reads like "Missing
    // required view with ID: com.melranor.personal:id/rv_photo".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so callers get an exception and never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
