/*
 * Binds the item_emoji_layout layout, a LinearLayout root holding one RoundImageView. Both inflate
 * overloads hand the inflated root to bind, which finds the image or throws a NullPointerException
 * naming its resource, then casts the root to LinearLayout.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.R;
import com.jalravex.common.widgets.round.RoundImageView;

/**
 * A view binding for "item_emoji_layout"
 */
public final class ItemEmojiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout's only exposed child, found by bind beneath the root.
   */
  @NonNull
  public final RoundImageView emojiIv;

  private ItemEmojiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView emojiIv) {
    this.rootView = rootView;
    this.emojiIv = emojiIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_emoji_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.emojiIv;
      // The root itself is not matched by this lookup; only its descendants are searched.
      RoundImageView emojiIv = ViewBindings.findChildViewById(rootView, id);
      if (emojiIv == null) {
        break missingId;
      }

      // The LinearLayout cast follows the lookup, so a wrong root type shows up only after emojiIv
      // was found.
      return new ItemEmojiLayoutBinding((LinearLayout) rootView, emojiIv);
    }
    // id can only be R.id.emojiIv here, as it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
