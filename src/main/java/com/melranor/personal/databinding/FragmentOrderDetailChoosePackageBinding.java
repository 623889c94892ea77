/*
 * Wraps the fragment_order_detail_choose_package layout in an object whose final fields point at
 * its child views, so callers reach them without repeated lookups. Control always ends in bind:
 * both inflate methods build the view tree and pass it on, and bind finds each required child by
 * ID in a fixed order. Only when every lookup succeeds does bind call the private constructor,
 * which stores the references unchanged. A failed lookup stops bind at the first missing ID and
 * throws a NullPointerException naming it, so bind never returns a half-filled instance.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentOrderDetailChoosePackageBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; it is the same object
   * bind received, or the one inflate produced.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddMaterialsTime;

  @NonNull
  public final ImageView ivAddServerTime;

  @NonNull
  public final ImageView ivRemoveMaterialsTime;

  @NonNull
  public final ImageView ivRemoveServerTime;

  /**
   * Both tag-flow fields use the library's TagFlowLayout type rather than a platform widget, so
   * bind requires the views under tfl_materials and tfl_package to be of that class.
   */
  @NonNull
  public final TagFlowLayout tflMaterials;

  @NonNull
  public final TagFlowLayout tflPackage;

  @NonNull
  public final TextView tvChooseMaterials;

  @NonNull
  public final TextView tvChoosePackageTitle;

  @NonNull
  public final TextView tvMaterials;

  @NonNull
  public final TextView tvMaterialsInfo;

  @NonNull
  public final TextView tvMaterialsPrice;

  @NonNull
  public final TextView tvMaterialsTimeNum;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvNowPriceCurrency;

  @NonNull
  public final TextView tvNumberConsumablePackages;

  @NonNull
  public final TextView tvNumberPerHour;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvServerTimeNum;

  @NonNull
  public final TextView tvTotalServiceTimes;

  /**
   * Declared as a plain View, so bind accepts any view class under v_line and callers get only the
   * base View API.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only assigns and checks nothing.
   */
  private FragmentOrderDetailChoosePackageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddMaterialsTime, @NonNull ImageView ivAddServerTime,
      @NonNull ImageView ivRemoveMaterialsTime, @NonNull ImageView ivRemoveServerTime,
      @NonNull TagFlowLayout tflMaterials, @NonNull TagFlowLayout tflPackage,
      @NonNull TextView tvChooseMaterials, @NonNull TextView tvChoosePackageTitle,
      @NonNull TextView tvMaterials, @NonNull TextView tvMaterialsInfo,
      @NonNull TextView tvMaterialsPrice, @NonNull TextView tvMaterialsTimeNum,
      @NonNull TextView tvNowPrice, @NonNull TextView tvNowPriceCurrency,
      @NonNull TextView tvNumberConsumablePackages, @NonNull TextView tvNumberPerHour,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvServerTimeNum,
      @NonNull TextView tvTotalServiceTimes, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivAddMaterialsTime = ivAddMaterialsTime;
    this.ivAddServerTime = ivAddServerTime;
    this.ivRemoveMaterialsTime = ivRemoveMaterialsTime;
    this.ivRemoveServerTime = ivRemoveServerTime;
    this.tflMaterials = tflMaterials;
    this.tflPackage = tflPackage;
    this.tvChooseMaterials = tvChooseMaterials;
    this.tvChoosePackageTitle = tvChoosePackageTitle;
    this.tvMaterials = tvMaterials;
    this.tvMaterialsInfo = tvMaterialsInfo;
    this.tvMaterialsPrice = tvMaterialsPrice;
    this.tvMaterialsTimeNum = tvMaterialsTimeNum;
    this.tvNowPrice = tvNowPrice;
    this.tvNowPriceCurrency = tvNowPriceCurrency;
    this.tvNumberConsumablePackages = tvNumberConsumablePackages;
    this.tvNumberPerHour = tvNumberPerHour;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvServerTimeNum = tvServerTimeNum;
    this.tvTotalServiceTimes = tvTotalServiceTimes;
    this.vLine = vLine;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, which holds because bind casts the
   * root to RelativeLayout before constructing.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root's layout_ attributes get no parent to turn
   * them into LayoutParams; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentOrderDetailChoosePackageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static FragmentOrderDetailChoosePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params of the parent's type for the
    // root, and attaching is always false here. If the inflater attached the root itself it would
    // return the parent, not the inflated layout that bind needs.
    View root = inflater.inflate(R.layout.fragment_order_detail_choose_package, parent, false);
    // Attachment happens before bind, so if bind then throws for a missing child the view is
    // already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere; that view must be a RelativeLayout containing every
   * listed ID, or a ClassCastException or the NullPointerException below follows.
   */
  @NonNull
  public static FragmentOrderDetailChoosePackageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just
    // searched. The only other way out is the return, so reaching the lines after the block always
    // means a view was missing.
    missingId: {
      id = R.id.iv_add_materials_time;
      // findChildViewById is generic, so its result is cast to ImageView at this assignment; a
      // view of another class under this ID throws ClassCastException here rather than taking the
      // missing-view path.
      ImageView ivAddMaterialsTime = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMaterialsTime == null) {
        break missingId;
      }

      id = R.id.iv_add_server_time;
      ImageView ivAddServerTime = ViewBindings.findChildViewById(rootView, id);
      if (ivAddServerTime == null) {
        break missingId;
      }

      id = R.id.iv_remove_materials_time;
      ImageView ivRemoveMaterialsTime = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveMaterialsTime == null) {
        break missingId;
      }

      id = R.id.iv_remove_server_time;
      ImageView ivRemoveServerTime = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveServerTime == null) {
        break missingId;
      }

      id = R.id.tfl_materials;
      TagFlowLayout tflMaterials = ViewBindings.findChildViewById(rootView, id);
      if (tflMaterials == null) {
        break missingId;
      }

      id = R.id.tfl_package;
      TagFlowLayout tflPackage = ViewBindings.findChildViewById(rootView, id);
      if (tflPackage == null) {
        break missingId;
      }

      id = R.id.tv_choose_materials;
      TextView tvChooseMaterials = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseMaterials == null) {
        break missingId;
      }

      id = R.id.tv_choose_package_title;
      TextView tvChoosePackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePackageTitle == null) {
        break missingId;
      }

      id = R.id.tv_materials;
      TextView tvMaterials = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterials == null) {
        break missingId;
      }

      id = R.id.tv_materials_info;
      TextView tvMaterialsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialsInfo == null) {
        break missingId;
      }

      id = R.id.tv_materials_price;
      TextView tvMaterialsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialsPrice == null) {
        break missingId;
      }

      id = R.id.tv_materials_time_num;
      TextView tvMaterialsTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialsTimeNum == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      TextView tvNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_now_price_currency;
      TextView tvNowPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tv_number_consumable_packages;
      TextView tvNumberConsumablePackages = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberConsumablePackages == null) {
        break missingId;
      }

      id = R.id.tv_number_per_hour;
      TextView tvNumberPerHour = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPerHour == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_server_time_num;
      TextView tvServerTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTimeNum == null) {
        break missingId;
      }

      id = R.id.tv_total_service_times;
      TextView tvTotalServiceTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalServiceTimes == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast is first checked here, so a root that is not a RelativeLayout fails only
      // after all lookups have succeeded.
      return new FragmentOrderDetailChoosePackageBinding((RelativeLayout) rootView,
          ivAddMaterialsTime, ivAddServerTime, ivRemoveMaterialsTime, ivRemoveServerTime,
          tflMaterials, tflPackage, tvChooseMaterials, tvChoosePackageTitle, tvMaterials,
          tvMaterialsInfo, tvMaterialsPrice, tvMaterialsTimeNum, tvNowPrice, tvNowPriceCurrency,
          tvNumberConsumablePackages, tvNumberPerHour, tvOriginalPrice, tvServerTimeNum,
          tvTotalServiceTimes, vLine);
    }
    // Example: if tv_now_price is absent, the block breaks with id = R.id.tv_now_price.
    // getResourceName returns a name in package:type/entry form ending in id/tv_now_price, and the
    // message is "Missing required view with ID: " followed by that name. The local variable may
    // reuse the label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
