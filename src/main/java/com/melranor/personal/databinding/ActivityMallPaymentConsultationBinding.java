/*
 * Binds the views of the mall payment screen's layout, activity_mall_payment_consultation, to
 * typed fields. Callers go through the inflate overloads or call bind directly on a root they
 * already hold. bind checks each required id in turn, throws on the first one missing, and
 * otherwise passes all the views to the private constructor, which only stores them.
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

/**
 * Holds only final view references set once in the constructor.
 */
public final class ActivityMallPaymentConsultationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private so instances only come from bind, after every view has been checked non-null.
   */
  private ActivityMallPaymentConsultationBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ActivityMallPaymentConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_* attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallPaymentConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_mall_payment_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallPaymentConsultationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    // On a break, id still holds the lookup that failed, which is what the error message reports.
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
      // The RecyclerView is only found here; nothing in this class sets its adapter or layout
      // manager.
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

      // The cast needs the root of activity_mall_payment_consultation to be a ConstraintLayout;
      // any other root type throws ClassCastException here.
      return new ActivityMallPaymentConsultationBinding((ConstraintLayout) rootView,
          clConfirmPayment, llPayPrice, rcvPaymentMode, rlTitle, tvConfirmPayment, tvPrice,
          tvRemainingTimePaid);
    }
    // The id becomes a package:type/entry name, so the message names which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
