/*
 * Binds item_home_group, a ConstraintLayout holding a round image and text views for currency,
 * name and price. inflate inflates the layout and gives the root to bind, which finds the four
 * children in a fixed order. The instance is built only when all four exist; otherwise a
 * NullPointerException names the first id that is missing. The fields are final and set once, so a
 * binding keeps pointing at the same views for as long as it lives.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundImageView;
import com.melranor.personal.R;

public final class ItemHomeGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivItem;

  @NonNull
  public final TextView tvItemCurrency;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemHomeGroupBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivItem,
      @NonNull TextView tvItemCurrency, @NonNull TextView tvItemName,
      @NonNull TextView tvItemPrice) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.tvItemCurrency = tvItemCurrency;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's LayoutParams. When attachToParent is true, the root is added
    // with addView and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_home_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, when iv_item and tv_item_currency resolve but tv_item_name does not, the break
    // exits with id equal to R.id.tv_item_name, and tv_item_price is never looked up.
    missingId: {
      id = R.id.iv_item;
      RoundImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tv_item_currency;
      TextView tvItemCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCurrency == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      return new ItemHomeGroupBinding((ConstraintLayout) rootView, ivItem, tvItemCurrency,
          tvItemName, tvItemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
