/*
 * Binds the wk_msg_status_layout layout: a LinearLayout root holding an edited label, a time label
 * and a status icon. Both inflate overloads pass the inflated root to bind, which looks up the
 * three children in order and fails on the first absent one with a NullPointerException naming its
 * resource. The root is exposed twice, through getRoot and as msgStatusLayout.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.R;

/**
 * A view binding for "wk_msg_status_layout"
 */
public final class WkMsgStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView editedTv;

  /**
   * Same LinearLayout as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout msgStatusLayout;

  @NonNull
  public final AppCompatTextView msgTimeTv;

  @NonNull
  public final ImageView statusIV;

  private WkMsgStatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView editedTv, @NonNull LinearLayout msgStatusLayout,
      @NonNull AppCompatTextView msgTimeTv, @NonNull ImageView statusIV) {
    this.rootView = rootView;
    this.editedTv = editedTv;
    this.msgStatusLayout = msgStatusLayout;
    this.msgTimeTv = msgTimeTv;
    this.statusIV = statusIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkMsgStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkMsgStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wk_msg_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkMsgStatusLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.editedTv;
      AppCompatTextView editedTv = ViewBindings.findChildViewById(rootView, id);
      if (editedTv == null) {
        break missingId;
      }

      // The cast runs after editedTv was found, so a root that is not a LinearLayout throws
      // ClassCastException only once that child exists; it sets no id, so it never feeds the
      // missing-view message.
      LinearLayout msgStatusLayout = (LinearLayout) rootView;

      id = R.id.msgTimeTv;
      AppCompatTextView msgTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTimeTv == null) {
        break missingId;
      }

      id = R.id.statusIV;
      ImageView statusIV = ViewBindings.findChildViewById(rootView, id);
      if (statusIV == null) {
        break missingId;
      }

      return new WkMsgStatusLayoutBinding((LinearLayout) rootView, editedTv, msgStatusLayout,
          msgTimeTv, statusIV);
    }
    // With msgTimeTv absent, editedTv was found, id is R.id.msgTimeTv, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
