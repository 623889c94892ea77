/*
 * Wraps the dialog_letter_hint layout, a FrameLayout holding one RoundTextView, and exposes that
 * view as a typed field. The inflate methods create the tree and pass its root to bind, which
 * returns an instance only if the RoundTextView is found.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.personal.R;

public final class DialogLetterHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView dialogLetterHintTextview;

  private DialogLetterHintBinding(@NonNull FrameLayout rootView,
      @NonNull RoundTextView dialogLetterHintTextview) {
    this.rootView = rootView;
    this.dialogLetterHintTextview = dialogLetterHintTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static DialogLetterHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLetterHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that its return value is the layout's own root; with
    // attach set it would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_letter_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLetterHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_letter_hint_textview;
      // A view with this id that is not a RoundTextView fails with ClassCastException at this
      // assignment rather than being treated as missing.
      RoundTextView dialogLetterHintTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogLetterHintTextview == null) {
        break missingId;
      }

      return new DialogLetterHintBinding((FrameLayout) rootView, dialogLetterHintTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
