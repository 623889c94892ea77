/*
 * Binds the layout_dialog_served_explain layout: a plain ConstraintLayout root around a
 * RoundConstraintLayout panel and three TextViews. Unlike the two common dialog bindings, the
 * rounded layout here is a child found by id, so rclContent and getRoot are different views. bind
 * checks the four children in order and throws on the first one missing, naming it.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.melranor.personal.R;

public final class LayoutDialogServedExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The rounded panel is a descendant looked up by rcl_content, distinct from the root returned by
   * getRoot.
   */
  @NonNull
  public final RoundConstraintLayout rclContent;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKnow;

  /**
   * Private, so instances come only from bind once all four children are found.
   */
  private LayoutDialogServedExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout rclContent, @NonNull TextView tvContact,
      @NonNull TextView tvContent, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.rclContent = rclContent;
    this.tvContact = tvContact;
    this.tvContent = tvContent;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogServedExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogServedExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by addView when requested,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_served_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogServedExplainBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups follow constructor order, so a layout missing both rcl_content and tv_know reports
      // rcl_content.
      id = R.id.rcl_content;
      RoundConstraintLayout rclContent = ViewBindings.findChildViewById(rootView, id);
      if (rclContent == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new LayoutDialogServedExplainBinding((ConstraintLayout) rootView, rclContent,
          tvContact, tvContent, tvKnow);
    }
    // id holds the first child not found, and its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
