/*
 * Inflates the activity_payment_consultation layout and exposes seven of its views, including a
 * nested ConstraintLayout and a RecyclerView, through final typed fields. The inflate overloads
 * end in bind, which checks each id in order and either builds the object or throws with the name
 * of the first missing id.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityPaymentConsultationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ConstraintLayout like the root, but filled from the cl_confirm_payment lookup in bind,
   * whereas the root comes from casting the view passed in.
   */
  @NonNull
  public final ConstraintLayout clConfirmPayment;

  @NonNull
  public final LinearLayout llPayPrice;

  @NonNull
  public final RecyclerView rcvPaymentMode;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvConfirmPayment;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemainingTimePaid;

  /**
   * Only bind calls this, after every argument has been null-checked.
   */
  private ActivityPaymentConsultationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConfirmPayment, @NonNull LinearLayout llPayPrice,
      @NonNull RecyclerView rcvPaymentMode, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvConfirmPayment, @NonNull TextView tvPrice,
      @NonNull TextView tvRemainingTimePaid) {
    this.rootView = rootView;
    this.clConfirmPayment = clConfirmPayment;
    this.llPayPrice = llPayPrice;
    this.rcvPaymentMode = rcvPaymentMode;
    this.rlTitle = rlTitle;
    this.tvConfirmPayment = tvConfirmPayment;
    this.tvPrice = tvPrice;
    this.tvRemainingTimePaid = tvRemainingTimePaid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the caller places getRoot into a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityPaymentConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching, when asked for, happens on the next line so that bind
    // gets the layout's own root and not parent.
    View root = inflater.inflate(R.layout.activity_payment_consultation, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentConsultationBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A failed check breaks to the throw with id still naming that lookup. If tv_price is missing,
    // cl_confirm_payment through tv_confirm_payment have already been found and the message names
    // tv_price.
    missingId: {
      id = R.id.cl_confirm_payment;
      ConstraintLayout clConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (clConfirmPayment == null) {
        break missingId;
      }

      id = R.id.ll_pay_price;
      LinearLayout llPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPayPrice == null) {
        break missingId;
      }

      id = R.id.rcv_payment_mode;
      RecyclerView rcvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (rcvPaymentMode == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm_payment;
      TextView tvConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPayment == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time_paid;
      TextView tvRemainingTimePaid = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTimePaid == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; otherwise ClassCastException is
      // thrown here.
      return new ActivityPaymentConsultationBinding((ConstraintLayout) rootView, clConfirmPayment,
          llPayPrice, rcvPaymentMode, rlTitle, tvConfirmPayment, tvPrice, tvRemainingTimePaid);
    }
    // Resolves the id to its resource name so the message says which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
