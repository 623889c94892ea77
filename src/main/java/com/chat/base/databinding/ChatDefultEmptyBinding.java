/*
 * Binds the chat_defult_empty layout, whose root is a ConstraintLayout and which exposes no child
 * views. Both inflate overloads end in bind, which only null-checks the view and casts it to
 * ConstraintLayout, so a root of any other type fails there with ClassCastException.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chat.base.R;

/**
 * A view binding for "chat_defult_empty"
 */
public final class ChatDefultEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ChatDefultEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDefultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout parameters from the XML are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDefultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_defult_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDefultEmptyBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check stops a binding from ever holding a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChatDefultEmptyBinding((ConstraintLayout) rootView);
  }
}
