/*
 * Inflates or binds the activity_select_time_list2 layout and exposes a RoundImageView, a
 * LinearLayout, a RecyclerView and five text views as typed fields. Inflating and binding are kept
 * apart: inflate builds the tree, attaches it if asked, then delegates to bind. bind finds eight
 * required children beneath the root in order and throws on the first one missing. getRoot gives
 * back the root LinearLayout.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundImageView;
import com.melranor.personal.R;

/**
 * Fields are assigned once, in the private constructor, and only after bind has null-checked each
 * lookup, so callers can use them without null checks.
 */
public final class ActivitySelectTimeList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivServerPhoto;

  @NonNull
  public final LinearLayout llBookingNow;

  @NonNull
  public final RecyclerView rcvTimeList;

  @NonNull
  public final TextView tvBookingTime;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvServerPrice;

  @NonNull
  public final TextView tvSymbolRmb;

  @NonNull
  public final TextView tvTotalServiceTimes2;

  private ActivitySelectTimeList2Binding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivServerPhoto, @NonNull LinearLayout llBookingNow,
      @NonNull RecyclerView rcvTimeList, @NonNull TextView tvBookingTime,
      @NonNull TextView tvServerName, @NonNull TextView tvServerPrice,
      @NonNull TextView tvSymbolRmb, @NonNull TextView tvTotalServiceTimes2) {
    this.rootView = rootView;
    this.ivServerPhoto = ivServerPhoto;
    this.llBookingNow = llBookingNow;
    this.rcvTimeList = rcvTimeList;
    this.tvBookingTime = tvBookingTime;
    this.tvServerName = tvServerName;
    this.tvServerPrice = tvServerPrice;
    this.tvSymbolRmb = tvSymbolRmb;
    this.tvTotalServiceTimes2 = tvTotalServiceTimes2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTimeList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTimeList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root rather than parent.
    // Any attaching happens on the next lines, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_time_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTimeList2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // break missingId skips the remaining lookups and the constructor, and id keeps the failing
    // id. For example, it holds R.id.rcv_time_list when the photo and booking views exist but the
    // list does not.
    missingId: {
      id = R.id.iv_server_photo;
      RoundImageView ivServerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivServerPhoto == null) {
        break missingId;
      }

      id = R.id.ll_booking_now;
      LinearLayout llBookingNow = ViewBindings.findChildViewById(rootView, id);
      if (llBookingNow == null) {
        break missingId;
      }

      id = R.id.rcv_time_list;
      RecyclerView rcvTimeList = ViewBindings.findChildViewById(rootView, id);
      if (rcvTimeList == null) {
        break missingId;
      }

      id = R.id.tv_booking_time;
      TextView tvBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTime == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tv_server_price;
      TextView tvServerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServerPrice == null) {
        break missingId;
      }

      id = R.id.tv_symbol_rmb;
      TextView tvSymbolRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolRmb == null) {
        break missingId;
      }

      id = R.id.tv_total_service_times2;
      TextView tvTotalServiceTimes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalServiceTimes2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and any other root type makes this cast throw
      // ClassCastException.
      return new ActivitySelectTimeList2Binding((LinearLayout) rootView, ivServerPhoto,
          llBookingNow, rcvTimeList, tvBookingTime, tvServerName, tvServerPrice, tvSymbolRmb,
          tvTotalServiceTimes2);
    }
    // The numeric id is converted to its resource name to make the message readable.
    // getResourceName itself throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
