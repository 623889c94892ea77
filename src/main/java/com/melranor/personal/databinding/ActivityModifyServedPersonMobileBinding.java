/*
 * Binds the activity_modify_served_person_mobile layout, whose root is a ConstraintLayout, to
 * eleven typed view references. The two inflate overloads inflate that layout and delegate to
 * bind. bind searches for each required child by id in declaration order, then either passes all
 * of them to the private constructor or throws for the first id that is missing. The fields are
 * final, so a binding always refers to the views present when bind ran.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;
import com.melranor.personal.ui.servedperson.ServedPersonVerificationView;
import com.melranor.personal.widgets.AlwaysMarqueeTextView;

public final class ActivityModifyServedPersonMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cmvNew and cmvOrigin are two separate ServedPersonVerificationView instances, found under
   * cmv_new and cmv_origin. bind requires both.
   */
  @NonNull
  public final ServedPersonVerificationView cmvNew;

  @NonNull
  public final ServedPersonVerificationView cmvOrigin;

  @NonNull
  public final ImageView ivBack;

  /**
   * This Space is android.widget.Space, so the view under the space id must be of that class.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvBottomBg;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tvTip is typed as AlwaysMarqueeTextView rather than TextView, so the view under tv_tip must be
   * that subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final AlwaysMarqueeTextView tvTip;

  @NonNull
  public final TextView tvTipNew;

  @NonNull
  public final TextView tvTipUnbind;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBack;

  /**
   * Private, so only bind constructs instances, after null-checking every view. Arguments are
   * positional and must follow the field order.
   */
  private ActivityModifyServedPersonMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ServedPersonVerificationView cmvNew,
      @NonNull ServedPersonVerificationView cmvOrigin, @NonNull ImageView ivBack,
      @NonNull Space space, @NonNull TextView tvBottomBg, @NonNull TextView tvConfirm,
      @NonNull AlwaysMarqueeTextView tvTip, @NonNull TextView tvTipNew,
      @NonNull TextView tvTipUnbind, @NonNull TextView tvTitle, @NonNull TextView tvTitleBack) {
    this.rootView = rootView;
    this.cmvNew = cmvNew;
    this.cmvOrigin = cmvOrigin;
    this.ivBack = ivBack;
    this.space = space;
    this.tvBottomBg = tvBottomBg;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
    this.tvTipNew = tvTipNew;
    this.tvTipUnbind = tvTipUnbind;
    this.tvTitle = tvTitle;
    this.tvTitleBack = tvTitleBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyServedPersonMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyServedPersonMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView below attaches only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_modify_served_person_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyServedPersonMobileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step records its id before looking it up, so a break leaves id holding the first
    // missing view. For example, if cmv_new is found but cmv_origin is not, the second check
    // breaks, the remaining nine lookups are skipped, and id equals R.id.cmv_origin.
    missingId: {
      id = R.id.cmv_new;
      ServedPersonVerificationView cmvNew = ViewBindings.findChildViewById(rootView, id);
      if (cmvNew == null) {
        break missingId;
      }

      id = R.id.cmv_origin;
      ServedPersonVerificationView cmvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (cmvOrigin == null) {
        break missingId;
      }

      // iv_back is taken from com.chat.base.R, while tv_confirm and tv_title are taken from
      // com.chat.uikit.R. The other ids come from this module's R.
      id = com.chat.base.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_bottom_bg;
      TextView tvBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBg == null) {
        break missingId;
      }

      id = com.chat.uikit.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AlwaysMarqueeTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_new;
      TextView tvTipNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTipNew == null) {
        break missingId;
      }

      id = R.id.tv_tip_unbind;
      TextView tvTipUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvTipUnbind == null) {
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

      // Reached only after all eleven lookups are non-null. The cast requires a ConstraintLayout
      // root.
      return new ActivityModifyServedPersonMobileBinding((ConstraintLayout) rootView, cmvNew,
          cmvOrigin, ivBack, space, tvBottomBg, tvConfirm, tvTip, tvTipNew, tvTipUnbind, tvTitle,
          tvTitleBack);
    }
    // Converts the recorded id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
