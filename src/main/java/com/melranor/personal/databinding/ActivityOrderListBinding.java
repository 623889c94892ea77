/*
 * Binds the order list layout to typed references for its twelve child views. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated root to
 * bind. Both paths end in bind, which finds every child first and only then calls the private
 * constructor. The object holds no other state, and getRoot returns the same ConstraintLayout that
 * was passed to bind. A missing child makes the whole bind fail with a NullPointerException naming
 * that ID, and a child of the wrong class fails with a ClassCastException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melranor.personal.R;
import com.melranor.personal.widgets.CustomSearchView;

/**
 * Instances exist only through bind, so a caller holding one can read every public field without a
 * null check.
 */
public final class ActivityOrderListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type from
   * View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor, and the parameter order there matches
   * the order in which bind checks the IDs.
   */
  @NonNull
  public final ConstraintLayout clAllConfirmPayment;

  @NonNull
  public final CustomSearchView csvSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final Space space;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvConfirmPayment;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvOrderTotalPrice;

  @NonNull
  public final TextView tvTitleBack;

  @NonNull
  public final TextView tvTotalSymbolRmb;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so bind is the only caller; it passes the root cast to ConstraintLayout and one found
   * child per field.
   */
  private ActivityOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllConfirmPayment, @NonNull CustomSearchView csvSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivSelectAll, @NonNull Space space,
      @NonNull TabLayout tabLayout, @NonNull TextView tvConfirmPayment, @NonNull TextView tvFilter,
      @NonNull TextView tvOrderTotalPrice, @NonNull TextView tvTitleBack,
      @NonNull TextView tvTotalSymbolRmb, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.clAllConfirmPayment = clAllConfirmPayment;
    this.csvSearch = csvSearch;
    this.ivBack = ivBack;
    this.ivSelectAll = ivSelectAll;
    this.space = space;
    this.tabLayout = tabLayout;
    this.tvConfirmPayment = tvConfirmPayment;
    this.tvFilter = tvFilter;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
    this.tvTitleBack = tvTitleBack;
    this.tvTotalSymbolRmb = tvTotalSymbolRmb;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached, and LayoutInflater then does not turn the
    // root element's layout_ attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than parent,
    // while a non-null parent still supplies LayoutParams. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if it throws, the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labelled block sends every failed lookup to the one error path below. id always holds
    // the last ID tried, so after a break it names the view that was missing.
    missingId: {
      id = R.id.cl_all_confirm_payment;
      // findChildViewById is generic, so assigning its result to a ConstraintLayout local casts
      // it. A view with this ID but a different class throws ClassCastException here instead of
      // taking the missing-ID path.
      ConstraintLayout clAllConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (clAllConfirmPayment == null) {
        break missingId;
      }

      id = R.id.csv_search;
      CustomSearchView csvSearch = ViewBindings.findChildViewById(rootView, id);
      if (csvSearch == null) {
        break missingId;
      }

      // This ID is taken from com.chat.base.R rather than this module's R, so the layout's back
      // view must carry that ID for the lookup to succeed.
      id = com.chat.base.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm_payment;
      TextView tvConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPayment == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_order_total_price;
      TextView tvOrderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_title_back;
      TextView tvTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBack == null) {
        break missingId;
      }

      id = R.id.tv_total_symbol_rmb;
      TextView tvTotalSymbolRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSymbolRmb == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when every child was found.
      return new ActivityOrderListBinding((ConstraintLayout) rootView, clAllConfirmPayment,
          csvSearch, ivBack, ivSelectAll, space, tabLayout, tvConfirmPayment, tvFilter,
          tvOrderTotalPrice, tvTitleBack, tvTotalSymbolRmb, viewPager2);
    }
    // getResourceName gives the package:type/entry form, so a missing csv_search produces "Missing
    // required view with ID: <package>:id/csv_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
