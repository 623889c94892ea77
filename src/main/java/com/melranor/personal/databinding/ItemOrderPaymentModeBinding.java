/*
 * Binds the item_order_payment_mode layout, whose LinearLayout root holds four required children
 * that are resolved by id. Each inflate overload hands the inflated root to bind, which throws on
 * the first child it cannot find and otherwise returns a binding with every view filled in.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class ItemOrderPaymentModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPaymentModeIcon;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final TextView tvPaymentModeName;

  @NonNull
  public final View vSelectBg;

  private ItemOrderPaymentModeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPaymentModeIcon, @NonNull ImageView ivSelectIcon,
      @NonNull TextView tvPaymentModeName, @NonNull View vSelectBg) {
    this.rootView = rootView;
    this.ivPaymentModeIcon = ivPaymentModeIcon;
    this.ivSelectIcon = ivSelectIcon;
    this.tvPaymentModeName = tvPaymentModeName;
    this.vSelectBg = vSelectBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the result is a standalone view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false keeps the returned view as this layout's root,
    // which bind needs; any attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.item_order_payment_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPaymentModeBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set, for the error below.
    int id;
    // Lookups run in a fixed order. If only v_select_bg is absent, the first three lookups
    // succeed, the block breaks with id set to R.id.v_select_bg, and the constructor call is
    // skipped.
    missingId: {
      id = R.id.iv_payment_mode_icon;
      ImageView ivPaymentModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentModeIcon == null) {
        break missingId;
      }

      id = R.id.iv_select_icon;
      ImageView ivSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      id = R.id.tv_payment_mode_name;
      TextView tvPaymentModeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentModeName == null) {
        break missingId;
      }

      id = R.id.v_select_bg;
      View vSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (vSelectBg == null) {
        break missingId;
      }

      return new ItemOrderPaymentModeBinding((LinearLayout) rootView, ivPaymentModeIcon,
          ivSelectIcon, tvPaymentModeName, vSelectBg);
    }
    // getResourceName maps the failing id to its package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
