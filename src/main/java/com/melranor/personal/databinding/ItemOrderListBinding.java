/*
 * Wraps the item_order_list layout, a LinearLayout row with seventeen required descendants: two
 * images, two nested linear layouts, a relative layout, a RecyclerView and eleven text views.
 * inflate creates the tree and hands it to bind, which resolves each view by id in field order and
 * passes them all, with the root, to the private constructor. The binding keeps only these final
 * references. Filling text, wiring clicks and giving the nested RecyclerView an adapter are not
 * done here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

/**
 * Instances exist only through bind, so each public field refers to a view that was present when
 * bound, and the fields never change afterwards.
 */
public final class ItemOrderListBinding implements ViewBinding {
  /**
   * Holds the cast root, so getRoot returns a LinearLayout and bind rejects any other root type
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llOrderItem;

  @NonNull
  public final LinearLayout llUserName;

  /**
   * A nested list inside the row. The binding only finds it, so it shows nothing until a layout
   * manager and adapter are set on it.
   */
  @NonNull
  public final RecyclerView rcvServerItem;

  @NonNull
  public final RelativeLayout rlPersonnel;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvDeleteOrder;

  @NonNull
  public final TextView tvOneMoreOrder;

  @NonNull
  public final TextView tvOrderStat;

  @NonNull
  public final TextView tvOrderTotalPrice;

  @NonNull
  public final TextView tvRelationship;

  @NonNull
  public final TextView tvServerSite;

  @NonNull
  public final TextView tvServerTime3;

  @NonNull
  public final TextView tvToEvaluate;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Many parameters share the TextView type, so a swapped argument would still compile and
   * silently bind the wrong view to a field. Parameter order matches the lookup order in bind,
   * which is alphabetical by field name.
   */
  private ItemOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLocationIcon,
      @NonNull ImageView ivMore, @NonNull LinearLayout llOrderItem,
      @NonNull LinearLayout llUserName, @NonNull RecyclerView rcvServerItem,
      @NonNull RelativeLayout rlPersonnel, @NonNull TextView tvContactPhone,
      @NonNull TextView tvDeleteOrder, @NonNull TextView tvOneMoreOrder,
      @NonNull TextView tvOrderStat, @NonNull TextView tvOrderTotalPrice,
      @NonNull TextView tvRelationship, @NonNull TextView tvServerSite,
      @NonNull TextView tvServerTime3, @NonNull TextView tvToEvaluate, @NonNull TextView tvUserName,
      @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.ivLocationIcon = ivLocationIcon;
    this.ivMore = ivMore;
    this.llOrderItem = llOrderItem;
    this.llUserName = llUserName;
    this.rcvServerItem = rcvServerItem;
    this.rlPersonnel = rlPersonnel;
    this.tvContactPhone = tvContactPhone;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvOneMoreOrder = tvOneMoreOrder;
    this.tvOrderStat = tvOrderStat;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
    this.tvRelationship = tvRelationship;
    this.tvServerSite = tvServerSite;
    this.tvServerTime3 = tvServerTime3;
    this.tvToEvaluate = tvToEvaluate;
    this.tvUserName = tvUserName;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is passed false, so a parent only supplies layout params. Only addView attaches,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seventeen lookups run one after another, and the first null breaks out with id still set to
   * that lookup's id. For example, a layout missing both tv_order_stat and tv_user_name reports
   * only tv_order_stat, since it is checked first.
   */
  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_location_icon;
      ImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_order_item;
      LinearLayout llOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (llOrderItem == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.rcv_server_item;
      RecyclerView rcvServerItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvServerItem == null) {
        break missingId;
      }

      // This refers to the resource id named rlPersonnel exactly, unlike its snake_case
      // neighbours, so the layout must use that same id.
      id = R.id.rlPersonnel;
      RelativeLayout rlPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonnel == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_delete_order;
      TextView tvDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteOrder == null) {
        break missingId;
      }

      id = R.id.tv_one_more_order;
      TextView tvOneMoreOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMoreOrder == null) {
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

      id = R.id.tv_relationship;
      TextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.tv_server_site;
      TextView tvServerSite = ViewBindings.findChildViewById(rootView, id);
      if (tvServerSite == null) {
        break missingId;
      }

      id = R.id.tv_server_time3;
      TextView tvServerTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTime3 == null) {
        break missingId;
      }

      id = R.id.tv_to_evaluate;
      TextView tvToEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvToEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // All seventeen views and the cast root go to the constructor in its parameter order.
      return new ItemOrderListBinding((LinearLayout) rootView, ivLocationIcon, ivMore, llOrderItem,
          llUserName, rcvServerItem, rlPersonnel, tvContactPhone, tvDeleteOrder, tvOneMoreOrder,
          tvOrderStat, tvOrderTotalPrice, tvRelationship, tvServerSite, tvServerTime3, tvToEvaluate,
          tvUserName, tvViewMore);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
