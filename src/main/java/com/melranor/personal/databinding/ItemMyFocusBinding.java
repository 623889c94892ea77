/*
 * Wraps the item_my_focus layout, exposing a Barrier, a CircleImageView, a BaseRatingBar and three
 * TextViews beside the root. Every path to an instance goes through bind, which looks up the six
 * views in a fixed order and throws on the first one absent. Callers can therefore use every
 * public field without null checks once they hold a binding.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.CircleImageView;
import com.melranor.personal.R;
import com.willy.ratingbar.BaseRatingBar;

public final class ItemMyFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CircleImageView civImage;

  @NonNull
  public final BaseRatingBar rateBar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar;

  private ItemMyFocusBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull CircleImageView civImage, @NonNull BaseRatingBar rateBar,
      @NonNull TextView tvDistance, @NonNull TextView tvName, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.civImage = civImage;
    this.rateBar = rateBar;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent false lets the root take the parent's layout
    // params, yet keeps the return value the root rather than the parent.
    View root = inflater.inflate(R.layout.item_my_focus, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFocusBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.barrier;
      // The Barrier is a view in the tree like the others, so it too must carry this id or binding
      // fails.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = com.melranor.personal.R.id.civ_image;
      CircleImageView civImage = ViewBindings.findChildViewById(rootView, id);
      if (civImage == null) {
        break missingId;
      }

      id = com.melranor.personal.R.id.rate_bar;
      BaseRatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = com.melranor.personal.R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = com.melranor.personal.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.melranor.personal.R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed. A non-ConstraintLayout root therefore
      // gets ClassCastException, not the missing-view message.
      return new ItemMyFocusBinding((ConstraintLayout) rootView, barrier, civImage, rateBar,
          tvDistance, tvName, tvStar);
    }
    // If, say, barrier and civ_image exist but rate_bar does not, id equals R.id.rate_bar here and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
