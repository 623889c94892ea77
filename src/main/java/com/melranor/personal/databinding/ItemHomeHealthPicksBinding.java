/*
 * Binds item_home_health_picks, a ConstraintLayout with a coupon image, a round photo and five
 * text views. inflate inflates that layout and routes its root into bind, which resolves the seven
 * children one by one. The first id that yields null stops the lookups and is reported in a
 * NullPointerException. Only a complete set reaches the private constructor, so each public field
 * refers to a real view.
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

public final class ItemHomeHealthPicksBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind fixes its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoupons;

  @NonNull
  public final RoundImageView rivServerPhoto;

  @NonNull
  public final TextView tvOrdersNumber;

  @NonNull
  public final TextView tvRise;

  @NonNull
  public final TextView tvServerIntroduce;

  @NonNull
  public final TextView tvServerPrice;

  @NonNull
  public final TextView tvServiceName;

  private ItemHomeHealthPicksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCoupons, @NonNull RoundImageView rivServerPhoto,
      @NonNull TextView tvOrdersNumber, @NonNull TextView tvRise,
      @NonNull TextView tvServerIntroduce, @NonNull TextView tvServerPrice,
      @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.ivCoupons = ivCoupons;
    this.rivServerPhoto = rivServerPhoto;
    this.tvOrdersNumber = tvOrdersNumber;
    this.tvRise = tvRise;
    this.tvServerIntroduce = tvServerIntroduce;
    this.tvServerPrice = tvServerPrice;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHealthPicksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHealthPicksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams suited to it, but attaching is left to
    // the next step. That way bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_home_health_picks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHealthPicksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id here matches its field name, for example R.id.tvRise for tvRise. In
    // ItemDoctorListBinding, by contrast, the tvRise field comes from R.id.tv_rise.
    missingId: {
      id = R.id.ivCoupons;
      ImageView ivCoupons = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupons == null) {
        break missingId;
      }

      id = R.id.rivServerPhoto;
      RoundImageView rivServerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rivServerPhoto == null) {
        break missingId;
      }

      id = R.id.tvOrdersNumber;
      TextView tvOrdersNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersNumber == null) {
        break missingId;
      }

      id = R.id.tvRise;
      TextView tvRise = ViewBindings.findChildViewById(rootView, id);
      if (tvRise == null) {
        break missingId;
      }

      id = R.id.tvServerIntroduce;
      TextView tvServerIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvServerIntroduce == null) {
        break missingId;
      }

      id = R.id.tvServerPrice;
      TextView tvServerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServerPrice == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      return new ItemHomeHealthPicksBinding((ConstraintLayout) rootView, ivCoupons, rivServerPhoto,
          tvOrdersNumber, tvRise, tvServerIntroduce, tvServerPrice, tvServiceName);
    }
    // Reached only through a break, so id holds the id of the first lookup that returned null. For
    // a layout missing only tvServerPrice, the message ends with the resource name of
    // R.id.tvServerPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
