/*
 * Wraps the chat_item_unread_msg_line layout, whose root RelativeLayout is the only view kept. No
 * children are looked up, so bind only checks for null and casts.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.uikit.R;

public final class ChatItemUnreadMsgLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ChatItemUnreadMsgLineBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemUnreadMsgLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemUnreadMsgLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. attachToParent true then adds
    // the root, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.chat_item_unread_msg_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemUnreadMsgLineBinding bind(@NonNull View rootView) {
    // A null rootView fails with a NullPointerException whose message is the parameter name,
    // rather than with a failed cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChatItemUnreadMsgLineBinding((RelativeLayout) rootView);
  }
}
