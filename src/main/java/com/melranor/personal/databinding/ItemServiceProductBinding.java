/*
 * Binds item_service_product, whose root is a RoundConstraintLayout holding a text view from the
 * app's widgets, a rounded image and three TextViews. inflate produces the view tree and bind
 * resolves the five children in order. A returned binding therefore has every field set, and a
 * failure reports only the first id that was absent.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.jalravex.common.widgets.round.RoundImageView;
import com.melranor.personal.R;
import com.melranor.personal.widgets.ExpandImageTextView;

/**
 * Binds item_service_product. etvContent is an ExpandImageTextView from com.melranor.personal.widgets
 * and rivImage a RoundImageView, both required.
 */
public final class ItemServiceProductBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ExpandImageTextView etvContent;

  @NonNull
  public final RoundImageView rivImage;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemServiceProductBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ExpandImageTextView etvContent, @NonNull RoundImageView rivImage,
      @NonNull TextView tvCurrency, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etvContent = etvContent;
    this.rivImage = rivImage;
    this.tvCurrency = tvCurrency;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root, with layout params taken from parent when
    // there is one, rather than returning parent.
    View root = inflater.inflate(R.layout.item_service_product, parent, false);
    if (attachToParent) {
      // Done by hand after inflating, so a null parent here throws; pass attachToParent as true
      // only with a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceProductBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress; each break leaves it on the missing view, and the code
    // after the block reads it.
    missingId: {
      id = R.id.etv_content;
      // A view with id etv_content of any other class passes the null check but throws
      // ClassCastException on this assignment.
      ExpandImageTextView etvContent = ViewBindings.findChildViewById(rootView, id);
      if (etvContent == null) {
        break missingId;
      }

      id = R.id.riv_image;
      RoundImageView rivImage = ViewBindings.findChildViewById(rootView, id);
      if (rivImage == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; the root cast throws if the
      // layout root is not a RoundConstraintLayout.
      return new ItemServiceProductBinding((RoundConstraintLayout) rootView, etvContent, rivImage,
          tvCurrency, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
