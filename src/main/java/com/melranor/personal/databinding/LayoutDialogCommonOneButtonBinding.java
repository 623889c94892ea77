/*
 * Binds the layout_dialog_common_one_button layout: a RoundConstraintLayout root with the
 * RoundTextView rtv_confirm and a content TextView. inflate creates the tree and passes the root
 * to bind. bind resolves both children by id and throws if either is missing, naming the first one
 * not found.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.personal.R;

public final class LayoutDialogCommonOneButtonBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView rtvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so instances come only from bind, which has verified both children.
   */
  private LayoutDialogCommonOneButtonBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView rtvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.rtvConfirm = rtvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCommonOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCommonOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching, and addView below attaches only on
    // request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_common_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCommonOneButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      // rtv_confirm is checked first, so a layout missing both views reports rtv_confirm.
      id = R.id.rtv_confirm;
      RoundTextView rtvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rtvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root element must be a RoundConstraintLayout, or this cast throws ClassCastException.
      return new LayoutDialogCommonOneButtonBinding((RoundConstraintLayout) rootView, rtvConfirm,
          tvContent);
    }
    // id holds whichever lookup failed, and its full resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
