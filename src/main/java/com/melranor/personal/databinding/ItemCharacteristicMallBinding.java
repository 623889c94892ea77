/*
 * Inflates or wraps the mall item layout and exposes its purchase image, rounded photo and six
 * text views as final typed fields. The inflate overloads build the view tree and pass its root to
 * bind. bind resolves the eight ids one after another and constructs the binding only when all are
 * present. If any id is absent, bind throws an exception naming it. The root must be a
 * RelativeLayout, because bind casts it to one.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundImageView;
import com.melranor.personal.R;

public final class ItemCharacteristicMallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoToPurchaseText;

  @NonNull
  public final RoundImageView rivMallPhoto;

  @NonNull
  public final TextView tvMallDesc;

  @NonNull
  public final TextView tvMallName;

  @NonNull
  public final TextView tvMallPrice;

  @NonNull
  public final TextView tvMallType;

  @NonNull
  public final TextView tvMonthlySale;

  @NonNull
  public final TextView tvSymbolRmb;

  private ItemCharacteristicMallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoToPurchaseText, @NonNull RoundImageView rivMallPhoto,
      @NonNull TextView tvMallDesc, @NonNull TextView tvMallName, @NonNull TextView tvMallPrice,
      @NonNull TextView tvMallType, @NonNull TextView tvMonthlySale, @NonNull TextView tvSymbolRmb) {
    this.rootView = rootView;
    this.ivGoToPurchaseText = ivGoToPurchaseText;
    this.rivMallPhoto = rivMallPhoto;
    this.tvMallDesc = tvMallDesc;
    this.tvMallName = tvMallName;
    this.tvMallPrice = tvMallPrice;
    this.tvMallType = tvMallType;
    this.tvMonthlySale = tvMonthlySale;
    this.tvSymbolRmb = tvSymbolRmb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharacteristicMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching; the caller must place
    // getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharacteristicMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment happens afterwards through addView, so when
    // attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.item_characteristic_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharacteristicMallBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that was being searched. Ids are checked in field order, so if two
    // views are missing, only the earlier one, such as iv_go_to_purchase_text before
    // tv_mall_price, is reported.
    missingId: {
      id = R.id.iv_go_to_purchase_text;
      ImageView ivGoToPurchaseText = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToPurchaseText == null) {
        break missingId;
      }

      id = R.id.riv_mall_photo;
      // findChildViewById returns a generic type, so the view found under riv_mall_photo must
      // really be a RoundImageView; another view class with that id raises ClassCastException at
      // this assignment.
      RoundImageView rivMallPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rivMallPhoto == null) {
        break missingId;
      }

      id = R.id.tv_mall_desc;
      TextView tvMallDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMallDesc == null) {
        break missingId;
      }

      id = R.id.tv_mall_name;
      TextView tvMallName = ViewBindings.findChildViewById(rootView, id);
      if (tvMallName == null) {
        break missingId;
      }

      id = R.id.tv_mall_price;
      TextView tvMallPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMallPrice == null) {
        break missingId;
      }

      id = R.id.tv_mall_type;
      TextView tvMallType = ViewBindings.findChildViewById(rootView, id);
      if (tvMallType == null) {
        break missingId;
      }

      id = R.id.tv_monthly_sale;
      TextView tvMonthlySale = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlySale == null) {
        break missingId;
      }

      id = R.id.tv_symbol_rmb;
      TextView tvSymbolRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolRmb == null) {
        break missingId;
      }

      // Every local is non-null by this point, which is what lets the constructor's @NonNull
      // parameters hold.
      return new ItemCharacteristicMallBinding((RelativeLayout) rootView, ivGoToPurchaseText,
          rivMallPhoto, tvMallDesc, tvMallName, tvMallPrice, tvMallType, tvMonthlySale,
          tvSymbolRmb);
    }
    // Only the break path reaches this; getResourceName converts the stored numeric id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
