/*
 * Binds item_flow_tag, a layout whose root is itself the round text view, so bind needs no child
 * lookup. rootView and rtvTag refer to the same object, the one returned by getRoot.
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

public final class ItemFlowTagBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView rtvTag;

  private ItemFlowTagBinding(@NonNull RoundTextView rootView, @NonNull RoundTextView rtvTag) {
    this.rootView = rootView;
    this.rtvTag = rtvTag;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by addView needs a non-null parent; with attach false the inflater returns the
    // text view itself.
    View root = inflater.inflate(R.layout.item_flow_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowTagBinding bind(@NonNull View rootView) {
    // The cast below would let null through, so this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    RoundTextView rtvTag = (RoundTextView) rootView;

    return new ItemFlowTagBinding((RoundTextView) rootView, rtvTag);
  }
}
