/*
 * Inflates or wraps the activity_service_person_verification layout and exposes its root
 * ConstraintLayout and eight child views as typed final fields. Both inflate overloads end in
 * bind, the only caller of the private constructor. An instance therefore exists only once every
 * required child has been found; otherwise bind throws, naming the first missing id.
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
import com.melranor.personal.widgets.CustomVerificationView;

public final class ActivityServicePersonVerificationBinding implements ViewBinding {
  /**
   * Set only by the constructor; getRoot returns it typed as ConstraintLayout rather than the
   * plain View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomVerificationView cvvCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvBottomBg;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBack;

  private ActivityServicePersonVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomVerificationView cvvCode, @NonNull ImageView ivBack, @NonNull Space space,
      @NonNull TextView tvBottomBg, @NonNull TextView tvExplain, @NonNull TextView tvNext,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleBack) {
    this.rootView = rootView;
    this.cvvCode = cvvCode;
    this.ivBack = ivBack;
    this.space = space;
    this.tvBottomBg = tvBottomBg;
    this.tvExplain = tvExplain;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.tvTitleBack = tvTitleBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicePersonVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root stands alone and gets no
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicePersonVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: with true, inflate would return the
    // parent instead of the new root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_service_person_verification, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicePersonVerificationBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cvv_code;
      CustomVerificationView cvvCode = ViewBindings.findChildViewById(rootView, id);
      if (cvvCode == null) {
        break missingId;
      }

      // This id constant comes from com.chat.base.R rather than this module's R, and tv_title's
      // comes from com.chat.uikit.R further down.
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

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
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

      // Reached only after all eight lookups succeed; the cast requires the layout's root element
      // to be a ConstraintLayout.
      return new ActivityServicePersonVerificationBinding((ConstraintLayout) rootView, cvvCode,
          ivBack, space, tvBottomBg, tvExplain, tvNext, tvTitle, tvTitleBack);
    }
    // getResourceName turns the int into a package:type/entry name. For example, if cvv_code and
    // iv_back are found but space is not, id still holds R.id.space and the message ends in
    // id/space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
