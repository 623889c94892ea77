/*
 * Binds item_service_search, a RoundConstraintLayout row with an expandable text view, a rounded
 * star container, a rounded image and four TextViews. Unlike its siblings, it also exposes the
 * root a second time as container, so container and getRoot refer to one object. bind resolves the
 * seven children in a fixed order before anything is built, and the first missing id aborts with a
 * NullPointerException.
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
import com.melranor.personal.widgets.ExpandStringTextView;

public final class ItemServiceSearchBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * The same view as rootView, not a child: it is taken from the root by a cast in bind.
   */
  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final ExpandStringTextView etvContent;

  @NonNull
  public final RoundConstraintLayout rclStar;

  @NonNull
  public final RoundImageView rivImage;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  private ItemServiceSearchBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout container, @NonNull ExpandStringTextView etvContent,
      @NonNull RoundConstraintLayout rclStar, @NonNull RoundImageView rivImage,
      @NonNull TextView tvCurrency, @NonNull TextView tvPrice, @NonNull TextView tvStar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.etvContent = etvContent;
    this.rclStar = rclStar;
    this.rivImage = rivImage;
    this.tvCurrency = tvCurrency;
    this.tvPrice = tvPrice;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no parent-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the root itself; returning parent instead would break both root
    // casts in bind.
    View root = inflater.inflate(R.layout.item_service_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by a cast because the lookups below only search under rootView and would not match
      // the root itself. A root that is not a RoundConstraintLayout throws ClassCastException
      // here, before any lookup runs.
      RoundConstraintLayout container = (RoundConstraintLayout) rootView;

      id = R.id.etv_content;
      ExpandStringTextView etvContent = ViewBindings.findChildViewById(rootView, id);
      if (etvContent == null) {
        break missingId;
      }

      id = R.id.rcl_star;
      // rcl_star is a separate nested RoundConstraintLayout, distinct from the root held in
      // container.
      RoundConstraintLayout rclStar = ViewBindings.findChildViewById(rootView, id);
      if (rclStar == null) {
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

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast converts the same rootView again, so the first two arguments are one reference;
      // the remaining arguments must follow the constructor's parameter order.
      return new ItemServiceSearchBinding((RoundConstraintLayout) rootView, container, etvContent,
          rclStar, rivImage, tvCurrency, tvPrice, tvStar, tvTitle);
    }
    // id is the first lookup that failed, so the message names that view, such as
    // package:id/tv_star when only the star text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
