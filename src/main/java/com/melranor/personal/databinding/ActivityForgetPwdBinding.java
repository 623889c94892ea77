/*
 * Binds the views of the activity_forget_pwd layout to typed fields, so callers can reach them
 * without doing their own lookups. Both inflate overloads end in bind. bind finds each required
 * child by id and, if one is absent, throws a NullPointerException that names the first missing
 * view's resource. getRoot hands back the ConstraintLayout root, which a caller can install as the
 * screen's content.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;
import com.melranor.personal.widgets.CustomVerificationView;

/**
 * Holds one final reference per bound view, all set by the private constructor, so instances come
 * only from bind.
 */
public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CustomVerificationView cvvCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private ActivityForgetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull CustomVerificationView cvvCode,
      @NonNull ImageView ivBack, @NonNull TextView tvLine, @NonNull TextView tvNext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.cvvCode = cvvCode;
    this.ivBack = ivBack;
    this.tvLine = tvLine;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated view itself rather than parent, while
    // parent still supplies layout params when non-null; the addView below does the attaching by
    // hand. attachToParent true with a null parent throws NullPointerException at that addView.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before searching, so a break leaves id naming the view that was absent;
    // because the lookups run in a fixed order, only the first missing one is reported.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cvv_code;
      CustomVerificationView cvvCode = ViewBindings.findChildViewById(rootView, id);
      if (cvvCode == null) {
        break missingId;
      }

      // Resolved from another module's R class; the layout must use that module's id for this
      // lookup to succeed.
      id = com.chat.base.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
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

      return new ActivityForgetPwdBinding((ConstraintLayout) rootView, clContent, cvvCode, ivBack,
          tvLine, tvNext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
