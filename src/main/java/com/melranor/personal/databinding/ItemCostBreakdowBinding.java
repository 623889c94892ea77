/*
 * Inflates or wraps the cost breakdown item layout on a LinearLayout root. It exposes a nested
 * binding for an included extra-charges block and five other typed child views. The inflate
 * overloads end in bind. bind first finds the include's root view and wraps it in its own binding,
 * then looks up the remaining ids in order. If any id is absent, bind throws an exception naming
 * it.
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

public final class ItemCostBreakdowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the included block rather than the raw view, so callers reach
   * that block's children through this field.
   */
  @NonNull
  public final IncludeExtraChargesBreakdownItemBinding icExtraChargesBreakdownItem;

  @NonNull
  public final ImageView ivPayType3;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final TextView tvExtraCharges;

  @NonNull
  public final TextView tvPayType3;

  @NonNull
  public final TextView tvServerName;

  private ItemCostBreakdowBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeExtraChargesBreakdownItemBinding icExtraChargesBreakdownItem,
      @NonNull ImageView ivPayType3, @NonNull LinearLayout llPayType,
      @NonNull TextView tvExtraCharges, @NonNull TextView tvPayType3,
      @NonNull TextView tvServerName) {
    this.rootView = rootView;
    this.icExtraChargesBreakdownItem = icExtraChargesBreakdownItem;
    this.ivPayType3 = ivPayType3;
    this.llPayType = llPayType;
    this.tvExtraCharges = tvExtraCharges;
    this.tvPayType3 = tvPayType3;
    this.tvServerName = tvServerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostBreakdowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostBreakdowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent. A true attachToParent results in a manual addView,
    // so the parent must not be null then.
    View root = inflater.inflate(R.layout.item_cost_breakdow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostBreakdowBinding bind(@NonNull View rootView) {
    int id;
    // Ids are stored before each search so a break hands the missing id to the error path. The
    // include id is checked first, so its absence is reported before any other view.
    missingId: {
      id = R.id.ic_extra_charges_breakdown_item;
      // The include is located by its include id, which stands for the included layout's root in
      // this tree.
      View icExtraChargesBreakdownItem = ViewBindings.findChildViewById(rootView, id);
      if (icExtraChargesBreakdownItem == null) {
        break missingId;
      }
      // The nested bind runs before iv_pay_type3 and the later ids are looked up, so whatever it
      // does with the included view happens ahead of those checks.
      IncludeExtraChargesBreakdownItemBinding binding_icExtraChargesBreakdownItem = IncludeExtraChargesBreakdownItemBinding.bind(icExtraChargesBreakdownItem);

      id = R.id.iv_pay_type3;
      ImageView ivPayType3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType3 == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.tv_extra_charges;
      TextView tvExtraCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraCharges == null) {
        break missingId;
      }

      id = R.id.tv_pay_type3;
      TextView tvPayType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType3 == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      // The nested binding, not the raw include view, goes into the constructor. The root must be
      // a LinearLayout for the cast.
      return new ItemCostBreakdowBinding((LinearLayout) rootView, binding_icExtraChargesBreakdownItem,
          ivPayType3, llPayType, tvExtraCharges, tvPayType3, tvServerName);
    }
    // Only a break reaches this; the numeric id becomes a resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
