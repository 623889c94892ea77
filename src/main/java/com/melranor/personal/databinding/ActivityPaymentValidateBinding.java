/*
 * Inflates the activity_payment_validate layout and exposes four of its views as final fields: a
 * plain title-bar View, an ImageView and two TextViews. bind resolves them in order, with one id
 * taken from another module's R class, and throws naming the first id not found.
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

public final class ActivityPaymentValidateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View icTitleBar;

  @NonNull
  public final ImageView ivPayValidateBg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmThatOrderHasBeenPaid;

  /**
   * Private; instances come only from bind.
   */
  private ActivityPaymentValidateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View icTitleBar, @NonNull ImageView ivPayValidateBg, @NonNull TextView tvConfirm,
      @NonNull TextView tvConfirmThatOrderHasBeenPaid) {
    this.rootView = rootView;
    this.icTitleBar = icTitleBar;
    this.ivPayValidateBg = ivPayValidateBg;
    this.tvConfirm = tvConfirm;
    this.tvConfirmThatOrderHasBeenPaid = tvConfirmThatOrderHasBeenPaid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent by hand afterwards, so bind sees the
    // layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_validate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentValidateBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block to the throw, leaving id at the failed lookup. If
    // tv_confirm is absent, ic_title_bar and iv_pay_validate_bg were found and the message names
    // tv_confirm.
    missingId: {
      id = R.id.ic_title_bar;
      View icTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (icTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_pay_validate_bg;
      ImageView ivPayValidateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPayValidateBg == null) {
        break missingId;
      }

      // This id comes from com.chat.uikit.R rather than this module's R, so the matching view in
      // the layout has to carry the id defined there.
      id = com.chat.uikit.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_that_order_has_been_paid;
      TextView tvConfirmThatOrderHasBeenPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmThatOrderHasBeenPaid == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivityPaymentValidateBinding((ConstraintLayout) rootView, icTitleBar,
          ivPayValidateBg, tvConfirm, tvConfirmThatOrderHasBeenPaid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
