/*
 * Connects the activity_consultation_detail layout to typed references for its title bar,
 * order-information block, question section, attached-material list, time labels and background
 * views. inflate creates the view tree and hands its root to bind, or a caller passes an existing
 * root to bind directly. bind resolves each of the twenty-four views in a fixed order and throws
 * on the first one it cannot find, so a constructed instance never holds a null field. Beyond
 * those final references and the ConstraintLayout root exposed through getRoot, the class keeps no
 * state, and no call order is needed after construction.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class ActivityConsultationDetailBinding implements ViewBinding {
  /**
   * Private root handed back unchanged by getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once from bind's results, so it points at the same view for
   * the binding's whole lifetime.
   */
  @NonNull
  public final ConstraintLayout clOrderInfo;

  /**
   * Held as a plain View, so any view class carrying this ID passes the lookup; callers need their
   * own cast to reach anything beyond View methods.
   */
  @NonNull
  public final View icTitleBar;

  @NonNull
  public final ImageView ivOrderInfoBg;

  @NonNull
  public final LinearLayout llQuestionInfo;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final RecyclerView rcvAppurtenantMaterial;

  @NonNull
  public final RelativeLayout rlConsultingQuestion;

  @NonNull
  public final TextView tvConsultingQuestionTitle;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTitle;

  @NonNull
  public final TextView tvOrderInformation;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeTitle;

  @NonNull
  public final TextView tvStateName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vConsultingQuestionBg;

  @NonNull
  public final View vOrderInfoBg;

  @NonNull
  public final View vSeverLine12;

  @NonNull
  public final View vTitleBg;

  /**
   * Private constructor: only bind creates instances, and only after every argument has been
   * found, so no argument here can be null.
   */
  private ActivityConsultationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderInfo, @NonNull View icTitleBar,
      @NonNull ImageView ivOrderInfoBg, @NonNull LinearLayout llQuestionInfo,
      @NonNull LinearLayout llUserName, @NonNull RecyclerView rcvAppurtenantMaterial,
      @NonNull RelativeLayout rlConsultingQuestion, @NonNull TextView tvConsultingQuestionTitle,
      @NonNull TextView tvContactPhone, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDescription, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTimeTitle, @NonNull TextView tvOrderInformation,
      @NonNull TextView tvProjectName, @NonNull TextView tvQuestion, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeTitle, @NonNull TextView tvStateName,
      @NonNull TextView tvUserName, @NonNull View vConsultingQuestionBg,
      @NonNull View vOrderInfoBg, @NonNull View vSeverLine12, @NonNull View vTitleBg) {
    this.rootView = rootView;
    this.clOrderInfo = clOrderInfo;
    this.icTitleBar = icTitleBar;
    this.ivOrderInfoBg = ivOrderInfoBg;
    this.llQuestionInfo = llQuestionInfo;
    this.llUserName = llUserName;
    this.rcvAppurtenantMaterial = rcvAppurtenantMaterial;
    this.rlConsultingQuestion = rlConsultingQuestion;
    this.tvConsultingQuestionTitle = tvConsultingQuestionTitle;
    this.tvContactPhone = tvContactPhone;
    this.tvCreateTime = tvCreateTime;
    this.tvDescription = tvDescription;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvOrderInformation = tvOrderInformation;
    this.tvProjectName = tvProjectName;
    this.tvQuestion = tvQuestion;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTitle = tvStartTimeTitle;
    this.tvStateName = tvStateName;
    this.tvUserName = tvUserName;
    this.vConsultingQuestionBg = vConsultingQuestionBg;
    this.vOrderInfoBg = vOrderInfoBg;
    this.vSeverLine12 = vSeverLine12;
    this.vTitleBg = vTitleBg;
  }

  /**
   * Returns the stored root; repeated calls return the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_ attributes on the XML root element have
   * nothing to resolve against and are not applied.
   */
  @NonNull
  public static ActivityConsultationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout's own root, which
    // bind needs; parent, if given, only supplies that root's layout params.
    View root = inflater.inflate(R.layout.activity_consultation_detail, parent, false);
    // Adding to parent is done separately after inflation, so attachToParent set to true with a
    // null parent reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflate path and the direct bind path share one lookup routine, so both report a missing
    // view the same way.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only below rootView, never matching rootView itself.
   * It returns its result as the type of the variable it is assigned to, so a view found under an
   * ID but of another class fails at that assignment with ClassCastException, not with the
   * missing-view exception.
   */
  @NonNull
  public static ActivityConsultationDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // clOrderInfo is a nested ConstraintLayout; it is looked up like any other child, and the
      // outer root is never among the candidates.
      id = R.id.cl_order_info;
      ConstraintLayout clOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderInfo == null) {
        break missingId;
      }

      id = R.id.ic_title_bar;
      View icTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (icTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_order_info_bg;
      ImageView ivOrderInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderInfoBg == null) {
        break missingId;
      }

      id = R.id.ll_question_info;
      LinearLayout llQuestionInfo = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionInfo == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      // The ID constants mix camelCase and snake_case; the field names are camelCase throughout,
      // but each R.id constant must match the layout's ID exactly.
      id = R.id.rcvAppurtenantMaterial;
      RecyclerView rcvAppurtenantMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rcvAppurtenantMaterial == null) {
        break missingId;
      }

      id = R.id.rl_consulting_question;
      RelativeLayout rlConsultingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlConsultingQuestion == null) {
        break missingId;
      }

      id = R.id.tvConsultingQuestionTitle;
      TextView tvConsultingQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultingQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tvContactPhone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      // The end-time title uses a snake_case ID while the end-time value above uses camelCase, so
      // the two are easy to confuse when editing the layout.
      id = R.id.tv_end_time_title;
      TextView tvEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_information;
      TextView tvOrderInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInformation == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_title;
      TextView tvStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvStateName;
      TextView tvStateName = ViewBindings.findChildViewById(rootView, id);
      if (tvStateName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The remaining lookups are plain View background and line elements; like icTitleBar, they
      // accept any view class under their IDs.
      id = R.id.vConsultingQuestionBg;
      View vConsultingQuestionBg = ViewBindings.findChildViewById(rootView, id);
      if (vConsultingQuestionBg == null) {
        break missingId;
      }

      id = R.id.vOrderInfoBg;
      View vOrderInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (vOrderInfoBg == null) {
        break missingId;
      }

      id = R.id.vSeverLine12;
      View vSeverLine12 = ViewBindings.findChildViewById(rootView, id);
      if (vSeverLine12 == null) {
        break missingId;
      }

      id = R.id.vTitleBg;
      View vTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBg == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups above have returned non-null; the cast then
      // requires the layout root to be a ConstraintLayout or fails with ClassCastException.
      return new ActivityConsultationDetailBinding((ConstraintLayout) rootView, clOrderInfo,
          icTitleBar, ivOrderInfoBg, llQuestionInfo, llUserName, rcvAppurtenantMaterial,
          rlConsultingQuestion, tvConsultingQuestionTitle, tvContactPhone, tvCreateTime,
          tvDescription, tvEndTime, tvEndTimeTitle, tvOrderInformation, tvProjectName, tvQuestion,
          tvStartTime, tvStartTimeTitle, tvStateName, tvUserName, vConsultingQuestionBg,
          vOrderInfoBg, vSeverLine12, vTitleBg);
    }
    // id holds the constant from the lookup that broke out, so getResourceName yields its full
    // package:type/entry name for the message; e.g. if ll_user_name is absent, that name is
    // reported even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
