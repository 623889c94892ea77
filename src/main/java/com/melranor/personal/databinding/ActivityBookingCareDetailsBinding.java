/*
 * Binds the activity_booking_care_details layout, whose root is a RelativeLayout, and exposes
 * twenty-one required child views as final fields. The inflate overloads inflate the layout
 * without attaching it through the inflater, optionally add it to a parent, and pass the root to
 * bind. bind checks each ID in turn and either constructs the binding with every view found or
 * throws a NullPointerException naming the first ID that is absent. Nothing here is recomputed
 * after construction, so a binding always refers to the views of the tree it was created for.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

/**
 * A view binding for the layout pointed to by the activity_booking_care_details.xml file.
 *
 * <p>This class does not require an Android Context.
 */
public final class ActivityBookingCareDetailsBinding implements ViewBinding {
  /**
   * Set from the view handed to bind after a cast to RelativeLayout; getRoot returns this same
   * instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CheckBox, so the view with this ID must be a CheckBox or bind fails with
   * ClassCastException when assigning it.
   */
  @NonNull
  public final CheckBox cbPrivacyAgreement;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final LinearLayout llBookingNow;

  @NonNull
  public final LinearLayout llReserve;

  @NonNull
  public final LinearLayout llServer;

  @NonNull
  public final LinearLayout llSettleAccounts;

  @NonNull
  public final RelativeLayout rlPrivacyAgreement;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBookingNow;

  @NonNull
  public final TextView tvBookingTime;

  @NonNull
  public final TextView tvCurrencyName;

  /**
   * tv_detail and tv_details are distinct IDs with distinct fields; the layout must contain both.
   */
  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDetailsSelect;

  @NonNull
  public final TextView tvOrderTotalPrice;

  @NonNull
  public final TextView tvPrivacyAgreement1;

  @NonNull
  public final TextView tvReserve;

  @NonNull
  public final TextView tvReserveSelect;

  /**
   * Only bind calls this, and only once all twenty-one lookups have succeeded, so none of the
   * stored fields is ever null.
   */
  private ActivityBookingCareDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbPrivacyAgreement, @NonNull ImageView ivBack,
      @NonNull ImageView ivCallPhone, @NonNull ImageView ivDetail, @NonNull ImageView ivShareIcon,
      @NonNull LinearLayout llBookingNow, @NonNull LinearLayout llReserve,
      @NonNull LinearLayout llServer, @NonNull LinearLayout llSettleAccounts,
      @NonNull RelativeLayout rlPrivacyAgreement, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvBookingNow, @NonNull TextView tvBookingTime,
      @NonNull TextView tvCurrencyName, @NonNull TextView tvDetail, @NonNull TextView tvDetails,
      @NonNull TextView tvDetailsSelect, @NonNull TextView tvOrderTotalPrice,
      @NonNull TextView tvPrivacyAgreement1, @NonNull TextView tvReserve,
      @NonNull TextView tvReserveSelect) {
    this.rootView = rootView;
    this.cbPrivacyAgreement = cbPrivacyAgreement;
    this.ivBack = ivBack;
    this.ivCallPhone = ivCallPhone;
    this.ivDetail = ivDetail;
    this.ivShareIcon = ivShareIcon;
    this.llBookingNow = llBookingNow;
    this.llReserve = llReserve;
    this.llServer = llServer;
    this.llSettleAccounts = llSettleAccounts;
    this.rlPrivacyAgreement = rlPrivacyAgreement;
    this.rlTitle = rlTitle;
    this.tvBookingNow = tvBookingNow;
    this.tvBookingTime = tvBookingTime;
    this.tvCurrencyName = tvCurrencyName;
    this.tvDetail = tvDetail;
    this.tvDetails = tvDetails;
    this.tvDetailsSelect = tvDetailsSelect;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
    this.tvPrivacyAgreement1 = tvPrivacyAgreement1;
    this.tvReserve = tvReserve;
    this.tvReserveSelect = tvReserveSelect;
  }

  /**
   * Returns the RelativeLayout root itself rather than a plain View, matching the cast done in
   * bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with a null parent and no attaching; the returned
   * root is not yet part of any view hierarchy.
   */
  @NonNull
  public static ActivityBookingCareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingCareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the layout root; with it set to true and a parent
    // given, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_booking_care_details, parent, false);
    // Adding the root after inflation makes attachToParent behave like the inflater's own flag
    // while still binding the root; a null parent with true here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not just ones from inflate, as long as its root is a
   * RelativeLayout and all the IDs below exist under it.
   */
  @NonNull
  public static ActivityBookingCareDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The order of lookups fixes which ID is reported: if cb_privacy_agreement and tv_reserve are
    // both missing, the exception names cb_privacy_agreement.
    missingId: {
      id = R.id.cb_privacy_agreement;
      CheckBox cbPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacyAgreement == null) {
        break missingId;
      }

      // Resolved from com.chat.base.R, not this module's R, so the back button in this layout must
      // carry that library ID.
      id = com.chat.base.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_call_phone;
      ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_share_icon;
      ImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.ll_booking_now;
      LinearLayout llBookingNow = ViewBindings.findChildViewById(rootView, id);
      if (llBookingNow == null) {
        break missingId;
      }

      id = R.id.ll_reserve;
      LinearLayout llReserve = ViewBindings.findChildViewById(rootView, id);
      if (llReserve == null) {
        break missingId;
      }

      id = R.id.ll_server;
      LinearLayout llServer = ViewBindings.findChildViewById(rootView, id);
      if (llServer == null) {
        break missingId;
      }

      id = R.id.ll_settle_accounts;
      LinearLayout llSettleAccounts = ViewBindings.findChildViewById(rootView, id);
      if (llSettleAccounts == null) {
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

      id = R.id.tv_booking_now;
      TextView tvBookingNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingNow == null) {
        break missingId;
      }

      id = R.id.tv_booking_time;
      TextView tvBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTime == null) {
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

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_details_select;
      TextView tvDetailsSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsSelect == null) {
        break missingId;
      }

      id = R.id.tv_order_total_price;
      TextView tvOrderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalPrice == null) {
        break missingId;
      }

      // The trailing 1 is part of the ID name; the lookup uses it exactly as declared.
      id = R.id.tv_privacy_agreement1;
      TextView tvPrivacyAgreement1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement1 == null) {
        break missingId;
      }

      id = R.id.tv_reserve;
      TextView tvReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvReserve == null) {
        break missingId;
      }

      id = R.id.tv_reserve_select;
      TextView tvReserveSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveSelect == null) {
        break missingId;
      }

      // The root cast happens last, so a tree with every child present but a different root type
      // throws ClassCastException here.
      return new ActivityBookingCareDetailsBinding((RelativeLayout) rootView, cbPrivacyAgreement,
          ivBack, ivCallPhone, ivDetail, ivShareIcon, llBookingNow, llReserve, llServer,
          llSettleAccounts, rlPrivacyAgreement, rlTitle, tvBookingNow, tvBookingTime,
          tvCurrencyName, tvDetail, tvDetails, tvDetailsSelect, tvOrderTotalPrice,
          tvPrivacyAgreement1, tvReserve, tvReserveSelect);
    }
    // Only a break leads here, because the labeled block ends in return; id still holds the failed
    // lookup's ID, which getResourceName expands into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
