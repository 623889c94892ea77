/*
 * Binds seven views of the doctor-search layout, among them the custom search view, a RecyclerView
 * and a SmartRefreshLayout, to final fields beside the ConstraintLayout root. inflate creates the
 * layout and passes its root to bind. bind looks up each view in a fixed order and throws a
 * NullPointerException naming the first missing id, so a binding exists only when all seven are
 * present.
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

public final class ActivityDoctorSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSearchView csvSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvDoctorList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * This is android.widget.Space, not the androidx.legacy class used by the evaluate and list
   * bindings, so the layout's space view must be this framework class or a subclass.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitleBack;

  private ActivityDoctorSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSearchView csvSearch, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvDoctorList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull Space space, @NonNull TextView tvCancel, @NonNull TextView tvTitleBack) {
    this.rootView = rootView;
    this.csvSearch = csvSearch;
    this.ivBack = ivBack;
    this.rvDoctorList = rvDoctorList;
    this.smartRefresh = smartRefresh;
    this.space = space;
    this.tvCancel = tvCancel;
    this.tvTitleBack = tvTitleBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, this returns the inflated root rather than parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_doctor_search, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The lookup order decides which id is reported: with smart_refresh and tv_cancel both
      // missing, the block exits at smart_refresh.
      id = R.id.csv_search;
      CustomSearchView csvSearch = ViewBindings.findChildViewById(rootView, id);
      if (csvSearch == null) {
        break missingId;
      }

      id = com.chat.base.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_doctor_list;
      RecyclerView rvDoctorList = ViewBindings.findChildViewById(rootView, id);
      if (rvDoctorList == null) {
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

      // tv_cancel resolves through a different package's R class, while the other ids here, except
      // iv_back, come from this package's R.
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

      // The cast requires the layout root to be a ConstraintLayout; the seven children are already
      // known to be non-null.
      return new ActivityDoctorSearchBinding((ConstraintLayout) rootView, csvSearch, ivBack,
          rvDoctorList, smartRefresh, space, tvCancel, tvTitleBack);
    }
    // Reached only after a break, so id still holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
