/*
 * Wraps the item_chat_multi_froward_view resource, whose LinearLayout root is the only view kept.
 * No child views are looked up, so bind cannot fail for a missing child.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.uikit.R;

import java.util.Objects;

public final class ItemChatMultiFrowardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemChatMultiFrowardViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMultiFrowardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMultiFrowardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_multi_froward_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMultiFrowardViewBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this null test and the cast below. The null test
    // throws NullPointerException naming rootView, and the cast throws if the root is not a
    // LinearLayout.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemChatMultiFrowardViewBinding((LinearLayout) rootView);
  }
}
