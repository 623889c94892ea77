/*
 * Holds typed references to the views of the dialog_shop_car layout, so callers reach them without
 * repeated lookups. Callers get an instance from inflate, which inflates the layout and hands its
 * root to bind, or they call bind directly on a root they already have. bind resolves the twelve
 * child views in a fixed order. It either builds the binding or throws, naming the first id it
 * could not find, so every public field is non-null once an instance exists.
 */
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

public final class DialogShopCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShopBottom;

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

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private DialogShopCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShopBottom, @NonNull ImageView ivSelectAll,
      @NonNull RecyclerView rcvShopItem, @NonNull TextView tvAllPrice, @NonNull TextView tvCheckAll,
      @NonNull TextView tvEmptyCart, @NonNull TextView tvSelectNum, @NonNull TextView tvSettlement,
      @NonNull TextView tvShopCarNum, @NonNull TextView tvShopTitle, @NonNull TextView tvSymbolRmb,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clShopBottom = clShopBottom;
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
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater builds no LayoutParams for the root here; its layout_
    // attributes take effect only once it is given params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, but still passes parent so LayoutInflater can build
    // LayoutParams for the root from its layout_ attributes. Attaching is done by hand below
    // because inflate with attaching returns the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_shop_car, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching. A break therefore leaves id holding the
    // view that was not found and skips the return, falling through to the throw after the block.
    missingId: {
      id = R.id.cl_shop_bottom;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id; null means
      // the inflated layout has no such view.
      ConstraintLayout clShopBottom = ViewBindings.findChildViewById(rootView, id);
      if (clShopBottom == null) {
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

      id = R.id.tv_symbol_rmb;
      TextView tvSymbolRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolRmb == null) {
        break missingId;
      }

      // The id is spelled v_Line with an upper-case L, and it must match the layout's id exactly.
      id = R.id.v_Line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogShopCarBinding((ConstraintLayout) rootView, clShopBottom, ivSelectAll,
          rcvShopItem, tvAllPrice, tvCheckAll, tvEmptyCart, tvSelectNum, tvSettlement, tvShopCarNum,
          tvShopTitle, tvSymbolRmb, vLine);
    }
    // Example: if iv_select_all is absent, clShopBottom is found first, then id is set to
    // R.id.iv_select_all and that lookup returns null. The message ends with a resource name of
    // the form package:id/iv_select_all, and no later view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
