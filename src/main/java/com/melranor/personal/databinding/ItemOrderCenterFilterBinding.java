/*
 * Wraps the item_order_center_filter layout, whose root is itself the filter view. bind does no
 * child lookup and stores the same RoundTextView object both as the root and as rtvFilter. inflate
 * creates the layout and, if asked, adds it to the parent.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.personal.R;

public final class ItemOrderCenterFilterBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView rtvFilter;

  private ItemOrderCenterFilterBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView rtvFilter) {
    this.rootView = rootView;
    this.rtvFilter = rtvFilter;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCenterFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCenterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_center_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null view fails fast with a NullPointerException. A view that is not a RoundTextView fails
   * at the cast with a ClassCastException instead.
   */
  @NonNull
  public static ItemOrderCenterFilterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundTextView rtvFilter = (RoundTextView) rootView;

    return new ItemOrderCenterFilterBinding((RoundTextView) rootView, rtvFilter);
  }
}
