/*
 * Binds the activity_characteristic_mall_list layout, rooted in a ConstraintLayout, and exposes
 * eleven required child views, among them a CustomSearchView, a RecyclerView and a
 * SmartRefreshLayout, as final fields. Inflation goes through the inflate overloads, which never
 * let the inflater attach the root, optionally add it to a parent, and then call bind. bind checks
 * each ID in order and builds the binding only if all are found; the first missing one is reported
 * in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melranor.personal.R;
import com.melranor.personal.widgets.CustomSearchView;

/**
 * A view binding for the layout pointed to by the activity_characteristic_mall_list.xml file.
 *
 * <p>This class does not require an Android Context.
 */
public final class ActivityCharacteristicMallListBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after a cast to ConstraintLayout; getRoot hands out this same
   * reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSearchView csvSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCharacteristicMallBannerImg;

  @NonNull
  public final ImageView ivPriceRankingStat;

  @NonNull
  public final ImageView ivRecommendGoodText;

  @NonNull
  public final ImageView ivSalesRankingStat;

  /**
   * Typed as RecyclerView; the view under rcv_mall_list must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rcvMallList;

  /**
   * Typed as the SmartRefreshLayout library's class, so the layout must use that class for
   * smart_refresh.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvPriceRanking;

  @NonNull
  public final TextView tvSalesRanking;

  @NonNull
  public final TextView tvTitleBack;

  /**
   * Private and called only from bind after every lookup succeeded, so each stored view is
   * non-null.
   */
  private ActivityCharacteristicMallListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSearchView csvSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivCharacteristicMallBannerImg, @NonNull ImageView ivPriceRankingStat,
      @NonNull ImageView ivRecommendGoodText, @NonNull ImageView ivSalesRankingStat,
      @NonNull RecyclerView rcvMallList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvPriceRanking, @NonNull TextView tvSalesRanking,
      @NonNull TextView tvTitleBack) {
    this.rootView = rootView;
    this.csvSearch = csvSearch;
    this.ivBack = ivBack;
    this.ivCharacteristicMallBannerImg = ivCharacteristicMallBannerImg;
    this.ivPriceRankingStat = ivPriceRankingStat;
    this.ivRecommendGoodText = ivRecommendGoodText;
    this.ivSalesRankingStat = ivSalesRankingStat;
    this.rcvMallList = rcvMallList;
    this.smartRefresh = smartRefresh;
    this.tvPriceRanking = tvPriceRanking;
    this.tvSalesRanking = tvSalesRanking;
    this.tvTitleBack = tvTitleBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller decides where the root goes.
   */
  @NonNull
  public static ActivityCharacteristicMallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharacteristicMallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root instead of the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_characteristic_mall_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains all eleven IDs; the result wraps that exact
   * tree.
   */
  @NonNull
  public static ActivityCharacteristicMallListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups go in a fixed order and stop at the first miss, so with csv_search and tv_title_back
    // both absent only csv_search is reported.
    missingId: {
      id = R.id.csv_search;
      CustomSearchView csvSearch = ViewBindings.findChildViewById(rootView, id);
      if (csvSearch == null) {
        break missingId;
      }

      // The back button's ID comes from com.chat.base.R, so the layout must use that shared ID
      // instead of one from this module.
      id = com.chat.base.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_characteristic_mall_banner_img;
      ImageView ivCharacteristicMallBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCharacteristicMallBannerImg == null) {
        break missingId;
      }

      id = R.id.iv_price_ranking_stat;
      ImageView ivPriceRankingStat = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceRankingStat == null) {
        break missingId;
      }

      id = R.id.iv_recommend_good_text;
      ImageView ivRecommendGoodText = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendGoodText == null) {
        break missingId;
      }

      id = R.id.iv_sales_ranking_stat;
      ImageView ivSalesRankingStat = ViewBindings.findChildViewById(rootView, id);
      if (ivSalesRankingStat == null) {
        break missingId;
      }

      id = R.id.rcv_mall_list;
      RecyclerView rcvMallList = ViewBindings.findChildViewById(rootView, id);
      if (rcvMallList == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_price_ranking;
      TextView tvPriceRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRanking == null) {
        break missingId;
      }

      id = R.id.tv_sales_ranking;
      TextView tvSalesRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesRanking == null) {
        break missingId;
      }

      id = R.id.tv_title_back;
      TextView tvTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBack == null) {
        break missingId;
      }

      // The cast is done only after all children are found, so a root of another type throws
      // ClassCastException at this point.
      return new ActivityCharacteristicMallListBinding((ConstraintLayout) rootView, csvSearch,
          ivBack, ivCharacteristicMallBannerImg, ivPriceRankingStat, ivRecommendGoodText,
          ivSalesRankingStat, rcvMallList, smartRefresh, tvPriceRanking, tvSalesRanking,
          tvTitleBack);
    }
    // Reached solely by a break; getResourceName expands the failed numeric ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
