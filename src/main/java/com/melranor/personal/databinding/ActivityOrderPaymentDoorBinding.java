/*
 * Collects the views of the order payment layout so an activity can reach each one through a typed
 * final field instead of repeated id lookups. The two inflate methods build the view tree from
 * R.layout.activity_order_payment_door and pass its root to bind, which is also the entry point
 * when a root already exists. bind checks every required id in a fixed order, wraps seven included
 * sections in their own binding objects, and only then calls the private constructor, so an
 * instance exists only when all of its views were found. If any id is absent, bind throws
 * NullPointerException naming the first one missing in that order.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Holds references only and sets no text, listeners or adapters, so all behaviour on these views
 * lives in the code that obtains the binding. ViewBinding requires getRoot, which is how callers
 * get the whole tree to display or attach.
 */
public final class ActivityOrderPaymentDoorBinding implements ViewBinding{
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edInputOrderRemark;

  /**
   * Held as a nested binding rather than a View, so the included section's own child views are
   * reached through that object's fields.
   */
  @NonNull
  public final IncludeExtraChargesBreakdownItemBinding icExtraChargesBreakdownItem;

  @NonNull
  public final IncludeCostBreakdownItemBinding icIncludeCostBreakdownItem;

  @NonNull
  public final IncludeOrderBreakdownItemBinding icOrderBreakdownItem;

  @NonNull
  public final IncludeOrderNurseInformationBinding icOrderNurseInformation;

  @NonNull
  public final IncludeOrderPaymentUserInfoStoreBinding icOrderPaymentUserInfoStore;

  @NonNull
  public final IncludeOrderPaymentUserInfoVisitBinding icOrderPaymentUserInfoVisit;

  @NonNull
  public final IncludeOrderTheProofBinding icOrderProof;

  /**
   * Kept as a plain View with no nested binding, unlike the other ic fields, so any children
   * inside it must be found by the caller.
   */
  @NonNull
  public final View icTitleBar;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivDoctorProveMore;

  @NonNull
  public final ImageView ivOrderMsg;

  @NonNull
  public final ImageView ivPayType3;

  @NonNull
  public final ImageView ivReservationOrderInformation;

  @NonNull
  public final ImageView ivStatIcon;

  /**
   * Typed as TextView, and bind looks it up with that target type, so the view carrying
   * iv_stat_name in the layout must be a TextView or binding fails with ClassCastException.
   */
  @NonNull
  public final TextView ivStatName;

  @NonNull
  public final LinearLayout llBookingDate;

  @NonNull
  public final LinearLayout llBookingNow;

  @NonNull
  public final LinearLayout llBookingServerTime;

  @NonNull
  public final LinearLayout llBookingTime;

  @NonNull
  public final LinearLayout llDoctorProveAll;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llSelectionRecommendedAll;

  @NonNull
  public final LinearLayout llServicePlan;

  @NonNull
  public final LinearLayout llSettleAccounts;

  @NonNull
  public final LinearLayout llTvOrderMsg;

  /**
   * Only the widget is bound; no adapter or layout manager is set in this class, so the caller
   * must supply both before any items appear.
   */
  @NonNull
  public final RecyclerView rcvSelectionRecommended;

  @NonNull
  public final RelativeLayout rlInputOrderRemark;

  @NonNull
  public final TextView tvAppointmentTime2;

  @NonNull
  public final TextView tvBookingNow;

  @NonNull
  public final TextView tvBookingTime;

  @NonNull
  public final TextView tvCanclerOrder;

  @NonNull
  public final TextView tvContactStore;

  @NonNull
  public final TextView tvCurrencyName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExtraCharges;

  @NonNull
  public final TextView tvHasTimeout;

  @NonNull
  public final TextView tvInputOrderRemarkLength;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrderMatchingFailureMsg;

  @NonNull
  public final TextView tvOrderMsg;

  @NonNull
  public final TextView tvOrderTotalPrice;

  @NonNull
  public final TextView tvPayType3;

  @NonNull
  public final TextView tvRefundSuccess;

  @NonNull
  public final TextView tvTiem;

  @NonNull
  public final TextView tvToEvaluate;

  @NonNull
  public final TextView tvToStoreRemind;

  @NonNull
  public final TextView tvTotalPrice2;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vOrderLine1;

  @NonNull
  public final View vOrderLine2;

  private ActivityOrderPaymentDoorBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edInputOrderRemark,
      @NonNull IncludeExtraChargesBreakdownItemBinding icExtraChargesBreakdownItem,
      @NonNull IncludeCostBreakdownItemBinding icIncludeCostBreakdownItem,
      @NonNull IncludeOrderBreakdownItemBinding icOrderBreakdownItem,
      @NonNull IncludeOrderNurseInformationBinding icOrderNurseInformation,
      @NonNull IncludeOrderPaymentUserInfoStoreBinding icOrderPaymentUserInfoStore,
      @NonNull IncludeOrderPaymentUserInfoVisitBinding icOrderPaymentUserInfoVisit,
      @NonNull IncludeOrderTheProofBinding icOrderProof, @NonNull View icTitleBar,
      @NonNull ImageView ivCallPhone, @NonNull ImageView ivDoctorProveMore,
      @NonNull ImageView ivOrderMsg, @NonNull ImageView ivPayType3,
      @NonNull ImageView ivReservationOrderInformation, @NonNull ImageView ivStatIcon,
      @NonNull TextView ivStatName, @NonNull LinearLayout llBookingDate,
      @NonNull LinearLayout llBookingNow, @NonNull LinearLayout llBookingServerTime,
      @NonNull LinearLayout llBookingTime, @NonNull LinearLayout llDoctorProveAll,
      @NonNull LinearLayout llPayType, @NonNull LinearLayout llSelectionRecommendedAll,
      @NonNull LinearLayout llServicePlan, @NonNull LinearLayout llSettleAccounts,
      @NonNull LinearLayout llTvOrderMsg, @NonNull RecyclerView rcvSelectionRecommended,
      @NonNull RelativeLayout rlInputOrderRemark, @NonNull TextView tvAppointmentTime2,
      @NonNull TextView tvBookingNow, @NonNull TextView tvBookingTime,
      @NonNull TextView tvCanclerOrder, @NonNull TextView tvContactStore,
      @NonNull TextView tvCurrencyName, @NonNull TextView tvDate, @NonNull TextView tvExtraCharges,
      @NonNull TextView tvHasTimeout, @NonNull TextView tvInputOrderRemarkLength,
      @NonNull TextView tvMore, @NonNull TextView tvOrderMatchingFailureMsg,
      @NonNull TextView tvOrderMsg, @NonNull TextView tvOrderTotalPrice,
      @NonNull TextView tvPayType3, @NonNull TextView tvRefundSuccess, @NonNull TextView tvTiem,
      @NonNull TextView tvToEvaluate, @NonNull TextView tvToStoreRemind,
      @NonNull TextView tvTotalPrice2, @NonNull View vBg, @NonNull View vOrderLine1,
      @NonNull View vOrderLine2) {
    // Plain field stores with no checks; the fields are final, so each reference stays fixed for
    // the binding's life while the views themselves stay mutable.
    this.rootView = rootView;
    this.edInputOrderRemark = edInputOrderRemark;
    this.icExtraChargesBreakdownItem = icExtraChargesBreakdownItem;
    this.icIncludeCostBreakdownItem = icIncludeCostBreakdownItem;
    this.icOrderBreakdownItem = icOrderBreakdownItem;
    this.icOrderNurseInformation = icOrderNurseInformation;
    this.icOrderPaymentUserInfoStore = icOrderPaymentUserInfoStore;
    this.icOrderPaymentUserInfoVisit = icOrderPaymentUserInfoVisit;
    this.icOrderProof = icOrderProof;
    this.icTitleBar = icTitleBar;
    this.ivCallPhone = ivCallPhone;
    this.ivDoctorProveMore = ivDoctorProveMore;
    this.ivOrderMsg = ivOrderMsg;
    this.ivPayType3 = ivPayType3;
    this.ivReservationOrderInformation = ivReservationOrderInformation;
    this.ivStatIcon = ivStatIcon;
    this.ivStatName = ivStatName;
    this.llBookingDate = llBookingDate;
    this.llBookingNow = llBookingNow;
    this.llBookingServerTime = llBookingServerTime;
    this.llBookingTime = llBookingTime;
    this.llDoctorProveAll = llDoctorProveAll;
    this.llPayType = llPayType;
    this.llSelectionRecommendedAll = llSelectionRecommendedAll;
    this.llServicePlan = llServicePlan;
    this.llSettleAccounts = llSettleAccounts;
    this.llTvOrderMsg = llTvOrderMsg;
    this.rcvSelectionRecommended = rcvSelectionRecommended;
    this.rlInputOrderRemark = rlInputOrderRemark;
    this.tvAppointmentTime2 = tvAppointmentTime2;
    this.tvBookingNow = tvBookingNow;
    this.tvBookingTime = tvBookingTime;
    this.tvCanclerOrder = tvCanclerOrder;
    this.tvContactStore = tvContactStore;
    this.tvCurrencyName = tvCurrencyName;
    this.tvDate = tvDate;
    this.tvExtraCharges = tvExtraCharges;
    this.tvHasTimeout = tvHasTimeout;
    this.tvInputOrderRemarkLength = tvInputOrderRemarkLength;
    this.tvMore = tvMore;
    this.tvOrderMatchingFailureMsg = tvOrderMatchingFailureMsg;
    this.tvOrderMsg = tvOrderMsg;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
    this.tvPayType3 = tvPayType3;
    this.tvRefundSuccess = tvRefundSuccess;
    this.tvTiem = tvTiem;
    this.tvToEvaluate = tvToEvaluate;
    this.tvToStoreRemind = tvToStoreRemind;
    this.tvTotalPrice2 = tvTotalPrice2;
    this.vBg = vBg;
    this.vOrderLine1 = vOrderLine1;
    this.vOrderLine2 = vOrderLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than View, so callers can use ConstraintLayout
    // methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityOrderPaymentDoorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes in the XML have no parent to turn them into
    // layout params; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPaymentDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false because inflating with attach set to true returns the parent rather than
    // the new root, and bind needs the root itself; the parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_order_payment_door, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; with
    // a null parent this step throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view in the freshly inflated tree surfaces here as the exception from bind, after
    // the root may already have been added to the parent.
    return bind(root);
  }

  /**
   * Works on any root, whether inflated here or by other code, as long as it is a ConstraintLayout
   * that holds every id listed below.
   */
  @NonNull
  public static ActivityOrderPaymentDoorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // The labelled block lets each failed check skip past the return to the shared error path
    // below with a single break, so no per-view error handling is repeated.
    missingId: {
      // id is overwritten just before each lookup, so after a break it still holds the id that
      // failed; if ed_input_order_remark is found but ic_extra_charges_breakdown_item is not, id
      // equals R.id.ic_extra_charges_breakdown_item when the block exits.
      id = R.id.ed_input_order_remark;
      // The lookup is generic in its return type, so the target variable decides the expected
      // class; a view with this id but another type throws ClassCastException at this assignment
      // instead of breaking out to the missing-view error.
      EditText edInputOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (edInputOrderRemark == null) {
        break missingId;
      }

      id = R.id.ic_extra_charges_breakdown_item;
      View icExtraChargesBreakdownItem = ViewBindings.findChildViewById(rootView, id);
      if (icExtraChargesBreakdownItem == null) {
        break missingId;
      }
      // The included view is wrapped right after it is found, so any failure inside the nested
      // bind happens before the later ids are checked, and the local holding the raw view is not
      // kept in a field.
      IncludeExtraChargesBreakdownItemBinding binding_icExtraChargesBreakdownItem = IncludeExtraChargesBreakdownItemBinding.bind(icExtraChargesBreakdownItem);

      id = R.id.ic_include_cost_breakdown_item;
      View icIncludeCostBreakdownItem = ViewBindings.findChildViewById(rootView, id);
      if (icIncludeCostBreakdownItem == null) {
        break missingId;
      }
      IncludeCostBreakdownItemBinding binding_icIncludeCostBreakdownItem = IncludeCostBreakdownItemBinding.bind(icIncludeCostBreakdownItem);

      id = R.id.ic_order_breakdown_item;
      View icOrderBreakdownItem = ViewBindings.findChildViewById(rootView, id);
      if (icOrderBreakdownItem == null) {
        break missingId;
      }
      IncludeOrderBreakdownItemBinding binding_icOrderBreakdownItem = IncludeOrderBreakdownItemBinding.bind(icOrderBreakdownItem);

      id = R.id.ic_order_nurse_information;
      View icOrderNurseInformation = ViewBindings.findChildViewById(rootView, id);
      if (icOrderNurseInformation == null) {
        break missingId;
      }
      IncludeOrderNurseInformationBinding binding_icOrderNurseInformation = IncludeOrderNurseInformationBinding.bind(icOrderNurseInformation);

      id = R.id.ic_order_payment_user_info_store;
      View icOrderPaymentUserInfoStore = ViewBindings.findChildViewById(rootView, id);
      if (icOrderPaymentUserInfoStore == null) {
        break missingId;
      }
      IncludeOrderPaymentUserInfoStoreBinding binding_icOrderPaymentUserInfoStore = IncludeOrderPaymentUserInfoStoreBinding.bind(icOrderPaymentUserInfoStore);

      id = R.id.ic_order_payment_user_info_visit;
      View icOrderPaymentUserInfoVisit = ViewBindings.findChildViewById(rootView, id);
      if (icOrderPaymentUserInfoVisit == null) {
        break missingId;
      }
      IncludeOrderPaymentUserInfoVisitBinding binding_icOrderPaymentUserInfoVisit = IncludeOrderPaymentUserInfoVisitBinding.bind(icOrderPaymentUserInfoVisit);

      id = R.id.ic_order_proof;
      View icOrderProof = ViewBindings.findChildViewById(rootView, id);
      if (icOrderProof == null) {
        break missingId;
      }
      IncludeOrderTheProofBinding binding_icOrderProof = IncludeOrderTheProofBinding.bind(icOrderProof);

      // Only a null check follows; the title bar is passed on as a plain View without a nested
      // bind.
      id = R.id.ic_title_bar;
      View icTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (icTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_call_phone;
      ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.iv_doctor_prove_more;
      ImageView ivDoctorProveMore = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorProveMore == null) {
        break missingId;
      }

      id = R.id.iv_order_msg;
      ImageView ivOrderMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderMsg == null) {
        break missingId;
      }

      id = R.id.iv_pay_type3;
      ImageView ivPayType3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType3 == null) {
        break missingId;
      }

      id = R.id.iv_reservation_order_information;
      ImageView ivReservationOrderInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivReservationOrderInformation == null) {
        break missingId;
      }

      id = R.id.iv_stat_icon;
      ImageView ivStatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatIcon == null) {
        break missingId;
      }

      // Checks run in declaration order and stop at the first gap, so if both iv_stat_name and
      // tv_date are absent only iv_stat_name is reported, and tv_date shows up on the next run
      // once the first is restored.
      id = R.id.iv_stat_name;
      TextView ivStatName = ViewBindings.findChildViewById(rootView, id);
      if (ivStatName == null) {
        break missingId;
      }

      id = R.id.ll_booking_date;
      LinearLayout llBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (llBookingDate == null) {
        break missingId;
      }

      id = R.id.ll_booking_now;
      LinearLayout llBookingNow = ViewBindings.findChildViewById(rootView, id);
      if (llBookingNow == null) {
        break missingId;
      }

      id = R.id.ll_booking_server_time;
      LinearLayout llBookingServerTime = ViewBindings.findChildViewById(rootView, id);
      if (llBookingServerTime == null) {
        break missingId;
      }

      id = R.id.ll_booking_time;
      LinearLayout llBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (llBookingTime == null) {
        break missingId;
      }

      id = R.id.ll_doctor_prove_all;
      LinearLayout llDoctorProveAll = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorProveAll == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_selection_recommended_all;
      LinearLayout llSelectionRecommendedAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionRecommendedAll == null) {
        break missingId;
      }

      id = R.id.ll_service_plan;
      LinearLayout llServicePlan = ViewBindings.findChildViewById(rootView, id);
      if (llServicePlan == null) {
        break missingId;
      }

      id = R.id.ll_settle_accounts;
      LinearLayout llSettleAccounts = ViewBindings.findChildViewById(rootView, id);
      if (llSettleAccounts == null) {
        break missingId;
      }

      id = R.id.ll_tv_order_msg;
      LinearLayout llTvOrderMsg = ViewBindings.findChildViewById(rootView, id);
      if (llTvOrderMsg == null) {
        break missingId;
      }

      // Checked for presence and type only; nothing about its contents is verified here.
      id = R.id.rcv_selection_recommended;
      RecyclerView rcvSelectionRecommended = ViewBindings.findChildViewById(rootView, id);
      if (rcvSelectionRecommended == null) {
        break missingId;
      }

      id = R.id.rl_input_order_remark;
      RelativeLayout rlInputOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlInputOrderRemark == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time2;
      TextView tvAppointmentTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime2 == null) {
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

      id = R.id.tv_cancler_order;
      TextView tvCanclerOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCanclerOrder == null) {
        break missingId;
      }

      id = R.id.tv_contact_store;
      TextView tvContactStore = ViewBindings.findChildViewById(rootView, id);
      if (tvContactStore == null) {
        break missingId;
      }

      id = R.id.tv_currency_name;
      TextView tvCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_extra_charges;
      TextView tvExtraCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraCharges == null) {
        break missingId;
      }

      id = R.id.tv_has_timeout;
      TextView tvHasTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvHasTimeout == null) {
        break missingId;
      }

      id = R.id.tv_input_order_remark_length;
      TextView tvInputOrderRemarkLength = ViewBindings.findChildViewById(rootView, id);
      if (tvInputOrderRemarkLength == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_order_matching_failure_msg;
      TextView tvOrderMatchingFailureMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMatchingFailureMsg == null) {
        break missingId;
      }

      id = R.id.tv_order_msg;
      TextView tvOrderMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMsg == null) {
        break missingId;
      }

      id = R.id.tv_order_total_price;
      TextView tvOrderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_type3;
      TextView tvPayType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType3 == null) {
        break missingId;
      }

      id = R.id.tv_refund_success;
      TextView tvRefundSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundSuccess == null) {
        break missingId;
      }

      id = R.id.tv_tiem;
      TextView tvTiem = ViewBindings.findChildViewById(rootView, id);
      if (tvTiem == null) {
        break missingId;
      }

      id = R.id.tv_to_evaluate;
      TextView tvToEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvToEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_to_store_remind;
      TextView tvToStoreRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvToStoreRemind == null) {
        break missingId;
      }

      id = R.id.tv_total_price2;
      TextView tvTotalPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice2 == null) {
        break missingId;
      }

      // v_bg, v_order_line1 and v_order_line2 are held only as View, so these checks confirm
      // presence but place no type requirement on them.
      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_order_line1;
      View vOrderLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vOrderLine1 == null) {
        break missingId;
      }

      id = R.id.v_order_line2;
      View vOrderLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vOrderLine2 == null) {
        // Getting past this check means every lookup above returned a view, so the return below is
        // reached only with all arguments non-null.
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-view error, if the view passed to
      // bind is some other type; every found view is handed over in the constructor's parameter
      // order.
      return new ActivityOrderPaymentDoorBinding((ConstraintLayout) rootView, edInputOrderRemark,
          binding_icExtraChargesBreakdownItem, binding_icIncludeCostBreakdownItem,
          binding_icOrderBreakdownItem, binding_icOrderNurseInformation,
          binding_icOrderPaymentUserInfoStore, binding_icOrderPaymentUserInfoVisit,
          binding_icOrderProof, icTitleBar, ivCallPhone, ivDoctorProveMore, ivOrderMsg, ivPayType3,
          ivReservationOrderInformation, ivStatIcon, ivStatName, llBookingDate, llBookingNow,
          llBookingServerTime, llBookingTime, llDoctorProveAll, llPayType,
          llSelectionRecommendedAll, llServicePlan, llSettleAccounts, llTvOrderMsg,
          rcvSelectionRecommended, rlInputOrderRemark, tvAppointmentTime2, tvBookingNow,
          tvBookingTime, tvCanclerOrder, tvContactStore, tvCurrencyName, tvDate, tvExtraCharges,
          tvHasTimeout, tvInputOrderRemarkLength, tvMore, tvOrderMatchingFailureMsg, tvOrderMsg,
          tvOrderTotalPrice, tvPayType3, tvRefundSuccess, tvTiem, tvToEvaluate, tvToStoreRemind,
          tvTotalPrice2, vBg, vOrderLine1, vOrderLine2);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, a
    // missing tv_date reports "com.melranor.personal:id/tv_date" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException so that a layout lacking a required id fails when bind runs
    // rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
