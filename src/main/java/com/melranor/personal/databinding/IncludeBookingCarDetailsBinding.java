/*
 * Binds the include_booking_car_details layout, whose root is a NestedScrollView, to final fields
 * for an EditText, three LinearLayouts, a RecyclerView, a RelativeLayout and three TextViews.
 * inflate creates the tree and passes it to bind. bind looks up each child by ID in field order
 * and throws a NullPointerException naming the first missing one. One field, nsvOrderDetail, is
 * not looked up at all: bind takes it by casting the root. The root is therefore reachable both
 * through that field and through getRoot.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

/**
 * Methods use {@link Nullable} and {@link NonNull} annotations to indicate whether
 * the returned View can be null or not.
 */
public final class IncludeBookingCarDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText edInputOrderRemark;

  @NonNull
  public final LinearLayout llAddressInformation;

  @NonNull
  public final LinearLayout llOrderReserve;

  @NonNull
  public final LinearLayout llPersonBeingServed;

  /**
   * Always the same object as rootView, because bind fills both from the one rootView argument;
   * changing one through this field changes what getRoot returns.
   */
  @NonNull
  public final NestedScrollView nsvOrderDetail;

  @NonNull
  public final RecyclerView rcvDetailsPhoto;

  @NonNull
  public final RelativeLayout rlLine;

  @NonNull
  public final TextView tvInputOrderRemarkLength;

  @NonNull
  public final TextView tvSelectSite;

  @NonNull
  public final TextView tvServerPersonList;

  private IncludeBookingCarDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText edInputOrderRemark, @NonNull LinearLayout llAddressInformation,
      @NonNull LinearLayout llOrderReserve, @NonNull LinearLayout llPersonBeingServed,
      @NonNull NestedScrollView nsvOrderDetail, @NonNull RecyclerView rcvDetailsPhoto,
      @NonNull RelativeLayout rlLine, @NonNull TextView tvInputOrderRemarkLength,
      @NonNull TextView tvSelectSite, @NonNull TextView tvServerPersonList) {
    this.rootView = rootView;
    this.edInputOrderRemark = edInputOrderRemark;
    this.llAddressInformation = llAddressInformation;
    this.llOrderReserve = llOrderReserve;
    this.llPersonBeingServed = llPersonBeingServed;
    this.nsvOrderDetail = nsvOrderDetail;
    this.rcvDetailsPhoto = rcvDetailsPhoto;
    this.rlLine = rlLine;
    this.tvInputOrderRemarkLength = tvInputOrderRemarkLength;
    this.tvSelectSite = tvSelectSite;
    this.tvServerPersonList = tvServerPersonList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBookingCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBookingCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so inflate returns the inflated NestedScrollView rather than
    // the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_booking_car_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBookingCarDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The first four lookups run before nsvOrderDetail is taken, so a missing
    // ed_input_order_remark or LinearLayout is reported even when the root is of the wrong class.
    missingId: {
      id = R.id.ed_input_order_remark;
      EditText edInputOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (edInputOrderRemark == null) {
        break missingId;
      }

      id = R.id.ll_address_information;
      LinearLayout llAddressInformation = ViewBindings.findChildViewById(rootView, id);
      if (llAddressInformation == null) {
        break missingId;
      }

      id = R.id.ll_order_reserve;
      LinearLayout llOrderReserve = ViewBindings.findChildViewById(rootView, id);
      if (llOrderReserve == null) {
        break missingId;
      }

      id = R.id.ll_person_being_served;
      LinearLayout llPersonBeingServed = ViewBindings.findChildViewById(rootView, id);
      if (llPersonBeingServed == null) {
        break missingId;
      }

      // No lookup for this field: it is the root cast to NestedScrollView, so it can never trigger
      // the missing-view path, and a root of another class throws ClassCastException here, before
      // the remaining lookups.
      NestedScrollView nsvOrderDetail = (NestedScrollView) rootView;

      // Lookups resume here with id reassigned, so a missing rcv_details_photo reports its own ID,
      // not ll_person_being_served.
      id = R.id.rcv_details_photo;
      RecyclerView rcvDetailsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rcvDetailsPhoto == null) {
        break missingId;
      }

      id = R.id.rl_line;
      RelativeLayout rlLine = ViewBindings.findChildViewById(rootView, id);
      if (rlLine == null) {
        break missingId;
      }

      id = R.id.tv_input_order_remark_length;
      TextView tvInputOrderRemarkLength = ViewBindings.findChildViewById(rootView, id);
      if (tvInputOrderRemarkLength == null) {
        break missingId;
      }

      id = R.id.tv_select_site;
      TextView tvSelectSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSite == null) {
        break missingId;
      }

      id = R.id.tv_server_person_list;
      TextView tvServerPersonList = ViewBindings.findChildViewById(rootView, id);
      if (tvServerPersonList == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both casts yield the same
      // reference, which is why nsvOrderDetail and getRoot() are the same view.
      return new IncludeBookingCarDetailsBinding((NestedScrollView) rootView, edInputOrderRemark,
          llAddressInformation, llOrderReserve, llPersonBeingServed, nsvOrderDetail, rcvDetailsPhoto,
          rlLine, tvInputOrderRemarkLength, tvSelectSite, tvServerPersonList);
    }
    // Example: if tv_select_site is absent, every earlier lookup succeeded and the block breaks
    // with id = R.id.tv_select_site, so the message names that resource and tv_server_person_list
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
