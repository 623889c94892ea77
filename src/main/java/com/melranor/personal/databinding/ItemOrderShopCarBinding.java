/*
 * Binds a row layout rooted at a LinearLayout to typed references for eighteen child views of
 * mixed types: a ConstraintLayout, two ImageViews, a LinearLayout, a RecyclerView, eleven
 * TextViews and two plain Views. Both inflate overloads build the tree and pass its root to bind.
 * bind looks up each child by id in a fixed order and gives them to the private constructor only
 * when none is missing. Because only bind constructs instances, every public field of a returned
 * binding is non-null. A missing child or a root of another type makes bind throw.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class ItemOrderShopCarBinding implements ViewBinding {
  /**
   * Kept with its concrete LinearLayout type so getRoot returns it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPerson;

  @NonNull
  public final ImageView ivShopSelect;

  @NonNull
  public final ImageView ivSiteIcon;

  @NonNull
  public final LinearLayout llContinuePay;

  /**
   * bind looks up only the RecyclerView itself, not any rows inside it.
   */
  @NonNull
  public final RecyclerView rcvServerItem;

  @NonNull
  public final TextView tvAddService;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvNeedPay;

  @NonNull
  public final TextView tvNeedSymbolRmb;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvServerSite;

  @NonNull
  public final TextView tvServerTime;

  @NonNull
  public final TextView tvServerUserName;

  @NonNull
  public final TextView tvServerUserPhone;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUserRelation;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Assigns the nineteen references as given without checks, since bind has already rejected every
   * null; the argument order must match the order in which bind passes them.
   */
  private ItemOrderShopCarBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPerson, @NonNull ImageView ivShopSelect,
      @NonNull ImageView ivSiteIcon, @NonNull LinearLayout llContinuePay,
      @NonNull RecyclerView rcvServerItem, @NonNull TextView tvAddService,
      @NonNull TextView tvModify, @NonNull TextView tvNeedPay, @NonNull TextView tvNeedSymbolRmb,
      @NonNull TextView tvPayTime, @NonNull TextView tvServerSite, @NonNull TextView tvServerTime,
      @NonNull TextView tvServerUserName, @NonNull TextView tvServerUserPhone,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvUserRelation, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.clPerson = clPerson;
    this.ivShopSelect = ivShopSelect;
    this.ivSiteIcon = ivSiteIcon;
    this.llContinuePay = llContinuePay;
    this.rcvServerItem = rcvServerItem;
    this.tvAddService = tvAddService;
    this.tvModify = tvModify;
    this.tvNeedPay = tvNeedPay;
    this.tvNeedSymbolRmb = tvNeedSymbolRmb;
    this.tvPayTime = tvPayTime;
    this.tvServerSite = tvServerSite;
    this.tvServerTime = tvServerTime;
    this.tvServerUserName = tvServerUserName;
    this.tvServerUserPhone = tvServerUserPhone;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUserRelation = tvUserRelation;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested. This way the parent only shapes layout
    // params, and the inflater returns the layout's own root, which is the view bind expects,
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_order_shop_car, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderShopCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This id is spelled clPerson, in camel case, so the layout must declare it with exactly
      // that spelling for the lookup to succeed.
      id = R.id.clPerson;
      ConstraintLayout clPerson = ViewBindings.findChildViewById(rootView, id);
      if (clPerson == null) {
        break missingId;
      }

      id = R.id.iv_shop_select;
      ImageView ivShopSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivShopSelect == null) {
        break missingId;
      }

      id = R.id.iv_site_icon;
      ImageView ivSiteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteIcon == null) {
        break missingId;
      }

      id = R.id.ll_continue_pay;
      LinearLayout llContinuePay = ViewBindings.findChildViewById(rootView, id);
      if (llContinuePay == null) {
        break missingId;
      }

      id = R.id.rcv_server_item;
      RecyclerView rcvServerItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvServerItem == null) {
        break missingId;
      }

      id = R.id.tv_add_service;
      TextView tvAddService = ViewBindings.findChildViewById(rootView, id);
      if (tvAddService == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_need_pay;
      TextView tvNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPay == null) {
        break missingId;
      }

      id = R.id.tv_need_symbol_rmb;
      TextView tvNeedSymbolRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedSymbolRmb == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_server_site;
      TextView tvServerSite = ViewBindings.findChildViewById(rootView, id);
      if (tvServerSite == null) {
        break missingId;
      }

      id = R.id.tv_server_time;
      TextView tvServerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTime == null) {
        break missingId;
      }

      id = R.id.tv_server_user_name;
      TextView tvServerUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerUserName == null) {
        break missingId;
      }

      id = R.id.tv_server_user_phone;
      TextView tvServerUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvServerUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_user_relation;
      TextView tvUserRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRelation == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // Matched against R.id.v_line_2 as spelled, while the previous lookup uses R.id.v_line1;
      // each must agree with its layout id.
      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all
      // eighteen children were found.
      return new ItemOrderShopCarBinding((LinearLayout) rootView, clPerson, ivShopSelect, ivSiteIcon,
          llContinuePay, rcvServerItem, tvAddService, tvModify, tvNeedPay, tvNeedSymbolRmb,
          tvPayTime, tvServerSite, tvServerTime, tvServerUserName, tvServerUserPhone, tvTotalPrice,
          tvUserRelation, vLine1, vLine2);
    }
    // Only reached by a break, so id names the failed lookup; getResourceName turns it into
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
