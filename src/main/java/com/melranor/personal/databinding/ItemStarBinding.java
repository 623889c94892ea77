/*
 * Binds a star-rating row, a ConstraintLayout holding a BaseRatingBar and two TextViews, to typed
 * fields. inflate loads the layout and passes the root to bind, and bind checks the three ids in
 * order and constructs the binding only if all are present. Unlike the other two lookups, the
 * title's id comes from com.chat.uikit.R rather than this module's R.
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
import com.willy.ratingbar.BaseRatingBar;

public final class ItemStarBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRatingBar starView;

  @NonNull
  public final TextView tvStarDescription;

  @NonNull
  public final TextView tvTitle;

  private ItemStarBinding(@NonNull ConstraintLayout rootView, @NonNull BaseRatingBar starView,
      @NonNull TextView tvStarDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.starView = starView;
    this.tvStarDescription = tvStarDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the flag check decides attachment. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id holds the id most recently tried, so a break reports the first absent view. A missing
    // star_view, for example, stops the search before either TextView is looked up.
    missingId: {
      id = R.id.star_view;
      BaseRatingBar starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.tv_star_description;
      TextView tvStarDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStarDescription == null) {
        break missingId;
      }

      // The layout must use the id from com.chat.uikit.R here. If it is absent, the error names it
      // under that resource's package.
      id = com.chat.uikit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemStarBinding((ConstraintLayout) rootView, starView, tvStarDescription, tvTitle);
    }
    // The package:id/entry name shows which module's id could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
