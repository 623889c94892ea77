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
 * A view binding class for the {@code fragment_mall_list.xml} layout.
 * <p>
 * Clients must call {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater,ViewGroup,boolean)}
 * instead of the constructor.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater,ViewGroup,boolean) 
 */
public final class FragmentMallListBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, and bind casts to it. Changing the root element of
   * fragment_mall_list.xml means changing this type as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSearchView csvSearch;

  @NonNull
  public final ImageView ivCharacteristicMallBannerImg;

  @NonNull
  public final ImageView ivPriceRankingStat;

  @NonNull
  public final ImageView ivSalesRankingStat;

  @NonNull
  public final RecyclerView rcvGoodType;

  @NonNull
  public final RecyclerView rcvMallList;

  @NonNull
  public final RecyclerView rcvTag;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvPriceRanking;

  @NonNull
  public final TextView tvSalesRanking;

  private FragmentMallListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSearchView csvSearch, @NonNull ImageView ivCharacteristicMallBannerImg,
      @NonNull ImageView ivPriceRankingStat, @NonNull ImageView ivSalesRankingStat,
      @NonNull RecyclerView rcvGoodType, @NonNull RecyclerView rcvMallList,
      @NonNull RecyclerView rcvTag, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvPriceRanking, @NonNull TextView tvSalesRanking) {
    this.rootView = rootView;
    this.csvSearch = csvSearch;
    this.ivCharacteristicMallBannerImg = ivCharacteristicMallBannerImg;
    this.ivPriceRankingStat = ivPriceRankingStat;
    this.ivSalesRankingStat = ivSalesRankingStat;
    this.rcvGoodType = rcvGoodType;
    this.rcvMallList = rcvMallList;
    this.rcvTag = rcvTag;
    this.smartRefresh = smartRefresh;
    this.tvPriceRanking = tvPriceRanking;
    this.tvSalesRanking = tvSalesRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view and return a new instance of this view binding.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout
   */
  @NonNull
  public static FragmentMallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a new view in the provided ViewGroup and return a new instance of this view binding.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout
   * @param parent Optional view to be the parent of the generated hierarchy (if {@code attachToParent} is true)
   * @param attachToParent Whether the inflated hierarchy should be attached to the {@code parent} argument
   */
  @NonNull
  public static FragmentMallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is this layout's root, not parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_mall_list, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an already inflated view to a new instance of this view binding.
   * <p>
   * This assumes the IDs of the views inside {@code rootView} have not been shuffled or renamed
   * relative to how they are used inside this view binding.
   *
   * @param rootView The root view hosting some or all of the views referenced by this view binding
   */
  @NonNull
  public static FragmentMallListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Ten lookups run in this order. The first null jumps to the throw with id still naming that
    // view, and later ids are not checked.
    missingId: {
      id = R.id.csv_search;
      // findChildViewById is generic, so the assignment casts implicitly. A view with this id but
      // a different class gives ClassCastException, not the missing-view message.
      CustomSearchView csvSearch = ViewBindings.findChildViewById(rootView, id);
      if (csvSearch == null) {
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

      id = R.id.iv_sales_ranking_stat;
      ImageView ivSalesRankingStat = ViewBindings.findChildViewById(rootView, id);
      if (ivSalesRankingStat == null) {
        break missingId;
      }

      id = R.id.rcv_good_type;
      RecyclerView rcvGoodType = ViewBindings.findChildViewById(rootView, id);
      if (rcvGoodType == null) {
        break missingId;
      }

      id = R.id.rcv_mall_list;
      RecyclerView rcvMallList = ViewBindings.findChildViewById(rootView, id);
      if (rcvMallList == null) {
        break missingId;
      }

      id = R.id.rcv_tag;
      RecyclerView rcvTag = ViewBindings.findChildViewById(rootView, id);
      if (rcvTag == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // smart_refresh is also used by other layouts. The lookup is confined to rootView, so the
      // shared id does not conflict.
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

      // The cast requires the inflated root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentMallListBinding((ConstraintLayout) rootView, csvSearch,
          ivCharacteristicMallBannerImg, ivPriceRankingStat, ivSalesRankingStat, rcvGoodType,
          rcvMallList, rcvTag, smartRefresh, tvPriceRanking, tvSalesRanking);
    }
    // This converts the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
