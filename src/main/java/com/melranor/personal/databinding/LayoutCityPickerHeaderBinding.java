/*
 * Binds the layout_city_picker_header layout to typed fields. inflate builds the view tree and
 * hands the root to bind, which resolves the RecyclerView and the title TextView by id and wraps
 * them with the root in an immutable holder. Callers reach the views through the public final
 * fields, and getRoot returns the same ConstraintLayout that was passed to bind.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class LayoutCityPickerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance only comes from bind, after every child has been found.
   */
  private LayoutCityPickerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHeader, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvHeader = rvHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCityPickerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCityPickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // it without attaching the root. Attaching is left to the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_city_picker_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCityPickerHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rv_header;
      RecyclerView rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      // The title id is taken from another module's R class, so the layout must declare that
      // shared id and not a local one.
      id = com.chat.uikit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCityPickerHeaderBinding((ConstraintLayout) rootView, rvHeader, tvTitle);
    }
    // id still holds the lookup that failed. For example, if rv_header is absent the title is
    // never checked, and the message names rv_header by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
