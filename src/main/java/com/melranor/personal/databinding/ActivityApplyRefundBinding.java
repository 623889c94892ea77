/*
 * Binds the activity_apply_refund layout, whose root is a LinearLayout, to twenty-three typed
 * child-view fields. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing root to bind. In both cases bind resolves every child in alphabetical order of
 * id before the private constructor runs. A binding therefore never holds a null view. If any id
 * is absent from the tree, no binding is created, and a NullPointerException reports the first
 * absent id in that order.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundImageView;
import com.melranor.personal.R;

public final class ActivityApplyRefundBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots elsewhere, this layout's root is a LinearLayout. getRoot
   * returns it with that narrower type.
   */
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout that is a child of the root, not the root itself. It is found by id like
   * any other child.
   */
  public final ConstraintLayout clMoreDetail;

  public final EditText edApplyRefundDescribe;

  public final ImageView ivMore;

  public final ImageView ivViewDetails;

  public final LinearLayout llViewDetails;

  public final RecyclerView rcvApplyRefundPhoto;

  /**
   * Needs the RoundImageView class from the common widgets library at the riv_server_photo id. Any
   * other class fails the typed lookup.
   */
  public final RoundImageView rivServerPhoto;

  public final TextView tvApplyRefundDescribeNum;

  public final TextView tvBookingTime;

  public final TextView tvCouponsCanBeRefunded;

  public final TextView tvCouponsCanBeReturnedNum;

  public final TextView tvDeductAmount;

  public final TextView tvDeductAmountPrice;

  public final TextView tvItemNum;

  public final TextView tvPleaseChooseRefundReason;

  public final TextView tvRefundAmount;

  public final TextView tvRefundAmountPrice;

  public final TextView tvRefundReason;

  public final TextView tvServerName;

  public final TextView tvServerPrice;

  public final TextView tvServerType;

  public final TextView tvSupplementaryDescriptionCredentials;

  public final TextView tvViewDetails;

  /**
   * Twenty-four parameters, the root first and then the children in the same alphabetical order
   * bind uses. Most share the TextView type, so the compiler cannot catch a swapped argument, and
   * the call at the end of bind must keep this exact order.
   */
  private ActivityApplyRefundBinding(LinearLayout rootView, ConstraintLayout clMoreDetail,
      EditText edApplyRefundDescribe, ImageView ivMore, ImageView ivViewDetails,
      LinearLayout llViewDetails, RecyclerView rcvApplyRefundPhoto, RoundImageView rivServerPhoto,
      TextView tvApplyRefundDescribeNum, TextView tvBookingTime, TextView tvCouponsCanBeRefunded,
      TextView tvCouponsCanBeReturnedNum, TextView tvDeductAmount, TextView tvDeductAmountPrice,
      TextView tvItemNum, TextView tvPleaseChooseRefundReason, TextView tvRefundAmount,
      TextView tvRefundAmountPrice, TextView tvRefundReason, TextView tvServerName,
      TextView tvServerPrice, TextView tvServerType, TextView tvSupplementaryDescriptionCredentials,
      TextView tvViewDetails) {
    this.rootView = rootView;
    this.clMoreDetail = clMoreDetail;
    this.edApplyRefundDescribe = edApplyRefundDescribe;
    this.ivMore = ivMore;
    this.ivViewDetails = ivViewDetails;
    this.llViewDetails = llViewDetails;
    this.rcvApplyRefundPhoto = rcvApplyRefundPhoto;
    this.rivServerPhoto = rivServerPhoto;
    this.tvApplyRefundDescribeNum = tvApplyRefundDescribeNum;
    this.tvBookingTime = tvBookingTime;
    this.tvCouponsCanBeRefunded = tvCouponsCanBeRefunded;
    this.tvCouponsCanBeReturnedNum = tvCouponsCanBeReturnedNum;
    this.tvDeductAmount = tvDeductAmount;
    this.tvDeductAmountPrice = tvDeductAmountPrice;
    this.tvItemNum = tvItemNum;
    this.tvPleaseChooseRefundReason = tvPleaseChooseRefundReason;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundAmountPrice = tvRefundAmountPrice;
    this.tvRefundReason = tvRefundReason;
    this.tvServerName = tvServerName;
    this.tvServerPrice = tvServerPrice;
    this.tvServerType = tvServerType;
    this.tvSupplementaryDescriptionCredentials = tvSupplementaryDescriptionCredentials;
    this.tvViewDetails = tvViewDetails;
  }

  /**
   * Covariant return: ViewBinding declares View, and this override narrows it to LinearLayout.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. The root's layout_ attributes then produce no
   * layout params.
   */
  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call. The parent, if any, only shapes layout params,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    // With a true flag, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported below.
    int id;
    // Any failed lookup leaves this block at once, so later ids are never searched. If both
    // tv_refund_reason and tv_view_details are missing, only tv_refund_reason is reported, because
    // it comes earlier alphabetically.
    missingId: {
      id = R.id.cl_more_detail;
      // The generic lookup casts to the declared type. A wrong class under an id throws
      // ClassCastException here instead of reaching the null check.
      ConstraintLayout clMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (clMoreDetail == null) {
        break missingId;
      }

      id = R.id.ed_apply_refund_describe;
      EditText edApplyRefundDescribe = ViewBindings.findChildViewById(rootView, id);
      if (edApplyRefundDescribe == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_view_details;
      ImageView ivViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivViewDetails == null) {
        break missingId;
      }

      id = R.id.ll_view_details;
      LinearLayout llViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (llViewDetails == null) {
        break missingId;
      }

      // Only the RecyclerView is bound. Its adapter and layout manager are not set by this class.
      id = R.id.rcv_apply_refund_photo;
      RecyclerView rcvApplyRefundPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rcvApplyRefundPhoto == null) {
        break missingId;
      }

      id = R.id.riv_server_photo;
      RoundImageView rivServerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rivServerPhoto == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund_describe_num;
      TextView tvApplyRefundDescribeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRefundDescribeNum == null) {
        break missingId;
      }

      id = R.id.tv_booking_time;
      TextView tvBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTime == null) {
        break missingId;
      }

      id = R.id.tv_coupons_can_be_refunded;
      TextView tvCouponsCanBeRefunded = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsCanBeRefunded == null) {
        break missingId;
      }

      id = R.id.tv_coupons_can_be_returned_num;
      TextView tvCouponsCanBeReturnedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsCanBeReturnedNum == null) {
        break missingId;
      }

      id = R.id.tv_deduct_amount;
      TextView tvDeductAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductAmount == null) {
        break missingId;
      }

      id = R.id.tv_deduct_amount_price;
      TextView tvDeductAmountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductAmountPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_num;
      TextView tvItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum == null) {
        break missingId;
      }

      id = R.id.tv_please_choose_refund_reason;
      TextView tvPleaseChooseRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseChooseRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount_price;
      TextView tvRefundAmountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmountPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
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

      id = R.id.tv_server_type;
      TextView tvServerType = ViewBindings.findChildViewById(rootView, id);
      if (tvServerType == null) {
        break missingId;
      }

      id = R.id.tv_supplementary_description_credentials;
      // Each check follows the same pattern: set id first, then look up, then test for null. The
      // order matters because the error path reads whatever id was set last.
      TextView tvSupplementaryDescriptionCredentials = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementaryDescriptionCredentials == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // Reached only when all twenty-three children were found. A root of any class other than
      // LinearLayout throws ClassCastException at this cast.
      return new ActivityApplyRefundBinding((LinearLayout) rootView, clMoreDetail,
          edApplyRefundDescribe, ivMore, ivViewDetails, llViewDetails, rcvApplyRefundPhoto,
          rivServerPhoto, tvApplyRefundDescribeNum, tvBookingTime, tvCouponsCanBeRefunded,
          tvCouponsCanBeReturnedNum, tvDeductAmount, tvDeductAmountPrice, tvItemNum,
          tvPleaseChooseRefundReason, tvRefundAmount, tvRefundAmountPrice, tvRefundReason,
          tvServerName, tvServerPrice, tvServerType, tvSupplementaryDescriptionCredentials,
          tvViewDetails);
    }
    // The break leaves id at the failed lookup. getResourceName resolves that integer to its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
