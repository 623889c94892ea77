/*
 * View binding for the unread-mark layout, which has no child ids to look up, so the binding holds
 * only the root; inflate passes the new root to bind, which checks and casts it.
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

/**
 * Binds chat_unread_layout, the unread-messages mark of the chat screen (no child views are looked up).
 */
public final class ChatUnreadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ChatUnreadLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUnreadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUnreadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds afterwards when asked, so bind receives the new root, not the
    // parent.
    View root = inflater.inflate(R.layout.chat_unread_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUnreadLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the one failure bind checks, throwing a
    // NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a LinearLayout, or the cast throws.
    return new ChatUnreadLayoutBinding((LinearLayout) rootView);
  }
}
