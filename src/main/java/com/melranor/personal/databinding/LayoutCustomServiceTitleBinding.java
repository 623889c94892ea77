/*
 * Binds the layout_custom_service_title layout: a ConstraintLayout holding six TextViews, namely a
 * centre view, a title, and left and right views that each have a matching number view. bind
 * resolves them one by one by id. It records each id before its lookup, so a failure can name the
 * view that is missing. The holder is built only when all six are found, and its fields never
 * change afterwards.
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

import com.melranor.personal.R;

public final class LayoutCustomServiceTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeftNumber;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that every
   * argument was found.
   */
  private LayoutCustomServiceTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCenter, @NonNull TextView tvLeft, @NonNull TextView tvLeftNumber,
      @NonNull TextView tvRight, @NonNull TextView tvRightNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvLeftNumber = tvLeftNumber;
    this.tvRight = tvRight;
    this.tvRightNumber = tvRightNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomServiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomServiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets matching layout params. Attachment is done by addView
    // only on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_service_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomServiceTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      // The lookups run in constructor-argument order and the first null wins. For example, a
      // layout lacking both tv_left and tv_right reports tv_left.
      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_left_number;
      TextView tvLeftNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNumber == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_number;
      TextView tvRightNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNumber == null) {
        break missingId;
      }

      // tvTitle uses an id from another module's R class, so the layout must declare that same id.
      id = com.chat.uikit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCustomServiceTitleBinding((ConstraintLayout) rootView, tvCenter, tvLeft,
          tvLeftNumber, tvRight, tvRightNumber, tvTitle);
    }
    // getResourceName returns a qualified name of the form package:type/entry, which is the text
    // the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
