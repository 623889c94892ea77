/*
 * Inflates or wraps the coupon item layout and keeps typed references to its status image and four
 * text views, so callers reach them as fields instead of looking them up each time. Both inflate
 * overloads end in bind, which resolves each child id in a fixed order and hands the results to
 * the private constructor. ItemCouponListBinding also calls bind directly on an included copy of
 * this layout. All fields are final, so a binding stays tied to the view tree it was built from.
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

import com.melranor.personal.R;

public final class ItemBaseCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCouponStat;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvNonSuperposition;

  @NonNull
  public final TextView tvStaleDated;

  private ItemBaseCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCouponStat,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvNonSuperposition, @NonNull TextView tvStaleDated) {
    this.rootView = rootView;
    this.ivCouponStat = ivCouponStat;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvNonSuperposition = tvNonSuperposition;
    this.tvStaleDated = tvStaleDated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_base_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found. For example, if tv_coupon_price is absent, the first two lookups succeed and the
    // break leaves id equal to R.id.tv_coupon_price.
    missingId: {
      id = R.id.iv_coupon_stat;
      ImageView ivCouponStat = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponStat == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_non_superposition;
      TextView tvNonSuperposition = ViewBindings.findChildViewById(rootView, id);
      if (tvNonSuperposition == null) {
        break missingId;
      }

      id = R.id.tv_stale_dated;
      TextView tvStaleDated = ViewBindings.findChildViewById(rootView, id);
      if (tvStaleDated == null) {
        break missingId;
      }

      // The cast means bind only accepts a root that is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemBaseCouponBinding((ConstraintLayout) rootView, ivCouponStat, tvCouponName,
          tvCouponPrice, tvNonSuperposition, tvStaleDated);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
