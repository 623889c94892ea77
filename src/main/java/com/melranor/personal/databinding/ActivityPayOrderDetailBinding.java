/*
 * Inflates the activity_pay_order_detail layout and gathers fifteen of its views into one object
 * with a final, typed field per view, so callers need no id lookups of their own. Both inflate
 * overloads end in bind, which looks up every view by id in a fixed order. It then either builds
 * the binding or throws an exception naming the first id it could not find. The object holds only
 * these references, and getRoot returns the same view that bind was given.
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

import com.melranor.personal.R;

public final class ActivityPayOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts the view it receives to
   * ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbPrivacyAgreement;

  /**
   * Held as a plain View rather than as a nested binding, so the title bar's own children still
   * have to be looked up by the caller.
   */
  @NonNull
  public final View icTitleBar;

  @NonNull
  public final LinearLayout llBookingNow;

  @NonNull
  public final LinearLayout llSettleAccounts;

  @NonNull
  public final RecyclerView rcvItemOrder;

  @NonNull
  public final RelativeLayout rlPrivacyAgreement;

  @NonNull
  public final TextView tvAddService;

  @NonNull
  public final TextView tvAllOrderMinTime;

  @NonNull
  public final TextView tvBookingNow;

  @NonNull
  public final TextView tvCurrencyName;

  @NonNull
  public final TextView tvOrderStat;

  @NonNull
  public final TextView tvOrderTotalPrice;

  @NonNull
  public final TextView tvPrivacyAgreement1;

  @NonNull
  public final TextView tvServicePurchaseAgreement;

  @NonNull
  public final View vBg;

  /**
   * Private so that bind is the only way in: by the time this runs, every argument has passed a
   * null check there, which is what the NonNull marks on the fields rely on.
   */
  private ActivityPayOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbPrivacyAgreement, @NonNull View icTitleBar,
      @NonNull LinearLayout llBookingNow, @NonNull LinearLayout llSettleAccounts,
      @NonNull RecyclerView rcvItemOrder, @NonNull RelativeLayout rlPrivacyAgreement,
      @NonNull TextView tvAddService, @NonNull TextView tvAllOrderMinTime,
      @NonNull TextView tvBookingNow, @NonNull TextView tvCurrencyName,
      @NonNull TextView tvOrderStat, @NonNull TextView tvOrderTotalPrice,
      @NonNull TextView tvPrivacyAgreement1, @NonNull TextView tvServicePurchaseAgreement,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.cbPrivacyAgreement = cbPrivacyAgreement;
    this.icTitleBar = icTitleBar;
    this.llBookingNow = llBookingNow;
    this.llSettleAccounts = llSettleAccounts;
    this.rcvItemOrder = rcvItemOrder;
    this.rlPrivacyAgreement = rlPrivacyAgreement;
    this.tvAddService = tvAddService;
    this.tvAllOrderMinTime = tvAllOrderMinTime;
    this.tvBookingNow = tvBookingNow;
    this.tvCurrencyName = tvCurrencyName;
    this.tvOrderStat = tvOrderStat;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
    this.tvPrivacyAgreement1 = tvPrivacyAgreement1;
    this.tvServicePurchaseAgreement = tvServicePurchaseAgreement;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching, so the caller must
   * add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityPayOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent is still passed so the inflater can build layout params
    // for the root from it. Attaching is done by hand afterwards so that bind receives the
    // inflated layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_pay_order_detail, parent, false);
    // parent must be non-null whenever attachToParent is true; null with true makes parent.addView
    // throw a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, and never returns a partly filled
   * binding.
   */
  @NonNull
  public static ActivityPayOrderDetailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw with id still set to that lookup. For example, if tv_currency_name is absent, the
    // first nine lookups have succeeded and the message names tv_currency_name, even if later
    // views are missing too.
    missingId: {
      id = R.id.cb_privacy_agreement;
      CheckBox cbPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.ic_title_bar;
      View icTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (icTitleBar == null) {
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

      id = R.id.rcv_item_order;
      RecyclerView rcvItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (rcvItemOrder == null) {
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

      id = R.id.tv_all_order_min_time;
      TextView tvAllOrderMinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrderMinTime == null) {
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

      id = R.id.tv_order_stat;
      TextView tvOrderStat = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStat == null) {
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

      id = R.id.tv_service_purchase_agreement;
      TextView tvServicePurchaseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePurchaseAgreement == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout, and in that case no
      // binding is created.
      return new ActivityPayOrderDetailBinding((ConstraintLayout) rootView, cbPrivacyAgreement,
          icTitleBar, llBookingNow, llSettleAccounts, rcvItemOrder, rlPrivacyAgreement,
          tvAddService, tvAllOrderMinTime, tvBookingNow, tvCurrencyName, tvOrderStat,
          tvOrderTotalPrice, tvPrivacyAgreement1, tvServicePurchaseAgreement, vBg);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
