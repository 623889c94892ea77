package com.melranor.personal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root of include_extra_charges_breakdown_item, a LinearLayout. The layouts that include it bind it through bind.
 */
public final class IncludeExtraChargesBreakdownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeExtraChargesBreakdownItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExtraChargesBreakdownItemBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with ClassCastException.
    return new IncludeExtraChargesBreakdownItemBinding((LinearLayout) rootView);
  }
}
