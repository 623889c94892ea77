/*
 * Binds item_filter_event_type, a ConstraintLayout root with an icon image, a selection image and
 * a name text. Callers get an instance through inflate, which inflates that layout, or through
 * bind on an existing root. Both paths end in bind, which resolves the three children in order and
 * throws on the first missing one, so every public field is non-null once an instance exists.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class ItemFilterEventTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEventTypeIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvEventTypeName;

  /**
   * Stores views that bind has already checked; it is private, so no other path can build a partly
   * filled instance.
   */
  private ItemFilterEventTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEventTypeIcon, @NonNull ImageView ivSelect,
      @NonNull TextView tvEventTypeName) {
    this.rootView = rootView;
    this.ivEventTypeIcon = ivEventTypeIcon;
    this.ivSelect = ivSelect;
    this.tvEventTypeName = tvEventTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterEventTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root but the view is not attached here, so the
    // returned view is the layout root. addView attaches it only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_filter_event_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterEventTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id is reported: with iv_select absent, id still holds
    // R.id.iv_select when the block exits, and tv_event_type_name is never searched.
    missingId: {
      id = R.id.iv_event_type_icon;
      ImageView ivEventTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEventTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_event_type_name;
      TextView tvEventTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTypeName == null) {
        break missingId;
      }

      return new ItemFilterEventTypeBinding((ConstraintLayout) rootView, ivEventTypeIcon, ivSelect,
          tvEventTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
