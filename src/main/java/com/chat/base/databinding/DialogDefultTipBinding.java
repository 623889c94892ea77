/*
 * Binds the dialog_defult_tip layout: a RelativeLayout root holding a title, confirm and cancel
 * texts and a centre Space. Both inflate overloads hand the inflated root to bind, which finds the
 * four children in a fixed order and fails on the first absent one with a NullPointerException
 * naming its resource. Each child is looked up under the root, and the root itself is cast to
 * RelativeLayout only once all are found.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.R;

/**
 * A view binding for "dialog_defult_tip"
 */
public final class DialogDefultTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Space view, held only so the layout's required children are all checked.
   */
  @NonNull
  public final Space spcCenter;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogDefultTipBinding(@NonNull RelativeLayout rootView, @NonNull Space spcCenter,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.spcCenter = spcCenter;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefultTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefultTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_defult_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefultTipBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are absent the error names the
      // earliest: spc_center before tv_cancel, tv_confirm and tv_title.
      id = R.id.spc_center;
      Space spcCenter = ViewBindings.findChildViewById(rootView, id);
      if (spcCenter == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a wrong root type surfaces only after all children
      // were found.
      return new DialogDefultTipBinding((RelativeLayout) rootView, spcCenter, tvCancel, tvConfirm,
          tvTitle);
    }
    // With tv_confirm absent, spc_center and tv_cancel were found, id is R.id.tv_confirm, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
