/*
 * Binds the common_used_emoji_footer_layout layout, whose root is a LinearLayout and which exposes
 * no child views. Both inflate overloads pass the inflated root to bind, which null-checks it and
 * casts it to LinearLayout, so a root of another type fails with ClassCastException.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.base.R;

/**
 * A view binding for "common_used_emoji_footer_layout"
 */
public final class CommonUsedEmojiFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CommonUsedEmojiFooterLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUsedEmojiFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUsedEmojiFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // as it is added to by hand.
    View root = inflater.inflate(R.layout.common_used_emoji_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUsedEmojiFooterLayoutBinding bind(@NonNull View rootView) {
    // A cast of null would pass silently, so this check keeps the root field non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonUsedEmojiFooterLayoutBinding((LinearLayout) rootView);
  }
}
