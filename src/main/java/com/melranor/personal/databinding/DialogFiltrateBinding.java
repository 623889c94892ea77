/*
 * Wraps the dialog_filtrate layout, a LinearLayout holding two TextViews, and exposes them as
 * typed fields. inflate creates the tree and passes it to bind, and bind returns an instance only
 * when both views are found.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class DialogFiltrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFiltrateTitle;

  @NonNull
  public final TextView tvPlaceOrderTime;

  private DialogFiltrateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFiltrateTitle, @NonNull TextView tvPlaceOrderTime) {
    this.rootView = rootView;
    this.tvFiltrateTitle = tvFiltrateTitle;
    this.tvPlaceOrderTime = tvPlaceOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by an explicit addView after inflating rather than by the
    // inflater, so bind always receives the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.dialog_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFiltrateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order; if both views were missing, only tv_filtrate_title would be
      // reported, since the first failure breaks out.
      id = R.id.tv_filtrate_title;
      TextView tvFiltrateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateTitle == null) {
        break missingId;
      }

      id = R.id.tv_place_order_time;
      TextView tvPlaceOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrderTime == null) {
        break missingId;
      }

      return new DialogFiltrateBinding((LinearLayout) rootView, tvFiltrateTitle, tvPlaceOrderTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
