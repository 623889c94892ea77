/*
 * Binds the item_detection layout, a RelativeLayout root holding a LinearLayout, a custom
 * LineProgressView and five TextViews. Its resource ids are camelCase and equal to the field
 * names, unlike the snake_case ids the other bindings use. inflate delegates to bind, which finds
 * the seven children in declaration order. The first absent child ends the lookup with a
 * NullPointerException carrying its resource name.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;
import com.melranor.personal.widgets.LineProgressView;

public final class ItemDetectionBinding implements ViewBinding {
  /**
   * Declared RelativeLayout; bind casts the given root to it, so a layout with another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by bind, so a binding keeps the same view references
   * for its lifetime.
   */
  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LineProgressView lpvProgress;

  @NonNull
  public final TextView tvDetectionName;

  @NonNull
  public final TextView tvDetectionTag;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvStataName;

  @NonNull
  public final TextView tvValue;

  private ItemDetectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llProgress, @NonNull LineProgressView lpvProgress,
      @NonNull TextView tvDetectionName, @NonNull TextView tvDetectionTag,
      @NonNull TextView tvSection, @NonNull TextView tvStataName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llProgress = llProgress;
    this.lpvProgress = lpvProgress;
    this.tvDetectionName = tvDetectionName;
    this.tvDetectionTag = tvDetectionTag;
    this.tvSection = tvSection;
    this.tvStataName = tvStataName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching stays under the caller's flag below; parent must
    // be non-null when that flag is true.
    View root = inflater.inflate(R.layout.item_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, R.id.llProgress);
      if (llProgress == null) {
        id = R.id.llProgress;
        break missingId;
      }

      // LineProgressView is a project widget. If the view behind lpvProgress is another class, the
      // cast at this assignment throws ClassCastException before the null check is reached.
      LineProgressView lpvProgress = ViewBindings.findChildViewById(rootView, R.id.lpvProgress);
      if (lpvProgress == null) {
        id = R.id.lpvProgress;
        break missingId;
      }

      TextView tvDetectionName = ViewBindings.findChildViewById(rootView, R.id.tvDetectionName);
      if (tvDetectionName == null) {
        id = R.id.tvDetectionName;
        break missingId;
      }

      TextView tvDetectionTag = ViewBindings.findChildViewById(rootView, R.id.tvDetectionTag);
      if (tvDetectionTag == null) {
        id = R.id.tvDetectionTag;
        break missingId;
      }

      TextView tvSection = ViewBindings.findChildViewById(rootView, R.id.tvSection);
      if (tvSection == null) {
        id = R.id.tvSection;
        break missingId;
      }

      TextView tvStataName = ViewBindings.findChildViewById(rootView, R.id.tvStataName);
      if (tvStataName == null) {
        id = R.id.tvStataName;
        break missingId;
      }

      TextView tvValue = ViewBindings.findChildViewById(rootView, R.id.tvValue);
      if (tvValue == null) {
        id = R.id.tvValue;
        break missingId;
      }

      return new ItemDetectionBinding((RelativeLayout) rootView, llProgress, lpvProgress,
          tvDetectionName, tvDetectionTag, tvSection, tvStataName, tvValue);
    }
    // If, say, tvSection is absent, id holds R.id.tvSection here, and tvStataName and tvValue were
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
