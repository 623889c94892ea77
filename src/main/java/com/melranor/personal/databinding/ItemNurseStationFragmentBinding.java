/*
 * Wraps the item_nurse_station_fragment layout. It has the same eleven fields and the same lookup
 * order as ItemNurseStationBinding, but its root is a LinearLayout. Both inflate overloads create
 * the tree and hand its root to bind, which resolves each id in turn and throws on the first one
 * absent. A binding therefore always carries non-null references to every listed view. A layout
 * that renames or drops any of these ids fails when the binding is created.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.CircleImageView;
import com.melranor.personal.R;
import com.willy.ratingbar.BaseRatingBar;

public final class ItemNurseStationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CircleImageView civImage;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final BaseRatingBar rateBar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private ItemNurseStationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier, @NonNull CircleImageView civImage, @NonNull ImageView ivLocation,
      @NonNull BaseRatingBar rateBar, @NonNull TextView tvDistance, @NonNull TextView tvLine,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvStar,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.civImage = civImage;
    this.ivLocation = ivLocation;
    this.rateBar = rateBar;
    this.tvDistance = tvDistance;
    this.tvLine = tvLine;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvStar = tvStar;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNurseStationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNurseStationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToParent false makes inflate return this layout's root. The parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_nurse_station_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNurseStationFragmentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.barrier;
      // Each lookup sets id first and then breaks on null, so the failing id is always the one
      // last assigned.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = com.melranor.personal.R.id.civ_image;
      CircleImageView civImage = ViewBindings.findChildViewById(rootView, id);
      if (civImage == null) {
        break missingId;
      }

      id = com.melranor.personal.R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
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

      id = com.melranor.personal.R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = com.melranor.personal.R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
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

      id = com.melranor.personal.R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = com.melranor.personal.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once every lookup has returned a view. A different root
      // type yields ClassCastException, not the missing-view message.
      return new ItemNurseStationFragmentBinding((LinearLayout) rootView, barrier, civImage,
          ivLocation, rateBar, tvDistance, tvLine, tvLocation, tvName, tvStar, tvState, tvTime);
    }
    // If only tv_time is missing, every earlier lookup succeeds, id ends as R.id.tv_time, and the
    // message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
