/*
 * Binds the views of the activity_add_site_map layout to typed fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up eight child views by id and hands
 * them, with the root, to the private constructor. An instance exists only after every lookup has
 * succeeded, so each public field is non-null. A missing view ends in a NullPointerException that
 * names its id.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melranor.personal.R;

public final class ActivityAddSiteMapBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final EditText edLocationName;

  public final LinearLayout llAddSite;

  public final RecyclerView rcvSiteList;

  public final RecyclerView rcvSiteList2;

  public final RelativeLayout rlSeach;

  public final RelativeLayout rlTitle;

  public final SmartRefreshLayout smartRefresh;

  public final View vPoint;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * found.
   */
  private ActivityAddSiteMapBinding(ConstraintLayout rootView, EditText edLocationName,
      LinearLayout llAddSite, RecyclerView rcvSiteList, RecyclerView rcvSiteList2,
      RelativeLayout rlSeach, RelativeLayout rlTitle, SmartRefreshLayout smartRefresh, View vPoint) {
    this.rootView = rootView;
    this.edLocationName = edLocationName;
    this.llAddSite = llAddSite;
    this.rcvSiteList = rcvSiteList;
    this.rcvSiteList2 = rcvSiteList2;
    this.rlSeach = rlSeach;
    this.rlTitle = rlTitle;
    this.smartRefresh = smartRefresh;
    this.vPoint = vPoint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater creates no layout params from the root's layout_ attributes,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityAddSiteMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSiteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can build layout params from it. Attaching
    // stays with the explicit addView below.
    View root = inflater.inflate(R.layout.activity_add_site_map, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSiteMapBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported below.
    int id;
    // Lookups run in alphabetical order of id and stop at the first miss. If rl_seach is absent,
    // id holds R.id.rl_seach when the break fires, and rl_title, smart_refresh and v_point are
    // never looked up.
    missingId: {
      id = R.id.ed_location_name;
      EditText edLocationName = ViewBindings.findChildViewById(rootView, id);
      if (edLocationName == null) {
        break missingId;
      }

      id = R.id.ll_add_site;
      LinearLayout llAddSite = ViewBindings.findChildViewById(rootView, id);
      if (llAddSite == null) {
        break missingId;
      }

      id = R.id.rcv_site_list;
      RecyclerView rcvSiteList = ViewBindings.findChildViewById(rootView, id);
      if (rcvSiteList == null) {
        break missingId;
      }

      id = R.id.rcv_site_list2;
      RecyclerView rcvSiteList2 = ViewBindings.findChildViewById(rootView, id);
      if (rcvSiteList2 == null) {
        break missingId;
      }

      id = R.id.rl_seach;
      RelativeLayout rlSeach = ViewBindings.findChildViewById(rootView, id);
      if (rlSeach == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.v_point;
      View vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after all eight
      // children were found.
      return new ActivityAddSiteMapBinding((ConstraintLayout) rootView, edLocationName, llAddSite,
          rcvSiteList, rcvSiteList2, rlSeach, rlTitle, smartRefresh, vPoint);
    }
    // Reached only through a break. id still holds the failed lookup, and getResourceName turns
    // that number into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
