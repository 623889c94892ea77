/*
 * Connects the activity_city_picker layout to typed references for its search box, index bar, back
 * image, city list, spacer and text labels. A caller either inflates the layout through one of the
 * two inflate methods, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up each view by ID in a fixed order and builds the object only after every
 * lookup has succeeded, so each public field is non-null once an instance exists. The instance
 * holds nothing beyond these final references and the root returned by getRoot.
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

import com.melranor.personal.R;
import com.melranor.personal.ui.citypicker.IndexBar;
import com.melranor.personal.widgets.CustomSearchView;

public final class ActivityCityPickerBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot; it is the same object bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields are assigned once in the constructor and never change, so a caller may
   * keep the binding and read them at any time.
   */
  @NonNull
  public final CustomSearchView csvSearch;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvLine02;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLocate;

  @NonNull
  public final TextView tvLocateTitle;

  @NonNull
  public final TextView tvReLocate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBack;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor just stores them.
   */
  private ActivityCityPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSearchView csvSearch, @NonNull IndexBar indexBar, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvCity, @NonNull Space space, @NonNull TextView tvLine02,
      @NonNull TextView tvLine1, @NonNull TextView tvLocate, @NonNull TextView tvLocateTitle,
      @NonNull TextView tvReLocate, @NonNull TextView tvTitle, @NonNull TextView tvTitleBack) {
    this.rootView = rootView;
    this.csvSearch = csvSearch;
    this.indexBar = indexBar;
    this.ivBack = ivBack;
    this.rvCity = rvCity;
    this.space = space;
    this.tvLine02 = tvLine02;
    this.tvLine1 = tvLine1;
    this.tvLocate = tvLocate;
    this.tvLocateTitle = tvLocateTitle;
    this.tvReLocate = tvReLocate;
    this.tvTitle = tvTitle;
    this.tvTitleBack = tvTitleBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from, so layout_ attributes
   * on the layout's root element are not applied.
   */
  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that LayoutInflater returns the inflated root itself
    // rather than the parent; a non-null parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_city_picker, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only among rootView's descendants. Lookups run in the
   * order below, so when several views are absent the exception names the first in this sequence:
   * with both csvSearch and rvCity gone, it reports csvSearch.
   */
  @NonNull
  public static ActivityCityPickerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.csvSearch;
      CustomSearchView csvSearch = ViewBindings.findChildViewById(rootView, id);
      if (csvSearch == null) {
        break missingId;
      }

      id = R.id.indexBar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      // This ID comes from the com.chat.base R class, so the layout must give the back image that
      // module's iv_back ID, not one declared in this module.
      id = com.chat.base.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvCity;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_line02;
      TextView tvLine02 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine02 == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tvLocate;
      TextView tvLocate = ViewBindings.findChildViewById(rootView, id);
      if (tvLocate == null) {
        break missingId;
      }

      id = R.id.tvLocateTitle;
      TextView tvLocateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocateTitle == null) {
        break missingId;
      }

      id = R.id.tvReLocate;
      TextView tvReLocate = ViewBindings.findChildViewById(rootView, id);
      if (tvReLocate == null) {
        break missingId;
      }

      // The title ID likewise comes from the com.chat.uikit R class rather than this module's R.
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

      // The cast requires the layout root to be a ConstraintLayout; a different root type fails
      // here with ClassCastException, after every lookup has already passed.
      return new ActivityCityPickerBinding((ConstraintLayout) rootView, csvSearch, indexBar, ivBack,
          rvCity, space, tvLine02, tvLine1, tvLocate, tvLocateTitle, tvReLocate, tvTitle,
          tvTitleBack);
    }
    // id still holds the constant of the lookup that failed, and getResourceName turns it into its
    // package:type/entry name, so the message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
