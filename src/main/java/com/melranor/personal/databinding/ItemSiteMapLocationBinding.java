/*
 * Binds a site-location row to typed references for its five child views: two nested
 * ConstraintLayouts, an ImageView and two TextViews. Both inflate overloads funnel into bind,
 * which checks each required id in turn before calling the private constructor. bind is the only
 * caller of that constructor, so every binding carries non-null, final references fixed at
 * creation.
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

public final class ItemSiteMapLocationBinding implements ViewBinding {
  /**
   * Private root, typed as ConstraintLayout because of the cast in bind; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child container looked up by id. It is distinct from the root even though it shares the root's
   * class.
   */
  @NonNull
  public final ConstraintLayout clNoMoreDragMapTry;

  @NonNull
  public final ConstraintLayout clSiteLocation;

  @NonNull
  public final ImageView ivSiteSelect;

  @NonNull
  public final TextView tvSiteDetail;

  @NonNull
  public final TextView tvSiteName;

  private ItemSiteMapLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoMoreDragMapTry, @NonNull ConstraintLayout clSiteLocation,
      @NonNull ImageView ivSiteSelect, @NonNull TextView tvSiteDetail,
      @NonNull TextView tvSiteName) {
    this.rootView = rootView;
    this.clNoMoreDragMapTry = clNoMoreDragMapTry;
    this.clSiteLocation = clSiteLocation;
    this.ivSiteSelect = ivSiteSelect;
    this.tvSiteDetail = tvSiteDetail;
    this.tvSiteName = tvSiteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout params from a container, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is left to the flag check below. If attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_site_map_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteMapLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it still names the view that was not
    // found. For example, a layout without tv_site_detail stops on the fourth check, and
    // tv_site_name is never searched for.
    missingId: {
      id = R.id.cl_no_more_drag_map_try;
      ConstraintLayout clNoMoreDragMapTry = ViewBindings.findChildViewById(rootView, id);
      if (clNoMoreDragMapTry == null) {
        break missingId;
      }

      id = R.id.cl_site_location;
      ConstraintLayout clSiteLocation = ViewBindings.findChildViewById(rootView, id);
      if (clSiteLocation == null) {
        break missingId;
      }

      id = R.id.iv_site_select;
      ImageView ivSiteSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteSelect == null) {
        break missingId;
      }

      id = R.id.tv_site_detail;
      TextView tvSiteDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteDetail == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemSiteMapLocationBinding((ConstraintLayout) rootView, clNoMoreDragMapTry,
          clSiteLocation, ivSiteSelect, tvSiteDetail, tvSiteName);
    }
    // The resource name, in package:id/entry form, makes the failure message name the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
