/*
 * Binds item_hot_city, whose root view is the round text view itself, exposed both through getRoot
 * and as tvCity. bind does no lookup: it null-checks the root and casts it.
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

public final class ItemHotCityBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvCity;

  private ItemHotCityBinding(@NonNull RoundTextView rootView, @NonNull RoundTextView tvCity) {
    this.rootView = rootView;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with addView needs a non-null parent. The inflater is told not to attach, so bind
    // gets the text view rather than the parent.
    View root = inflater.inflate(R.layout.item_hot_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCityBinding bind(@NonNull View rootView) {
    // The cast below lets null pass, so this check is what keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RoundTextView throws ClassCastException.
    RoundTextView tvCity = (RoundTextView) rootView;

    return new ItemHotCityBinding((RoundTextView) rootView, tvCity);
  }
}
