/*
 * Binds the department search layout: a ConstraintLayout root with a search view, a back icon, one
 * RecyclerView, a SmartRefreshLayout, a Space and two TextViews. The inflate overloads build the
 * tree from the layout resource and pass its root to bind. bind looks up each child by id in a
 * fixed order and builds the immutable holder, or throws naming the first absent view. Two ids are
 * not from this module's R: the back icon's from com.chat.base and the cancel text's from
 * com.chat.uikit.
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

public final class ActivityDepartmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSearchView csvSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvDepartmentList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitleBack;

  /**
   * tvCancel and tvTitleBack are both TextViews. Exchanging them in bind's constructor call would
   * compile but swap the two labels. The argument order there must match this parameter list.
   */
  private ActivityDepartmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSearchView csvSearch, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvDepartmentList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull Space space, @NonNull TextView tvCancel, @NonNull TextView tvTitleBack) {
    this.rootView = rootView;
    this.csvSearch = csvSearch;
    this.ivBack = ivBack;
    this.rvDepartmentList = rvDepartmentList;
    this.smartRefresh = smartRefresh;
    this.space = space;
    this.tvCancel = tvCancel;
    this.tvTitleBack = tvTitleBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind as a ConstraintLayout, so callers can use it as one without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent. Any attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_department_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so the first absent view in this
      // sequence is the one named in the error.
      id = R.id.csv_search;
      CustomSearchView csvSearch = ViewBindings.findChildViewById(rootView, id);
      if (csvSearch == null) {
        break missingId;
      }

      // This id is taken from com.chat.base's R, so the layout must declare the back icon with
      // that imported id.
      id = com.chat.base.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_department_list;
      RecyclerView rvDepartmentList = ViewBindings.findChildViewById(rootView, id);
      if (rvDepartmentList == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // This id comes from com.chat.uikit's R, a different R class from the other lookups. The
      // cancel view must use that id for the check to pass.
      id = com.chat.uikit.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title_back;
      TextView tvTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBack == null) {
        break missingId;
      }

      // All seven lookups found a view by this point. The root must still be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new ActivityDepartmentSearchBinding((ConstraintLayout) rootView, csvSearch, ivBack,
          rvDepartmentList, smartRefresh, space, tvCancel, tvTitleBack);
    }
    // After a break, id names the failed lookup. A missing rv_department_list yields a message
    // ending in a name of the form package:id/rv_department_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
