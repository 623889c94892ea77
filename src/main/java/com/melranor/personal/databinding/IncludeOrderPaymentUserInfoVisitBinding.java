/*
 * Holds typed references to the fifteen child views of the include_order_payment_user_info_visit
 * layout: two ImageViews, three LinearLayouts, nine TextViews and one plain View. An inflate
 * overload creates the tree and passes its root to bind. bind finds each child by id in a fixed
 * order and stops with an exception at the first one absent; otherwise it casts the root to
 * LinearLayout and builds the instance. Fields are final, so each binding stays tied to the one
 * tree it was built from.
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

public final class IncludeOrderPaymentUserInfoVisitBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderPlusDividingLineVisit;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final LinearLayout llSelectPayTypeVisit;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final TextView tvContactAddress;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvHowManyDaysToFinish;

  @NonNull
  public final TextView tvOrderServerName;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRelationship;

  @NonNull
  public final TextView tvRemarksVisit;

  @NonNull
  public final TextView tvServerTimes;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vSeverLine1;

  /**
   * Parameter order must match both the assignments below and the argument order in bind; with
   * nine TextViews, a swap still compiles but binds the wrong widget.
   */
  private IncludeOrderPaymentUserInfoVisitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderPlusDividingLineVisit, @NonNull ImageView ivPayType,
      @NonNull LinearLayout llSelectPayTypeVisit, @NonNull LinearLayout llSite,
      @NonNull LinearLayout llUserName, @NonNull TextView tvContactAddress,
      @NonNull TextView tvContactPhone, @NonNull TextView tvHowManyDaysToFinish,
      @NonNull TextView tvOrderServerName, @NonNull TextView tvPayType,
      @NonNull TextView tvRelationship, @NonNull TextView tvRemarksVisit,
      @NonNull TextView tvServerTimes, @NonNull TextView tvUserName, @NonNull View vSeverLine1) {
    this.rootView = rootView;
    this.ivOrderPlusDividingLineVisit = ivOrderPlusDividingLineVisit;
    this.ivPayType = ivPayType;
    this.llSelectPayTypeVisit = llSelectPayTypeVisit;
    this.llSite = llSite;
    this.llUserName = llUserName;
    this.tvContactAddress = tvContactAddress;
    this.tvContactPhone = tvContactPhone;
    this.tvHowManyDaysToFinish = tvHowManyDaysToFinish;
    this.tvOrderServerName = tvOrderServerName;
    this.tvPayType = tvPayType;
    this.tvRelationship = tvRelationship;
    this.tvRemarksVisit = tvRemarksVisit;
    this.tvServerTimes = tvServerTimes;
    this.tvUserName = tvUserName;
    this.vSeverLine1 = vSeverLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderPaymentUserInfoVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is not attached; the caller adds it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderPaymentUserInfoVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate, so the layout root is returned and bind
    // receives it. Attaching happens by hand, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.include_order_payment_user_info_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderPaymentUserInfoVisitBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so after a break id names exactly the view that was
    // null.
    missingId: {
      // The id keeps its underscore form ivOrderPlusDividingLine_visit; it must match the layout's
      // id exactly or this reference stops compiling.
      id = R.id.ivOrderPlusDividingLine_visit;
      ImageView ivOrderPlusDividingLineVisit = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderPlusDividingLineVisit == null) {
        break missingId;
      }

      id = R.id.iv_pay_type;
      ImageView ivPayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.ll_select_pay_type_visit;
      LinearLayout llSelectPayTypeVisit = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPayTypeVisit == null) {
        break missingId;
      }

      id = R.id.ll_site;
      LinearLayout llSite = ViewBindings.findChildViewById(rootView, id);
      if (llSite == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.tv_contact_address;
      TextView tvContactAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvContactAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_how_many_days_to_finish;
      TextView tvHowManyDaysToFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvHowManyDaysToFinish == null) {
        break missingId;
      }

      id = R.id.tv_order_server_name;
      TextView tvOrderServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderServerName == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_relationship;
      TextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.tv_remarks_visit;
      TextView tvRemarksVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksVisit == null) {
        break missingId;
      }

      id = R.id.tv_server_times;
      TextView tvServerTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTimes == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type with this id passes; the typed lookups above
      // throw ClassCastException at assignment if their view has another type.
      id = R.id.v_sever_line1;
      View vSeverLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vSeverLine1 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the LinearLayout cast here fails with
      // ClassCastException if the root is of another type.
      return new IncludeOrderPaymentUserInfoVisitBinding((LinearLayout) rootView,
          ivOrderPlusDividingLineVisit, ivPayType, llSelectPayTypeVisit, llSite, llUserName,
          tvContactAddress, tvContactPhone, tvHowManyDaysToFinish, tvOrderServerName, tvPayType,
          tvRelationship, tvRemarksVisit, tvServerTimes, tvUserName, vSeverLine1);
    }
    // Example: with tv_relationship absent, id holds R.id.tv_relationship and its resource name
    // goes into the message. The four lookups from tv_remarks_visit on are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
