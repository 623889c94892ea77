/*
 * Binds a site search result row, a ConstraintLayout holding three TextViews, to typed fields.
 * inflate loads the layout and passes its root to bind, and bind checks the three ids in order and
 * builds the binding only if each one is found. Otherwise bind throws, naming the first absent id.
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

public final class ItemSiteMapSearchBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot and typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSiteDetail;

  @NonNull
  public final TextView tvSiteDistance;

  @NonNull
  public final TextView tvSiteName;

  private ItemSiteMapSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSiteDetail, @NonNull TextView tvSiteDistance,
      @NonNull TextView tvSiteName) {
    this.rootView = rootView;
    this.tvSiteDetail = tvSiteDetail;
    this.tvSiteDistance = tvSiteDistance;
    this.tvSiteName = tvSiteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. Attaching happens below, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_site_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteMapSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Storing each id before its lookup lets the code after the block name the view that broke
    // out. For example, if tv_site_distance is absent, id ends as R.id.tv_site_distance and
    // tv_site_name is not checked.
    missingId: {
      id = R.id.tv_site_detail;
      TextView tvSiteDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteDetail == null) {
        break missingId;
      }

      id = R.id.tv_site_distance;
      TextView tvSiteDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteDistance == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here.
      return new ItemSiteMapSearchBinding((ConstraintLayout) rootView, tvSiteDetail, tvSiteDistance,
          tvSiteName);
    }
    // Converts the failing id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
