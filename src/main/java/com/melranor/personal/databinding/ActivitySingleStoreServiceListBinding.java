/*
 * Inflates or binds the activity_single_store_service_list layout and exposes its root
 * ConstraintLayout and twenty-one children as final fields. The children are a CircleImageView, a
 * BaseRatingBar, two RecyclerViews, a SmartRefreshLayout, a nested ConstraintLayout, two Spaces,
 * three ImageViews and ten TextViews. Both inflate overloads pass the new tree to bind, which
 * alone calls the private constructor after resolving all twenty-one ids in field order. Any id
 * that yields no view stops the lookups at once and bind throws with that id's resource name, so a
 * caller never holds a binding with a null field.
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

import com.jalravex.common.widgets.round.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melranor.personal.R;
import com.willy.ratingbar.BaseRatingBar;

public final class ActivitySingleStoreServiceListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; it is distinct from clStoreContainer, which is
   * looked up below the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civImage;

  /**
   * A ConstraintLayout nested inside the root; findChildViewById searches only the root's
   * descendants, so the root itself can never satisfy this lookup.
   */
  @NonNull
  public final ConstraintLayout clStoreContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackBottom;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final BaseRatingBar rateBar;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceBg;

  @NonNull
  public final TextView tvBackBottom;

  @NonNull
  public final TextView tvConcern;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBack;

  /**
   * Private: bind has already confirmed that all twenty-one view arguments are non-null before
   * calling this, so it only stores them.
   */
  private ActivitySingleStoreServiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civImage, @NonNull ConstraintLayout clStoreContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackBottom, @NonNull ImageView ivShare,
      @NonNull BaseRatingBar rateBar, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvProducts, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull Space space, @NonNull Space spaceBg, @NonNull TextView tvBackBottom,
      @NonNull TextView tvConcern, @NonNull TextView tvDes, @NonNull TextView tvLine,
      @NonNull TextView tvName, @NonNull TextView tvStar, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTitleBack) {
    this.rootView = rootView;
    this.civImage = civImage;
    this.clStoreContainer = clStoreContainer;
    this.ivBack = ivBack;
    this.ivBackBottom = ivBackBottom;
    this.ivShare = ivShare;
    this.rateBar = rateBar;
    this.rvCategory = rvCategory;
    this.rvProducts = rvProducts;
    this.smartRefresh = smartRefresh;
    this.space = space;
    this.spaceBg = spaceBg;
    this.tvBackBottom = tvBackBottom;
    this.tvConcern = tvConcern;
    this.tvDes = tvDes;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvStar = tvStar;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleBack = tvTitleBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleStoreServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleStoreServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. With true, inflate would return the
    // parent and bind would search the parent's tree; the parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_single_store_service_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleStoreServiceListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.civ_image;
      // The generic lookup is cast at this assignment, so a view with this id that is not a
      // CircleImageView throws ClassCastException instead of reaching the missing-id path. The
      // same holds for every lookup below.
      CircleImageView civImage = ViewBindings.findChildViewById(rootView, id);
      if (civImage == null) {
        break missingId;
      }

      id = R.id.cl_store_container;
      ConstraintLayout clStoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (clStoreContainer == null) {
        break missingId;
      }

      // This id, and tv_title's further down, come from com.chat.base.R and com.chat.uikit.R
      // rather than this module's R.
      id = com.chat.base.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_bottom;
      ImageView ivBackBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBottom == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rate_bar;
      BaseRatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      // rv_category and rv_products are separate ids, so both RecyclerViews must be present;
      // finding one does not satisfy the other.
      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Likewise, space and space_bg are looked up independently, and the layout needs both.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_bg;
      Space spaceBg = ViewBindings.findChildViewById(rootView, id);
      if (spaceBg == null) {
        break missingId;
      }

      id = R.id.tv_back_bottom;
      TextView tvBackBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBackBottom == null) {
        break missingId;
      }

      id = R.id.tv_concern;
      TextView tvConcern = ViewBindings.findChildViewById(rootView, id);
      if (tvConcern == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.chat.uikit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_back;
      TextView tvTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBack == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views; the cast requires the layout's
      // root element to be a ConstraintLayout.
      return new ActivitySingleStoreServiceListBinding((ConstraintLayout) rootView, civImage,
          clStoreContainer, ivBack, ivBackBottom, ivShare, rateBar, rvCategory, rvProducts,
          smartRefresh, space, spaceBg, tvBackBottom, tvConcern, tvDes, tvLine, tvName, tvStar,
          tvState, tvTime, tvTitle, tvTitleBack);
    }
    // Because lookups run in field order, a layout missing both tv_des and tv_time reports only
    // tv_des. The break at tv_des skips every later check, and getResourceName turns that id into
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
