/*
 * Binds the order more-payment layout, whose root is a RelativeLayout, to typed references for its
 * thirteen child views. Both inflate methods inflate the layout and pass the root to bind. bind
 * can also be called directly on a view inflated elsewhere. bind looks up every child in a fixed
 * order and builds the object only when all thirteen are found. The fields never change
 * afterwards, so a binding stays tied to the one view tree it was built from.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

/**
 * Holds only final view references, so a new view tree needs a new binding from bind or inflate.
 */
public final class ActivityOrderMorePaymentBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot, typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbPrivacyAgreement;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final LinearLayout llBookingNow;

  @NonNull
  public final LinearLayout llSettleAccounts;

  /**
   * A RecyclerView reference only; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rcvAddService;

  @NonNull
  public final RelativeLayout rlPrivacyAgreement;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddService;

  @NonNull
  public final TextView tvBookingNow;

  @NonNull
  public final TextView tvCurrencyName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvOrderTotalPrice;

  @NonNull
  public final TextView tvPrivacyAgreement1;

  private ActivityOrderMorePaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbPrivacyAgreement, @NonNull ImageView ivDetail,
      @NonNull LinearLayout llBookingNow, @NonNull LinearLayout llSettleAccounts,
      @NonNull RecyclerView rcvAddService, @NonNull RelativeLayout rlPrivacyAgreement,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAddService,
      @NonNull TextView tvBookingNow, @NonNull TextView tvCurrencyName, @NonNull TextView tvDetail,
      @NonNull TextView tvOrderTotalPrice, @NonNull TextView tvPrivacyAgreement1) {
    this.rootView = rootView;
    this.cbPrivacyAgreement = cbPrivacyAgreement;
    this.ivDetail = ivDetail;
    this.llBookingNow = llBookingNow;
    this.llSettleAccounts = llSettleAccounts;
    this.rcvAddService = rcvAddService;
    this.rlPrivacyAgreement = rlPrivacyAgreement;
    this.rlTitle = rlTitle;
    this.tvAddService = tvAddService;
    this.tvBookingNow = tvBookingNow;
    this.tvCurrencyName = tvCurrencyName;
    this.tvDetail = tvDetail;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
    this.tvPrivacyAgreement1 = tvPrivacyAgreement1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderMorePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root; the caller must attach the returned getRoot()
    // itself, for example as an activity content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderMorePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root even when parent is
    // given. Attaching is then done separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_more_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the binding is built from the same root view.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderMorePaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in the order below and stop at the first failure. If both iv_detail and rl_title
    // are missing, only iv_detail is reported, because the break happens before rl_title is tried.
    missingId: {
      id = R.id.cb_privacy_agreement;
      // A null result, whether from an absent ID or a root with no such descendant, leaves id set
      // to cb_privacy_agreement and jumps past the constructor call.
      CheckBox cbPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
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

      id = R.id.rcv_add_service;
      // The generic lookup casts to RecyclerView on assignment, so a different view class with
      // this ID throws ClassCastException rather than the missing-view error.
      RecyclerView rcvAddService = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddService == null) {
        break missingId;
      }

      id = R.id.rl_privacy_agreement;
      RelativeLayout rlPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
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

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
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

      // Only reachable when all thirteen locals are non-null. The root cast requires the layout's
      // top element to be a RelativeLayout.
      return new ActivityOrderMorePaymentBinding((RelativeLayout) rootView, cbPrivacyAgreement,
          ivDetail, llBookingNow, llSettleAccounts, rcvAddService, rlPrivacyAgreement, rlTitle,
          tvAddService, tvBookingNow, tvCurrencyName, tvDetail, tvOrderTotalPrice,
          tvPrivacyAgreement1);
    }
    // Runs only after a break. If id names no resource, getResourceName throws
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for the missing view, with the entry name in the message so
    // the failing ID can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
