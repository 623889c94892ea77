/*
 * Binds the views of the payment confirmation layout, activity_mall_payment_validate, to typed
 * fields. The inflate overloads inflate that layout and call bind, and bind resolves each id in
 * order and throws on the first that is missing. A successful bind hands the views to the private
 * constructor, and the binding keeps no further state.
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

public final class ActivityMallPaymentValidateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers must cast it themselves to use anything the title bar's own
   * class offers.
   */
  @NonNull
  public final View icTitleBar;

  @NonNull
  public final ImageView ivPayValidateBg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmThatOrderHasBeenPaid;

  /**
   * Reached only from bind, once each view is known to be non-null.
   */
  private ActivityMallPaymentValidateBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMallPaymentValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallPaymentValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_mall_payment_validate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallPaymentValidateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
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

      // This id comes from com.chat.uikit.R rather than this package's R, so the layout's confirm
      // view must carry that resource id.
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

      // Casting the root needs a ConstraintLayout root; any other type throws ClassCastException.
      return new ActivityMallPaymentValidateBinding((ConstraintLayout) rootView, icTitleBar,
          ivPayValidateBg, tvConfirm, tvConfirmThatOrderHasBeenPaid);
    }
    // Reports the first missing id by its resource name, thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
