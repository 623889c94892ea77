package com.melranor.personal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root of include_cost_breakdown_item, a LinearLayout. The layouts that include it bind it through bind.
 */
public final class IncludeCostBreakdownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeCostBreakdownItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCostBreakdownItemBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with ClassCastException.
    return new IncludeCostBreakdownItemBinding((LinearLayout) rootView);
  }
}
