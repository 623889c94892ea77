/*
 * Binds the activity_characteristic_search layout, whose root is a ConstraintLayout, and exposes
 * seven required child views as final fields. The inflate overloads inflate without letting the
 * inflater attach, optionally add the root to a parent, and pass it to bind, which looks up each
 * ID in turn. If all are found it builds the binding; otherwise it throws a NullPointerException
 * naming the first missing ID.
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

/**
 * A view binding for the layout pointed to by the activity_characteristic_search.xml file.
 *
 * <p>This class does not require an Android Context.
 */
public final class ActivityCharacteristicSearchBinding implements ViewBinding {
  /**
   * Set to the view passed to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSearchView csvSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvMallList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Even a plain Space is required: bind fails if the layout has no view with the space ID.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitleBack;

  /**
   * Called only from bind once all seven lookups returned non-null views.
   */
  private ActivityCharacteristicSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSearchView csvSearch, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvMallList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull Space space, @NonNull TextView tvCancel, @NonNull TextView tvTitleBack) {
    this.rootView = rootView;
    this.csvSearch = csvSearch;
    this.ivBack = ivBack;
    this.rvMallList = rvMallList;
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
  public static ActivityCharacteristicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharacteristicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns this layout's root, not the parent, so bind always receives
    // the root.
    View root = inflater.inflate(R.layout.activity_characteristic_search, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharacteristicSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in the order below, so with both csv_search and space missing only csv_search is
    // named.
    missingId: {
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

      // The field is rvMallList here and the ID is rv_mall_list, unlike the rcv_mall_list ID in
      // the mall list layout.
      id = R.id.rv_mall_list;
      RecyclerView rvMallList = ViewBindings.findChildViewById(rootView, id);
      if (rvMallList == null) {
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

      // This ID comes from com.chat.uikit.R, while iv_back uses com.chat.base.R, so the layout
      // mixes IDs from two other packages with its own.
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after all children
      // were found.
      return new ActivityCharacteristicSearchBinding((ConstraintLayout) rootView, csvSearch, ivBack,
          rvMallList, smartRefresh, space, tvCancel, tvTitleBack);
    }
    // Reached only by a break; getResourceName turns the failed ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
