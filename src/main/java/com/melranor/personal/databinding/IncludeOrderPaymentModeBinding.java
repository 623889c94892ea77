/*
 * Holds typed references to the views of the include_order_payment_mode layout: a close image, a
 * server-time row with its text, and a payment-mode list. Both inflate overloads build the tree
 * and pass its root to bind. bind resolves each child by id in a fixed order and throws on the
 * first one absent. The root must be a ConstraintLayout, and it doubles as clOrderPaymentMode.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class IncludeOrderPaymentModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind stores the root itself here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout clOrderPaymentMode;

  @NonNull
  public final ImageView ivClosePaymentMode;

  @NonNull
  public final LinearLayout llServerTime2;

  @NonNull
  public final RecyclerView rcvPaymentMode2;

  @NonNull
  public final TextView tvServerTime2;

  private IncludeOrderPaymentModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderPaymentMode, @NonNull ImageView ivClosePaymentMode,
      @NonNull LinearLayout llServerTime2, @NonNull RecyclerView rcvPaymentMode2,
      @NonNull TextView tvServerTime2) {
    this.rootView = rootView;
    this.clOrderPaymentMode = clOrderPaymentMode;
    this.ivClosePaymentMode = ivClosePaymentMode;
    this.llServerTime2 = llServerTime2;
    this.rcvPaymentMode2 = rcvPaymentMode2;
    this.tvServerTime2 = tvServerTime2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderPaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the layout's own root comes back. The parent is still passed
    // to give the root its layout params, and attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.include_order_payment_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderPaymentModeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException, not the
      // missing-view message.
      ConstraintLayout clOrderPaymentMode = (ConstraintLayout) rootView;

      id = R.id.ivClosePaymentMode;
      ImageView ivClosePaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePaymentMode == null) {
        break missingId;
      }

      id = R.id.ll_server_time_2;
      LinearLayout llServerTime2 = ViewBindings.findChildViewById(rootView, id);
      if (llServerTime2 == null) {
        break missingId;
      }

      id = R.id.rcvPaymentMode2;
      RecyclerView rcvPaymentMode2 = ViewBindings.findChildViewById(rootView, id);
      if (rcvPaymentMode2 == null) {
        break missingId;
      }

      id = R.id.tv_server_time_2;
      TextView tvServerTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTime2 == null) {
        break missingId;
      }

      return new IncludeOrderPaymentModeBinding((ConstraintLayout) rootView, clOrderPaymentMode,
          ivClosePaymentMode, llServerTime2, rcvPaymentMode2, tvServerTime2);
    }
    // Reached only by a break, with id holding the first absent view; if rcvPaymentMode2 is
    // missing, its name goes into the message and tv_server_time_2 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
