/*
 * Binds the views of the mall order detail screen's layout, activity_mall_order_stat_detail, to
 * typed fields so callers avoid their own findViewById calls. Callers get an instance by calling
 * either inflate overload, which inflates the layout and passes its root to bind, or by calling
 * bind directly on a root they already hold. bind looks up every required id in a fixed order and
 * throws on the first one it cannot find. If bind succeeds, the private constructor receives views
 * that were all checked non-null. The resulting object only holds final references and keeps no
 * other state.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.melranor.personal.R;
import com.melranor.personal.widgets.DetailFormItemView;
import com.melranor.personal.widgets.MallItemView;

/**
 * Every field is final and set once by the private constructor, so a binding always points at the
 * same view tree it was built from.
 */
public final class ActivityMallOrderStatDetailBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; typed ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final DetailFormItemView dfivDeliveryService;

  @NonNull
  public final DetailFormItemView dfivDeliveryTime;

  @NonNull
  public final DetailFormItemView dfivFavorableAmount;

  @NonNull
  public final DetailFormItemView dfivGrossCommodityPrice;

  @NonNull
  public final DetailFormItemView dfivReceivingInformation;

  @NonNull
  public final DetailFormItemView dfivReceivingTime;

  @NonNull
  public final DetailFormItemView dfivTimePayment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final ImageView ivStat;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTitleCenter;

  @NonNull
  public final LinearLayout llTrackingNumber;

  @NonNull
  public final MallItemView mivGoods;

  @NonNull
  public final RoundConstraintLayout rclRefund;

  @NonNull
  public final RelativeLayout rlTrackingNumber;

  @NonNull
  public final TextView tvActualPayment;

  @NonNull
  public final TextView tvCommodityInformation;

  @NonNull
  public final TextView tvConfirmReceipt;

  @NonNull
  public final TextView tvOneMoreOrder;

  @NonNull
  public final TextView tvOrderCopy;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayTypeName;

  @NonNull
  public final TextView tvRefundAllPrice;

  @NonNull
  public final TextView tvRefundDate;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvStateName1;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTrackingNumber;

  private ActivityMallOrderStatDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull DetailFormItemView dfivDeliveryService,
      @NonNull DetailFormItemView dfivDeliveryTime, @NonNull DetailFormItemView dfivFavorableAmount,
      @NonNull DetailFormItemView dfivGrossCommodityPrice,
      @NonNull DetailFormItemView dfivReceivingInformation,
      @NonNull DetailFormItemView dfivReceivingTime, @NonNull DetailFormItemView dfivTimePayment,
      @NonNull ImageView ivBack, @NonNull ImageView ivPayType, @NonNull ImageView ivStat,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTitleCenter,
      @NonNull LinearLayout llTrackingNumber, @NonNull MallItemView mivGoods,
      @NonNull RoundConstraintLayout rclRefund, @NonNull RelativeLayout rlTrackingNumber,
      @NonNull TextView tvActualPayment, @NonNull TextView tvCommodityInformation,
      @NonNull TextView tvConfirmReceipt, @NonNull TextView tvOneMoreOrder,
      @NonNull TextView tvOrderCopy, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPayTypeName, @NonNull TextView tvRefundAllPrice,
      @NonNull TextView tvRefundDate, @NonNull TextView tvRefundPrice,
      @NonNull TextView tvStateName1, @NonNull TextView tvTitle1, @NonNull TextView tvTrackingNumber) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.dfivDeliveryService = dfivDeliveryService;
    this.dfivDeliveryTime = dfivDeliveryTime;
    this.dfivFavorableAmount = dfivFavorableAmount;
    this.dfivGrossCommodityPrice = dfivGrossCommodityPrice;
    this.dfivReceivingInformation = dfivReceivingInformation;
    this.dfivReceivingTime = dfivReceivingTime;
    this.dfivTimePayment = dfivTimePayment;
    this.ivBack = ivBack;
    this.ivPayType = ivPayType;
    this.ivStat = ivStat;
    this.llBottom = llBottom;
    this.llTitleCenter = llTitleCenter;
    this.llTrackingNumber = llTrackingNumber;
    this.mivGoods = mivGoods;
    this.rclRefund = rclRefund;
    this.rlTrackingNumber = rlTrackingNumber;
    this.tvActualPayment = tvActualPayment;
    this.tvCommodityInformation = tvCommodityInformation;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvOneMoreOrder = tvOneMoreOrder;
    this.tvOrderCopy = tvOrderCopy;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayTypeName = tvPayTypeName;
    this.tvRefundAllPrice = tvRefundAllPrice;
    this.tvRefundDate = tvRefundDate;
    this.tvRefundPrice = tvRefundPrice;
    this.tvStateName1 = tvStateName1;
    this.tvTitle1 = tvTitle1;
    this.tvTrackingNumber = tvTrackingNumber;
  }

  /**
   * Returns the same root that was passed to bind, narrowed to ConstraintLayout through the
   * covariant return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallOrderStatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without a parent, so Android ignores the layout_*
    // attributes on the layout's root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallOrderStatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always left to the addView call below, so attachToParent true needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_mall_order_stat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before the ids are checked.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout and must contain every id looked up
   * below, or this throws instead of returning.
   */
  @NonNull
  public static ActivityMallOrderStatDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    // id is reassigned before each lookup, so whenever a break leaves the block, id still holds
    // the id that was not found.
    missingId: {
      id = R.id.cl_title;
      // findChildViewById searches the views under rootView, not rootView itself; its result is
      // cast to the declared type on assignment, so a view with this id but a different class
      // fails with ClassCastException.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // The DetailFormItemView lookups follow the same pattern, and their order decides which id
      // is reported when several are missing.
      id = R.id.dfiv_delivery_service;
      DetailFormItemView dfivDeliveryService = ViewBindings.findChildViewById(rootView, id);
      if (dfivDeliveryService == null) {
        break missingId;
      }

      id = R.id.dfiv_delivery_time;
      DetailFormItemView dfivDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (dfivDeliveryTime == null) {
        break missingId;
      }

      id = R.id.dfiv_favorable_amount;
      DetailFormItemView dfivFavorableAmount = ViewBindings.findChildViewById(rootView, id);
      if (dfivFavorableAmount == null) {
        break missingId;
      }

      id = R.id.dfiv_gross_commodity_price;
      DetailFormItemView dfivGrossCommodityPrice = ViewBindings.findChildViewById(rootView, id);
      if (dfivGrossCommodityPrice == null) {
        break missingId;
      }

      id = R.id.dfiv_receiving_information;
      DetailFormItemView dfivReceivingInformation = ViewBindings.findChildViewById(rootView, id);
      if (dfivReceivingInformation == null) {
        break missingId;
      }

      id = R.id.dfiv_receiving_time;
      DetailFormItemView dfivReceivingTime = ViewBindings.findChildViewById(rootView, id);
      if (dfivReceivingTime == null) {
        break missingId;
      }

      id = R.id.dfiv_time_payment;
      DetailFormItemView dfivTimePayment = ViewBindings.findChildViewById(rootView, id);
      if (dfivTimePayment == null) {
        break missingId;
      }

      // This id comes from com.chat.base.R rather than this package's R, so the layout must use
      // that resource id for the view to be found.
      id = com.chat.base.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pay_type;
      ImageView ivPayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.iv_stat;
      ImageView ivStat = ViewBindings.findChildViewById(rootView, id);
      if (ivStat == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_title_center;
      LinearLayout llTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (llTitleCenter == null) {
        break missingId;
      }

      id = R.id.ll_tracking_number;
      LinearLayout llTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (llTrackingNumber == null) {
        break missingId;
      }

      // The MallItemView and RoundConstraintLayout lookups rely on the same generic cast as the
      // framework widgets.
      id = R.id.miv_goods;
      MallItemView mivGoods = ViewBindings.findChildViewById(rootView, id);
      if (mivGoods == null) {
        break missingId;
      }

      id = R.id.rcl_refund;
      RoundConstraintLayout rclRefund = ViewBindings.findChildViewById(rootView, id);
      if (rclRefund == null) {
        break missingId;
      }

      id = R.id.rl_tracking_number;
      RelativeLayout rlTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlTrackingNumber == null) {
        break missingId;
      }

      id = R.id.tv_actual_payment;
      TextView tvActualPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPayment == null) {
        break missingId;
      }

      id = R.id.tv_commodity_information;
      TextView tvCommodityInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityInformation == null) {
        break missingId;
      }

      id = R.id.tv_confirm_receipt;
      TextView tvConfirmReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReceipt == null) {
        break missingId;
      }

      id = R.id.tv_one_more_order;
      TextView tvOneMoreOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMoreOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_copy;
      TextView tvOrderCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_name;
      TextView tvPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeName == null) {
        break missingId;
      }

      id = R.id.tv_refund_all_price;
      TextView tvRefundAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_date;
      TextView tvRefundDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDate == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_state_name1;
      TextView tvStateName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStateName1 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_tracking_number;
      TextView tvTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingNumber == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the arguments must stay in the constructor's
      // parameter order, since several share a type and a swap would still compile.
      return new ActivityMallOrderStatDetailBinding((ConstraintLayout) rootView, clTitle,
          dfivDeliveryService, dfivDeliveryTime, dfivFavorableAmount, dfivGrossCommodityPrice,
          dfivReceivingInformation, dfivReceivingTime, dfivTimePayment, ivBack, ivPayType, ivStat,
          llBottom, llTitleCenter, llTrackingNumber, mivGoods, rclRefund, rlTrackingNumber,
          tvActualPayment, tvCommodityInformation, tvConfirmReceipt, tvOneMoreOrder, tvOrderCopy,
          tvOrderNumber, tvPayTypeName, tvRefundAllPrice, tvRefundDate, tvRefundPrice,
          tvStateName1, tvTitle1, tvTrackingNumber);
    }
    // getResourceName turns the int into package:type/entry form, so if dfiv_delivery_time were
    // the first id missing, the message would end in that entry's qualified name, such as
    // "…:id/dfiv_delivery_time".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing, never by returning null, so callers can use the result
    // without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
