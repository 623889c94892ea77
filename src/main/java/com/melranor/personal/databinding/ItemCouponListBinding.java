/*
 * Inflates or wraps the coupon list item layout on a RelativeLayout root. It holds a nested
 * ItemBaseCouponBinding for the included base coupon block, three image views and three text
 * views. The inflate overloads pass the root to bind. bind first resolves the include and binds it
 * with ItemBaseCouponBinding.bind, which checks the included block's own five views. It then looks
 * up the outer ids in order. Any absent view, inner or outer, ends in an exception naming it.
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

public final class ItemCouponListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding over the included base coupon block; its views are reached as
   * icBaseCoupon.tvCouponName and so on.
   */
  @NonNull
  public final ItemBaseCouponBinding icBaseCoupon;

  @NonNull
  public final ImageView ivCouponDefaultType;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSelectStat;

  @NonNull
  public final TextView tvConditionsUseMsg;

  @NonNull
  public final TextView tvConditionsUseTitle;

  @NonNull
  public final TextView tvGoUse;

  private ItemCouponListBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemBaseCouponBinding icBaseCoupon, @NonNull ImageView ivCouponDefaultType,
      @NonNull ImageView ivMore, @NonNull ImageView ivSelectStat, @NonNull TextView tvConditionsUseMsg,
      @NonNull TextView tvConditionsUseTitle, @NonNull TextView tvGoUse) {
    this.rootView = rootView;
    this.icBaseCoupon = icBaseCoupon;
    this.ivCouponDefaultType = ivCouponDefaultType;
    this.ivMore = ivMore;
    this.ivSelectStat = ivSelectStat;
    this.tvConditionsUseMsg = tvConditionsUseMsg;
    this.tvConditionsUseTitle = tvConditionsUseTitle;
    this.tvGoUse = tvGoUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is done separately below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its search so that a break reports exactly which outer view
    // was missing.
    missingId: {
      id = R.id.ic_base_coupon;
      View icBaseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (icBaseCoupon == null) {
        break missingId;
      }
      // ItemBaseCouponBinding.bind casts the included root to ConstraintLayout and throws with its
      // own missing id. So a base coupon block lacking tv_stale_dated fails here with a message
      // naming tv_stale_dated, before iv_coupon_default_type is checked.
      ItemBaseCouponBinding binding_icBaseCoupon = ItemBaseCouponBinding.bind(icBaseCoupon);

      id = R.id.iv_coupon_default_type;
      ImageView ivCouponDefaultType = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponDefaultType == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_select_stat;
      ImageView ivSelectStat = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStat == null) {
        break missingId;
      }

      id = R.id.tv_conditions_use_msg;
      TextView tvConditionsUseMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionsUseMsg == null) {
        break missingId;
      }

      id = R.id.tv_conditions_use_title;
      TextView tvConditionsUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionsUseTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_use;
      TextView tvGoUse = ViewBindings.findChildViewById(rootView, id);
      if (tvGoUse == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. All seven child references are
      // non-null by now.
      return new ItemCouponListBinding((RelativeLayout) rootView, binding_icBaseCoupon,
          ivCouponDefaultType, ivMore, ivSelectStat, tvConditionsUseMsg, tvConditionsUseTitle,
          tvGoUse);
    }
    // Reached only through a break in this method; a failure inside the nested bind throws from
    // there instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
