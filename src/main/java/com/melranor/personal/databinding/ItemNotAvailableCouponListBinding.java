/*
 * Wraps the item_not_available_coupon_list layout under a RelativeLayout root. It holds a nested
 * ItemBaseCouponBinding for an included layout, plus two ImageViews and two TextViews. inflate
 * builds the tree and calls bind, which finds each child by id in order. The included view is
 * bound through ItemBaseCouponBinding.bind before the remaining lookups run. The first view found
 * absent ends binding with a NullPointerException naming its resource.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class ItemNotAvailableCouponListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemBaseCouponBinding icBaseCoupon;

  @NonNull
  public final ImageView ivCouponDefaultType;

  @NonNull
  public final ImageView ivSelectStat;

  @NonNull
  public final TextView tvReasonWhyUnavailableMsg;

  @NonNull
  public final TextView tvReasonWhyUnavailableTitle;

  private ItemNotAvailableCouponListBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemBaseCouponBinding icBaseCoupon, @NonNull ImageView ivCouponDefaultType,
      @NonNull ImageView ivSelectStat, @NonNull TextView tvReasonWhyUnavailableMsg,
      @NonNull TextView tvReasonWhyUnavailableTitle) {
    this.rootView = rootView;
    this.icBaseCoupon = icBaseCoupon;
    this.ivCouponDefaultType = ivCouponDefaultType;
    this.ivSelectStat = ivSelectStat;
    this.tvReasonWhyUnavailableMsg = tvReasonWhyUnavailableMsg;
    this.tvReasonWhyUnavailableTitle = tvReasonWhyUnavailableTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotAvailableCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotAvailableCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the root itself, and the parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.item_not_available_coupon_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotAvailableCouponListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ic_base_coupon;
      // Looked up as a plain View because the field type is the nested binding, not a widget.
      View icBaseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (icBaseCoupon == null) {
        break missingId;
      }
      // Binding the included view happens before iv_coupon_default_type is checked. Any exception
      // thrown by ItemBaseCouponBinding.bind passes out of this method unchanged, since nothing
      // here catches it.
      ItemBaseCouponBinding binding_icBaseCoupon = ItemBaseCouponBinding.bind(icBaseCoupon);

      id = com.melranor.personal.R.id.iv_coupon_default_type;
      ImageView ivCouponDefaultType = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponDefaultType == null) {
        break missingId;
      }

      id = com.melranor.personal.R.id.iv_select_stat;
      ImageView ivSelectStat = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStat == null) {
        break missingId;
      }

      id = com.melranor.personal.R.id.tv_reason_why_unavailable_msg;
      TextView tvReasonWhyUnavailableMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonWhyUnavailableMsg == null) {
        break missingId;
      }

      id = com.melranor.personal.R.id.tv_reason_why_unavailable_title;
      TextView tvReasonWhyUnavailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonWhyUnavailableTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast runs only after every lookup and the nested
      // bind have succeeded.
      return new ItemNotAvailableCouponListBinding((RelativeLayout) rootView, binding_icBaseCoupon,
          ivCouponDefaultType, ivSelectStat, tvReasonWhyUnavailableMsg,
          tvReasonWhyUnavailableTitle);
    }
    // When ic_base_coupon is absent, id is R.id.ic_base_coupon and the nested bind never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
