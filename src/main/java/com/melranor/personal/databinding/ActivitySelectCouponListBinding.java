/*
 * Inflates or binds the activity_select_coupon_list layout and exposes its scroll view, two coupon
 * RecyclerViews, two RelativeLayouts and four text views as typed fields. The inflate overloads
 * build the view tree and hand it to bind. bind resolves nine child ids in a fixed order and
 * either constructs the binding or throws, naming the first id it could not find. getRoot returns
 * the root RelativeLayout.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

/**
 * Every public field is final and non-null, because the private constructor is reached only after
 * all nine lookups succeed.
 */
public final class ActivitySelectCouponListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView nsvList;

  @NonNull
  public final RecyclerView rcvAvailableCoupon;

  @NonNull
  public final RecyclerView rcvCouponsNotAvailable;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rtlTitle;

  @NonNull
  public final TextView tvAvailableCouponTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCouponsNotAvailableTitle;

  @NonNull
  public final TextView tvPreferentialPrice;

  private ActivitySelectCouponListBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView nsvList, @NonNull RecyclerView rcvAvailableCoupon,
      @NonNull RecyclerView rcvCouponsNotAvailable, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rtlTitle, @NonNull TextView tvAvailableCouponTitle,
      @NonNull TextView tvConfirm, @NonNull TextView tvCouponsNotAvailableTitle,
      @NonNull TextView tvPreferentialPrice) {
    this.rootView = rootView;
    this.nsvList = nsvList;
    this.rcvAvailableCoupon = rcvAvailableCoupon;
    this.rcvCouponsNotAvailable = rcvCouponsNotAvailable;
    this.rlBottom = rlBottom;
    this.rtlTitle = rtlTitle;
    this.tvAvailableCouponTitle = tvAvailableCouponTitle;
    this.tvConfirm = tvConfirm;
    this.tvCouponsNotAvailableTitle = tvCouponsNotAvailableTitle;
    this.tvPreferentialPrice = tvPreferentialPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload uses no parent, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only for layout params. Attaching is done explicitly below, so
    // root is always the inflated layout root that bind expects, never the parent.
    View root = inflater.inflate(R.layout.activity_select_coupon_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCouponListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each search, so breaking out of this block leaves id pointing at the
    // first missing view, and views after it are never searched.
    missingId: {
      id = R.id.nsv_list;
      NestedScrollView nsvList = ViewBindings.findChildViewById(rootView, id);
      if (nsvList == null) {
        break missingId;
      }

      id = R.id.rcv_available_coupon;
      RecyclerView rcvAvailableCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rcvAvailableCoupon == null) {
        break missingId;
      }

      id = R.id.rcv_coupons_not_available;
      RecyclerView rcvCouponsNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rcvCouponsNotAvailable == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rtl_title;
      RelativeLayout rtlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rtlTitle == null) {
        break missingId;
      }

      id = R.id.tv_available_coupon_title;
      TextView tvAvailableCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCouponTitle == null) {
        break missingId;
      }

      // tv_confirm comes from the com.chat.uikit R class rather than this module's R, so the
      // matching view in the layout must carry that id.
      id = com.chat.uikit.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_coupons_not_available_title;
      TextView tvCouponsNotAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsNotAvailableTitle == null) {
        break missingId;
      }

      id = R.id.tv_preferential_price;
      TextView tvPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialPrice == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind is given a root that is not a
      // RelativeLayout.
      return new ActivitySelectCouponListBinding((RelativeLayout) rootView, nsvList,
          rcvAvailableCoupon, rcvCouponsNotAvailable, rlBottom, rtlTitle, tvAvailableCouponTitle,
          tvConfirm, tvCouponsNotAvailableTitle, tvPreferentialPrice);
    }
    // Example: if nsv_list and both RecyclerViews resolve but rl_bottom does not, id is
    // R.id.rl_bottom, and the message ends with its resource name in package:id/rl_bottom form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
