/*
 * Wraps one inflated shopping-cart row so callers get typed references to its seven child views
 * instead of repeated lookups. Either inflate overload loads the layout and hands the root to
 * bind, and a caller holding an already inflated view can call bind directly. bind is the only
 * caller of the private constructor, so every instance it returns holds non-null references. The
 * fields are final and set once, so a binding keeps pointing at the views it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundImageView;
import com.melranor.personal.R;

public final class ItemShopCarBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is ConstraintLayout because bind casts the
   * root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddItem;

  @NonNull
  public final RoundImageView ivItemImg;

  @NonNull
  public final ImageView ivReduceIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNum;

  @NonNull
  public final TextView tvItemPrice;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private ItemShopCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAddItem,
      @NonNull RoundImageView ivItemImg, @NonNull ImageView ivReduceIcon,
      @NonNull ImageView ivSelect, @NonNull TextView tvItemName, @NonNull TextView tvItemNum,
      @NonNull TextView tvItemPrice) {
    this.rootView = rootView;
    this.ivAddItem = ivAddItem;
    this.ivItemImg = ivItemImg;
    this.ivReduceIcon = ivReduceIcon;
    this.ivSelect = ivSelect;
    this.tvItemName = tvItemName;
    this.tvItemNum = tvItemNum;
    this.tvItemPrice = tvItemPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row gets no layout params derived from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it.
    // attachToRoot is false here so that attaching is decided by the flag below. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_shop_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id names
    // exactly the absent view. For example, if iv_add_item is found but iv_item_img is not, id
    // equals R.id.iv_item_img and the five later lookups never run.
    missingId: {
      id = R.id.iv_add_item;
      ImageView ivAddItem = ViewBindings.findChildViewById(rootView, id);
      if (ivAddItem == null) {
        break missingId;
      }

      id = R.id.iv_item_img;
      RoundImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.iv_reduce_icon;
      ImageView ivReduceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReduceIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_num;
      TextView tvItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemShopCarBinding((ConstraintLayout) rootView, ivAddItem, ivItemImg,
          ivReduceIcon, ivSelect, tvItemName, tvItemNum, tvItemPrice);
    }
    // getResourceName returns the full package:type/entry form, so the message shows the id as the
    // layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
