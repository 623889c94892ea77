/*
 * Holds typed references to the sixteen child views of the include_order_payment_user_info_store
 * layout: two ImageViews, four LinearLayouts, nine TextViews and one plain View. inflate builds
 * the tree and hands the root to bind. bind looks each child up by id in a fixed order and throws
 * on the first one missing; only then does it cast the root to LinearLayout and build the
 * instance. Every field is final and set once, so a binding always points at the tree it was built
 * from.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class IncludeOrderPaymentUserInfoStoreBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderPlusDividingLineStore;

  @NonNull
  public final ImageView ivPayType2;

  @NonNull
  public final LinearLayout llSelectPayTypeStore;

  @NonNull
  public final LinearLayout llServerTime;

  @NonNull
  public final LinearLayout llSite2;

  @NonNull
  public final LinearLayout llStoreName;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHowManyDaysToFinish2;

  @NonNull
  public final TextView tvInBusiness;

  @NonNull
  public final TextView tvOrderServerName2;

  @NonNull
  public final TextView tvPayType2;

  @NonNull
  public final TextView tvServerTime3;

  @NonNull
  public final TextView tvServerTimes2;

  /**
   * Declared as plain View, so bind accepts any view type carrying v_sever_line1_2.
   */
  @NonNull
  public final View vSeverLine12;

  /**
   * Nine parameters are TextViews and four are LinearLayouts, so swapping two same-typed arguments
   * in bind would still compile but wire fields to the wrong widgets. Keep this order in step with
   * the field list and with bind.
   */
  private IncludeOrderPaymentUserInfoStoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderPlusDividingLineStore, @NonNull ImageView ivPayType2,
      @NonNull LinearLayout llSelectPayTypeStore, @NonNull LinearLayout llServerTime,
      @NonNull LinearLayout llSite2, @NonNull LinearLayout llStoreName,
      @NonNull TextView tvCompanyAddress, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDistance, @NonNull TextView tvHowManyDaysToFinish2,
      @NonNull TextView tvInBusiness, @NonNull TextView tvOrderServerName2,
      @NonNull TextView tvPayType2, @NonNull TextView tvServerTime3,
      @NonNull TextView tvServerTimes2, @NonNull View vSeverLine12) {
    this.rootView = rootView;
    this.ivOrderPlusDividingLineStore = ivOrderPlusDividingLineStore;
    this.ivPayType2 = ivPayType2;
    this.llSelectPayTypeStore = llSelectPayTypeStore;
    this.llServerTime = llServerTime;
    this.llSite2 = llSite2;
    this.llStoreName = llStoreName;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvDistance = tvDistance;
    this.tvHowManyDaysToFinish2 = tvHowManyDaysToFinish2;
    this.tvInBusiness = tvInBusiness;
    this.tvOrderServerName2 = tvOrderServerName2;
    this.tvPayType2 = tvPayType2;
    this.tvServerTime3 = tvServerTime3;
    this.tvServerTimes2 = tvServerTimes2;
    this.vSeverLine12 = vSeverLine12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderPaymentUserInfoStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderPaymentUserInfoStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so this returns the layout root, not the parent. The parent only
    // supplies layout params, and addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_order_payment_user_info_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderPaymentUserInfoStoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in this order and the block exits at the first null, so with several views
      // missing only the earliest here is named in the exception.
      id = R.id.ivOrderPlusDividingLine_store;
      ImageView ivOrderPlusDividingLineStore = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderPlusDividingLineStore == null) {
        break missingId;
      }

      id = R.id.iv_pay_type_2;
      // findChildViewById returns whatever type the variable asks for, so a view with this id that
      // is not an ImageView throws ClassCastException here instead of being reported as missing.
      ImageView ivPayType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType2 == null) {
        break missingId;
      }

      id = R.id.ll_select_pay_type_store;
      LinearLayout llSelectPayTypeStore = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPayTypeStore == null) {
        break missingId;
      }

      id = R.id.ll_server_time;
      LinearLayout llServerTime = ViewBindings.findChildViewById(rootView, id);
      if (llServerTime == null) {
        break missingId;
      }

      id = R.id.ll_site_2;
      LinearLayout llSite2 = ViewBindings.findChildViewById(rootView, id);
      if (llSite2 == null) {
        break missingId;
      }

      id = R.id.ll_store_name;
      LinearLayout llStoreName = ViewBindings.findChildViewById(rootView, id);
      if (llStoreName == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_how_many_days_to_finish_2;
      TextView tvHowManyDaysToFinish2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHowManyDaysToFinish2 == null) {
        break missingId;
      }

      id = R.id.tv_in_business;
      TextView tvInBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvInBusiness == null) {
        break missingId;
      }

      // Each R.id constant must match the layout's id exactly; renaming one in the layout breaks
      // this reference at compile time.
      id = R.id.tv_order_server_name_2;
      TextView tvOrderServerName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderServerName2 == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_2;
      TextView tvPayType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType2 == null) {
        break missingId;
      }

      // tv_server_time_3 here and tv_server_times_2 below are different ids bound to different
      // fields; keep them apart when editing.
      id = R.id.tv_server_time_3;
      TextView tvServerTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTime3 == null) {
        break missingId;
      }

      id = R.id.tv_server_times_2;
      TextView tvServerTimes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTimes2 == null) {
        break missingId;
      }

      id = R.id.v_sever_line1_2;
      View vSeverLine12 = ViewBindings.findChildViewById(rootView, id);
      if (vSeverLine12 == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all sixteen lookups, so a root of another type throws
      // ClassCastException only once every child was found.
      return new IncludeOrderPaymentUserInfoStoreBinding((LinearLayout) rootView,
          ivOrderPlusDividingLineStore, ivPayType2, llSelectPayTypeStore, llServerTime, llSite2,
          llStoreName, tvCompanyAddress, tvCompanyName, tvDistance, tvHowManyDaysToFinish2,
          tvInBusiness, tvOrderServerName2, tvPayType2, tvServerTime3, tvServerTimes2, vSeverLine12
          );
    }
    // Example: if tv_distance is absent, id still holds R.id.tv_distance and getResourceName turns
    // it into the resource's full name for the message. The seven lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
