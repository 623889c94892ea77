package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

/**
 * A view binding class for the {@code fragment_mall_shop_car.xml} layout.
 * <p>
 * Clients must call {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater,ViewGroup,boolean)}
 * instead of the constructor.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater,ViewGroup,boolean) 
 */
public final class FragmentMallShopCarBinding implements ViewBinding {
  /**
   * The root and two of the children, clShopBottom and clTitle, are all ConstraintLayouts. Only
   * the root is returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShopBottom;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final RecyclerView rcvShopItem;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvEmptyCart;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvShopCarNum;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvSymbolRmb;

  private FragmentMallShopCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShopBottom, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivSelectAll, @NonNull RecyclerView rcvShopItem,
      @NonNull TextView tvAllPrice, @NonNull TextView tvCheckAll, @NonNull TextView tvEmptyCart,
      @NonNull TextView tvSelectNum, @NonNull TextView tvSettlement, @NonNull TextView tvShopCarNum,
      @NonNull TextView tvShopTitle, @NonNull TextView tvSymbolRmb) {
    this.rootView = rootView;
    this.clShopBottom = clShopBottom;
    this.clTitle = clTitle;
    this.ivSelectAll = ivSelectAll;
    this.rcvShopItem = rcvShopItem;
    this.tvAllPrice = tvAllPrice;
    this.tvCheckAll = tvCheckAll;
    this.tvEmptyCart = tvEmptyCart;
    this.tvSelectNum = tvSelectNum;
    this.tvSettlement = tvSettlement;
    this.tvShopCarNum = tvShopCarNum;
    this.tvShopTitle = tvShopTitle;
    this.tvSymbolRmb = tvSymbolRmb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view and return a new instance of this view binding.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout
   */
  @NonNull
  public static FragmentMallShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a new view in the provided ViewGroup and return a new instance of this view binding.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout
   * @param parent Optional view to be the parent of the generated hierarchy (if {@code attachToParent} is true)
   * @param attachToParent Whether the inflated hierarchy should be attached to the {@code parent} argument
   */
  @NonNull
  public static FragmentMallShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root. With true it would
    // return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_mall_shop_car, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an already inflated view to a new instance of this view binding.
   * <p>
   * This assumes the IDs of the views inside {@code rootView} have not been shuffled or renamed
   * relative to how they are used inside this view binding.
   *
   * @param rootView The root view hosting some or all of the views referenced by this view binding
   */
  @NonNull
  public static FragmentMallShopCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The twelve lookups run in this order. The first null breaks out with id still naming that
    // view, so the exception reports it and skips the rest.
    missingId: {
      id = R.id.cl_shop_bottom;
      // The implicit cast from the generic lookup means a view with this id of another class
      // throws ClassCastException, not the missing-view error.
      ConstraintLayout clShopBottom = ViewBindings.findChildViewById(rootView, id);
      if (clShopBottom == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.rcv_shop_item;
      RecyclerView rcvShopItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvShopItem == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_empty_cart;
      TextView tvEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCart == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      TextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.tv_shop_car_num;
      TextView tvShopCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCarNum == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      TextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitle == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return means every id in fragment_mall_shop_car.xml
      // was found under rootView.
      id = R.id.tv_symbol_rmb;
      TextView tvSymbolRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolRmb == null) {
        break missingId;
      }

      // This throws ClassCastException if the root of the given view is not a ConstraintLayout.
      return new FragmentMallShopCarBinding((ConstraintLayout) rootView, clShopBottom, clTitle,
          ivSelectAll, rcvShopItem, tvAllPrice, tvCheckAll, tvEmptyCart, tvSelectNum, tvSettlement,
          tvShopCarNum, tvShopTitle, tvSymbolRmb);
    }
    // This turns id into its resource name for the message, and throws Resources.NotFoundException
    // if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
