/*
 * Binds the department list layout: a ConstraintLayout root with a search view, a back icon, two
 * RecyclerViews, a SmartRefreshLayout, a Space and a title TextView. The inflate overloads build
 * the tree from the layout resource and hand its root to bind. bind resolves each child by id in a
 * fixed sequence and builds the immutable holder. Most ids come from this module's R. The back
 * icon's id comes from com.chat.base's R, so the layout has to use that imported id.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melranor.personal.R;
import com.melranor.personal.widgets.CustomSearchView;

public final class ActivityDepartmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSearchView csvSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvFirstDepartment;

  @NonNull
  public final RecyclerView rvSecondDepartment;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvTitleBack;

  /**
   * rvFirstDepartment and rvSecondDepartment share a type. Swapping them in the call inside bind
   * would compile but reverse the two lists. Keep this parameter order in step with that call.
   */
  private ActivityDepartmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSearchView csvSearch, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvFirstDepartment, @NonNull RecyclerView rvSecondDepartment,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull Space space,
      @NonNull TextView tvTitleBack) {
    this.rootView = rootView;
    this.csvSearch = csvSearch;
    this.ivBack = ivBack;
    this.rvFirstDepartment = rvFirstDepartment;
    this.rvSecondDepartment = rvSecondDepartment;
    this.smartRefresh = smartRefresh;
    this.space = space;
    this.tvTitleBack = tvTitleBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind was given, typed narrower than ViewBinding's View so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not parent, which bind needs. Attaching is done
    // separately below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_department_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The sequence stops at the first absent view. If both csv_search and space are missing,
      // only csv_search is reported, because it is looked up first.
      id = R.id.csv_search;
      CustomSearchView csvSearch = ViewBindings.findChildViewById(rootView, id);
      if (csvSearch == null) {
        break missingId;
      }

      // This id belongs to com.chat.base's R class, not this module's. The check passes only if
      // the layout uses that resource id.
      id = com.chat.base.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_first_department;
      RecyclerView rvFirstDepartment = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstDepartment == null) {
        break missingId;
      }

      id = R.id.rv_second_department;
      RecyclerView rvSecondDepartment = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondDepartment == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.space;
      // The lookup is typed as Space, so the view with this id has to be a Space.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_title_back;
      TextView tvTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBack == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded. The root must also be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityDepartmentListBinding((ConstraintLayout) rootView, csvSearch, ivBack,
          rvFirstDepartment, rvSecondDepartment, smartRefresh, space, tvTitleBack);
    }
    // id still holds the id whose lookup failed. A missing smart_refresh gives a message ending in
    // a name of the form package:id/smart_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
