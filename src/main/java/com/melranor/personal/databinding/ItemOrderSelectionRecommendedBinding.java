/*
 * Holds typed references into the item_order_selection_recommended layout, so its image and text
 * views can be filled without searching the view tree each time. A binding is created through
 * inflate, which always ends in bind, or through bind directly on an existing root. bind requires
 * all seven children and a LinearLayout root; anything less ends in an exception rather than a
 * partial object.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundImageView;
import com.melranor.personal.R;

public final class ItemOrderSelectionRecommendedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView civStorePhoto;

  @NonNull
  public final RoundImageView rivServerPhoto;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvStoreDistance;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSymbolRmb;

  private ItemOrderSelectionRecommendedBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView civStorePhoto, @NonNull RoundImageView rivServerPhoto,
      @NonNull TextView tvPrice, @NonNull TextView tvServerName,
      @NonNull TextView tvStoreDistance, @NonNull TextView tvStoreName,
      @NonNull TextView tvSymbolRmb) {
    this.rootView = rootView;
    this.civStorePhoto = civStorePhoto;
    this.rivServerPhoto = rivServerPhoto;
    this.tvPrice = tvPrice;
    this.tvServerName = tvServerName;
    this.tvStoreDistance = tvStoreDistance;
    this.tvStoreName = tvStoreName;
    this.tvSymbolRmb = tvSymbolRmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root already typed as LinearLayout, matching the cast done in bind.
    return rootView;
  }

  @NonNull
  public static ItemOrderSelectionRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSelectionRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. Passing false keeps the inflater from
    // returning parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.item_order_selection_recommended, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSelectionRecommendedBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set, for the error below.
    int id;
    // Each step records the id before searching, so a break always leaves id pointing at the
    // failed lookup. For example, if tv_store_distance is missing, four lookups pass and the fifth
    // sets id to R.id.tv_store_distance before breaking.
    missingId: {
      id = R.id.civ_store_photo;
      RoundImageView civStorePhoto = ViewBindings.findChildViewById(rootView, id);
      if (civStorePhoto == null) {
        break missingId;
      }

      id = R.id.riv_server_photo;
      RoundImageView rivServerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rivServerPhoto == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tv_store_distance;
      TextView tvStoreDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDistance == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_symbol_rmb;
      TextView tvSymbolRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolRmb == null) {
        break missingId;
      }

      // All seven children have been found by this point, so the cast to LinearLayout is the only
      // thing left that can fail.
      return new ItemOrderSelectionRecommendedBinding((LinearLayout) rootView, civStorePhoto,
          rivServerPhoto, tvPrice, tvServerName, tvStoreDistance, tvStoreName, tvSymbolRmb);
    }
    // This point is reachable only through a break. The int id is turned into a readable resource
    // name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
