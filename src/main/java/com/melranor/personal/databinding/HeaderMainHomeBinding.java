/*
 * Binds the header_main_home layout, whose root is a RoundConstraintLayout, to fields for a banner
 * pager, its indicator, an image and a RecyclerView. inflate builds the view tree and passes it to
 * bind. bind finds the four children by ID in order, fails with a NullPointerException naming the
 * first one missing, and otherwise hands the root and all four children to the private
 * constructor.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.melranor.personal.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class HeaderMainHomeBinding implements ViewBinding {
  /**
   * The root type is the project's RoundConstraintLayout rather than a platform layout, and
   * getRoot returns it with that type.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView rvCategory;

  private HeaderMainHomeBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull IndicatorView indicatorView,
      @NonNull ImageView ivVip, @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.indicatorView = indicatorView;
    this.ivVip = ivVip;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater so that it, not the parent, is what bind receives;
    // attaching is done by addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMainHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // IDs here are looked up by the exact names the layout declares: bannerViewPager and
      // indicatorView are camelCase while iv_vip and rv_category are snake_case. Renaming an ID in
      // the layout changes the R.id constant this class must use.
      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      // bannerViewPager and indicatorView come from outside libraries; each lookup's assignment
      // casts to the declared class, so a view of another type under these IDs throws
      // ClassCastException before this line.
      return new HeaderMainHomeBinding((RoundConstraintLayout) rootView, bannerViewPager,
          indicatorView, ivVip, rvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
