/*
 * Binds the order payment layout to typed references for its fifteen child views, under a
 * ConstraintLayout root. The two inflate overloads differ only in parent handling, and both end in
 * bind. bind resolves the children in a fixed order and stops at the first one it cannot find. The
 * private constructor stores the results, so a built binding always has every field set. One child
 * is a RoundImageView from a separate common widgets package, so the layout must declare that
 * class, or a subclass, under that ID.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundImageView;
import com.melranor.personal.R;

/**
 * Only bind creates instances, so the non-null contract on the fields is checked once, at bind
 * time.
 */
public final class ActivityOrderPaymentBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, matching the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbPrivacyAgreement;

  /**
   * Typed as RoundImageView, so the layout's view with iv_server_photo must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivServerPhoto;

  @NonNull
  public final LinearLayout llBookingNow;

  @NonNull
  public final LinearLayout llSettleAccounts;

  /**
   * Only the RecyclerView reference is held; the binding sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rcvPaymentMode;

  @NonNull
  public final RelativeLayout rlPrivacyAgreement;

  @NonNull
  public final TextView tvAddService;

  @NonNull
  public final TextView tvBookingNow;

  @NonNull
  public final TextView tvCurrencyName;

  @NonNull
  public final TextView tvOrderTotalPrice;

  @NonNull
  public final TextView tvPrivacyAgreement1;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvServerPrice;

  @NonNull
  public final TextView tvServerTime;

  @NonNull
  public final TextView tvTotalServiceTimes2;

  /**
   * Argument order matches the lookup order in bind, with the root first and the fifteen children
   * after it.
   */
  private ActivityOrderPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbPrivacyAgreement, @NonNull RoundImageView ivServerPhoto,
      @NonNull LinearLayout llBookingNow, @NonNull LinearLayout llSettleAccounts,
      @NonNull RecyclerView rcvPaymentMode, @NonNull RelativeLayout rlPrivacyAgreement,
      @NonNull TextView tvAddService, @NonNull TextView tvBookingNow,
      @NonNull TextView tvCurrencyName, @NonNull TextView tvOrderTotalPrice,
      @NonNull TextView tvPrivacyAgreement1, @NonNull TextView tvServerName,
      @NonNull TextView tvServerPrice, @NonNull TextView tvServerTime,
      @NonNull TextView tvTotalServiceTimes2) {
    this.rootView = rootView;
    this.cbPrivacyAgreement = cbPrivacyAgreement;
    this.ivServerPhoto = ivServerPhoto;
    this.llBookingNow = llBookingNow;
    this.llSettleAccounts = llSettleAccounts;
    this.rcvPaymentMode = rcvPaymentMode;
    this.rlPrivacyAgreement = rlPrivacyAgreement;
    this.tvAddService = tvAddService;
    this.tvBookingNow = tvBookingNow;
    this.tvCurrencyName = tvCurrencyName;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
    this.tvPrivacyAgreement1 = tvPrivacyAgreement1;
    this.tvServerName = tvServerName;
    this.tvServerPrice = tvServerPrice;
    this.tvServerTime = tvServerTime;
    this.tvTotalServiceTimes2 = tvTotalServiceTimes2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no LayoutParams from the layout until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout root, even with a non-null
    // parent, so bind receives the right view. A parent here is used only to build LayoutParams
    // for the root.
    View root = inflater.inflate(R.layout.activity_order_payment, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, because addView is
      // called on it directly.
      parent.addView(root);
    }
    // The root is attached before bind runs, so a failing bind leaves it attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // If, say, ll_booking_now is missing, id is left as R.id.ll_booking_now, the block is exited,
    // and the later lookups never run, even if their views are also missing.
    missingId: {
      id = R.id.cb_privacy_agreement;
      CheckBox cbPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.iv_server_photo;
      // The generic lookup's result is cast to RoundImageView on assignment, which is where a view
      // of another class with this ID fails.
      RoundImageView ivServerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivServerPhoto == null) {
        break missingId;
      }

      id = R.id.ll_booking_now;
      LinearLayout llBookingNow = ViewBindings.findChildViewById(rootView, id);
      if (llBookingNow == null) {
        break missingId;
      }

      id = R.id.ll_settle_accounts;
      LinearLayout llSettleAccounts = ViewBindings.findChildViewById(rootView, id);
      if (llSettleAccounts == null) {
        break missingId;
      }

      id = R.id.rcv_payment_mode;
      // A null here covers both an absent ID and a root with no such descendant; either way the
      // missing-view error below names rcv_payment_mode.
      RecyclerView rcvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (rcvPaymentMode == null) {
        break missingId;
      }

      id = R.id.rl_privacy_agreement;
      RelativeLayout rlPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_add_service;
      TextView tvAddService = ViewBindings.findChildViewById(rootView, id);
      if (tvAddService == null) {
        break missingId;
      }

      id = R.id.tv_booking_now;
      TextView tvBookingNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingNow == null) {
        break missingId;
      }

      id = R.id.tv_currency_name;
      TextView tvCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyName == null) {
        break missingId;
      }

      id = R.id.tv_order_total_price;
      TextView tvOrderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement1;
      TextView tvPrivacyAgreement1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement1 == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tv_server_price;
      TextView tvServerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServerPrice == null) {
        break missingId;
      }

      id = R.id.tv_server_time;
      TextView tvServerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTime == null) {
        break missingId;
      }

      id = R.id.tv_total_service_times2;
      // Last lookup; only when this returns non-null can the constructor call below be reached.
      TextView tvTotalServiceTimes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalServiceTimes2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a wrong root
      // class fails here even in a layout where every child is present.
      return new ActivityOrderPaymentBinding((ConstraintLayout) rootView, cbPrivacyAgreement,
          ivServerPhoto, llBookingNow, llSettleAccounts, rcvPaymentMode, rlPrivacyAgreement,
          tvAddService, tvBookingNow, tvCurrencyName, tvOrderTotalPrice, tvPrivacyAgreement1,
          tvServerName, tvServerPrice, tvServerTime, tvTotalServiceTimes2);
    }
    // Runs only after a break, with id naming the failed lookup. The name comes back in
    // package:type/entry form, as in <package>:id/tv_server_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing-view failure is reported as this NullPointerException, so callers see one
    // exception type for any absent child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
