/*
 * Wraps the item_order_pay layout in a holder of thirty-five typed child-view references plus its
 * ConstraintLayout root. Callers either inflate, which creates the view tree and passes it to
 * bind, or call bind on a tree they already have. bind resolves each child by id in a fixed
 * sequence, then either returns the holder or throws an exception naming the first id it could not
 * find. All fields are final and set once by the private constructor, so a binding never changes
 * which views it points to.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class ItemOrderPayBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; the cast in bind ensures it is a ConstraintLayout whenever an
   * instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final ImageView ivMore;

  /**
   * Bound to R.id.iv_pay_type_3. The id's trailing number becomes the name suffix with its
   * underscore dropped, as it also does for tvPayType3 and tvServerTime3.
   */
  @NonNull
  public final ImageView ivPayType3;

  @NonNull
  public final ImageView ivRotation;

  @NonNull
  public final LinearLayout llAuthenticationInformation;

  @NonNull
  public final LinearLayout llAuthenticationInformationAll;

  @NonNull
  public final LinearLayout llAuthenticationInformationDetail;

  @NonNull
  public final LinearLayout llDiscountCoupon;

  @NonNull
  public final LinearLayout llFavorableAmount;

  @NonNull
  public final LinearLayout llNeedPay;

  @NonNull
  public final LinearLayout llPackUpSpread;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final RecyclerView rcvItemDetail;

  @NonNull
  public final RecyclerView rcvServerItem;

  @NonNull
  public final RecyclerView rcvTimeCard;

  /**
   * Bound to R.id.rlPersonnel, the one id here written in camel case rather than with underscores;
   * the field name keeps it unchanged.
   */
  @NonNull
  public final RelativeLayout rlPersonnel;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvCouponIsNotAvailable;

  @NonNull
  public final TextView tvCouponNotSelected;

  @NonNull
  public final TextView tvFavorableAmountPrice;

  @NonNull
  public final TextView tvInUse;

  @NonNull
  public final TextView tvNeedPay;

  @NonNull
  public final TextView tvNeedPayTitle;

  @NonNull
  public final TextView tvPackUpSpread;

  @NonNull
  public final TextView tvPayType3;

  @NonNull
  public final TextView tvRelationship;

  @NonNull
  public final TextView tvServerSite;

  @NonNull
  public final TextView tvServerTime3;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final View vAuthenticationInformationDetail;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Bound to R.id.v_sever_line1_3, whose two numbers are joined into the single suffix 13 in the
   * field name.
   */
  @NonNull
  public final View vSeverLine13;

  /**
   * Private, so an instance is made only by bind after all thirty-five lookups have returned
   * non-null views. The parameter order must match the argument order in bind's final return: many
   * arguments share a type, so a swap would still compile but would bind views to the wrong
   * fields.
   */
  private ItemOrderPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLocationIcon, @NonNull ImageView ivMore, @NonNull ImageView ivPayType3,
      @NonNull ImageView ivRotation, @NonNull LinearLayout llAuthenticationInformation,
      @NonNull LinearLayout llAuthenticationInformationAll,
      @NonNull LinearLayout llAuthenticationInformationDetail, @NonNull LinearLayout llDiscountCoupon,
      @NonNull LinearLayout llFavorableAmount, @NonNull LinearLayout llNeedPay,
      @NonNull LinearLayout llPackUpSpread, @NonNull LinearLayout llPayType,
      @NonNull LinearLayout llUserName, @NonNull RecyclerView rcvItemDetail,
      @NonNull RecyclerView rcvServerItem, @NonNull RecyclerView rcvTimeCard,
      @NonNull RelativeLayout rlPersonnel, @NonNull TextView tvContactPhone,
      @NonNull TextView tvCouponIsNotAvailable, @NonNull TextView tvCouponNotSelected,
      @NonNull TextView tvFavorableAmountPrice, @NonNull TextView tvInUse,
      @NonNull TextView tvNeedPay, @NonNull TextView tvNeedPayTitle,
      @NonNull TextView tvPackUpSpread, @NonNull TextView tvPayType3,
      @NonNull TextView tvRelationship, @NonNull TextView tvServerSite,
      @NonNull TextView tvServerTime3, @NonNull TextView tvUserName,
      @NonNull TextView tvVerificationCode, @NonNull View vAuthenticationInformationDetail,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vSeverLine13) {
    this.rootView = rootView;
    this.ivLocationIcon = ivLocationIcon;
    this.ivMore = ivMore;
    this.ivPayType3 = ivPayType3;
    this.ivRotation = ivRotation;
    this.llAuthenticationInformation = llAuthenticationInformation;
    this.llAuthenticationInformationAll = llAuthenticationInformationAll;
    this.llAuthenticationInformationDetail = llAuthenticationInformationDetail;
    this.llDiscountCoupon = llDiscountCoupon;
    this.llFavorableAmount = llFavorableAmount;
    this.llNeedPay = llNeedPay;
    this.llPackUpSpread = llPackUpSpread;
    this.llPayType = llPayType;
    this.llUserName = llUserName;
    this.rcvItemDetail = rcvItemDetail;
    this.rcvServerItem = rcvServerItem;
    this.rcvTimeCard = rcvTimeCard;
    this.rlPersonnel = rlPersonnel;
    this.tvContactPhone = tvContactPhone;
    this.tvCouponIsNotAvailable = tvCouponIsNotAvailable;
    this.tvCouponNotSelected = tvCouponNotSelected;
    this.tvFavorableAmountPrice = tvFavorableAmountPrice;
    this.tvInUse = tvInUse;
    this.tvNeedPay = tvNeedPay;
    this.tvNeedPayTitle = tvNeedPayTitle;
    this.tvPackUpSpread = tvPackUpSpread;
    this.tvPayType3 = tvPayType3;
    this.tvRelationship = tvRelationship;
    this.tvServerSite = tvServerSite;
    this.tvServerTime3 = tvServerTime3;
    this.tvUserName = tvUserName;
    this.tvVerificationCode = tvVerificationCode;
    this.vAuthenticationInformationDetail = vAuthenticationInformationDetail;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vSeverLine13 = vSeverLine13;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * constraint-specific APIs without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no LayoutParams from a container and
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root itself, which bind
    // needs, rather than the parent. A given parent only supplies LayoutParams of its own type,
    // built from the root's layout attributes.
    View root = inflater.inflate(R.layout.item_order_pay, parent, false);
    // Attaching by hand keeps the returned view the item root; a true attachToParent requires a
    // non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so with attachToParent true a missing view throws only
    // after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemOrderPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each lookup walks the root's children and searches their subtrees, so a view at any depth is
    // found but the root never matches its own id. With duplicate ids, the first match in child
    // order wins.
    missingId: {
      // If rootView is not a ViewGroup, every lookup returns null, so this first id is the one
      // reported.
      id = R.id.iv_location_icon;
      ImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pay_type_3;
      ImageView ivPayType3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType3 == null) {
        break missingId;
      }

      id = R.id.iv_rotation;
      ImageView ivRotation = ViewBindings.findChildViewById(rootView, id);
      if (ivRotation == null) {
        break missingId;
      }

      id = R.id.ll_authentication_information;
      LinearLayout llAuthenticationInformation = ViewBindings.findChildViewById(rootView, id);
      if (llAuthenticationInformation == null) {
        break missingId;
      }

      id = R.id.ll_authentication_information_all;
      LinearLayout llAuthenticationInformationAll = ViewBindings.findChildViewById(rootView, id);
      if (llAuthenticationInformationAll == null) {
        break missingId;
      }

      id = R.id.ll_authentication_information_detail;
      LinearLayout llAuthenticationInformationDetail = ViewBindings.findChildViewById(rootView, id);
      if (llAuthenticationInformationDetail == null) {
        break missingId;
      }

      id = R.id.ll_discount_coupon;
      LinearLayout llDiscountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountCoupon == null) {
        break missingId;
      }

      id = R.id.ll_favorable_amount;
      LinearLayout llFavorableAmount = ViewBindings.findChildViewById(rootView, id);
      if (llFavorableAmount == null) {
        break missingId;
      }

      id = R.id.ll_need_pay;
      LinearLayout llNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (llNeedPay == null) {
        break missingId;
      }

      id = R.id.ll_pack_up_spread;
      LinearLayout llPackUpSpread = ViewBindings.findChildViewById(rootView, id);
      if (llPackUpSpread == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.rcv_item_detail;
      RecyclerView rcvItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvItemDetail == null) {
        break missingId;
      }

      id = R.id.rcv_server_item;
      RecyclerView rcvServerItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvServerItem == null) {
        break missingId;
      }

      id = R.id.rcv_time_card;
      RecyclerView rcvTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (rcvTimeCard == null) {
        break missingId;
      }

      // Typed as RelativeLayout. Because the lookup result is cast without a check, a view of
      // another class under this id throws ClassCastException on assignment instead of breaking
      // out.
      id = R.id.rlPersonnel;
      RelativeLayout rlPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonnel == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_coupon_is_not_available;
      TextView tvCouponIsNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponIsNotAvailable == null) {
        break missingId;
      }

      id = R.id.tv_coupon_not_selected;
      TextView tvCouponNotSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNotSelected == null) {
        break missingId;
      }

      id = R.id.tv_favorable_amount_price;
      TextView tvFavorableAmountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorableAmountPrice == null) {
        break missingId;
      }

      id = R.id.tv_in_use;
      TextView tvInUse = ViewBindings.findChildViewById(rootView, id);
      if (tvInUse == null) {
        break missingId;
      }

      id = R.id.tv_need_pay;
      TextView tvNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPay == null) {
        break missingId;
      }

      id = R.id.tv_need_pay_title;
      TextView tvNeedPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_pack_up_spread;
      TextView tvPackUpSpread = ViewBindings.findChildViewById(rootView, id);
      if (tvPackUpSpread == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_3;
      TextView tvPayType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType3 == null) {
        break missingId;
      }

      id = R.id.tv_relationship;
      TextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.tv_server_site;
      TextView tvServerSite = ViewBindings.findChildViewById(rootView, id);
      if (tvServerSite == null) {
        break missingId;
      }

      id = R.id.tv_server_time_3;
      TextView tvServerTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTime3 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = R.id.v_authentication_information_detail;
      View vAuthenticationInformationDetail = ViewBindings.findChildViewById(rootView, id);
      if (vAuthenticationInformationDetail == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Last lookup; any earlier failure skips the return below, so a partly filled binding is
      // never built.
      id = R.id.v_sever_line1_3;
      View vSeverLine13 = ViewBindings.findChildViewById(rootView, id);
      if (vSeverLine13 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view exception below.
      return new ItemOrderPayBinding((ConstraintLayout) rootView, ivLocationIcon, ivMore,
          ivPayType3, ivRotation, llAuthenticationInformation, llAuthenticationInformationAll,
          llAuthenticationInformationDetail, llDiscountCoupon, llFavorableAmount, llNeedPay,
          llPackUpSpread, llPayType, llUserName, rcvItemDetail, rcvServerItem, rcvTimeCard,
          rlPersonnel, tvContactPhone, tvCouponIsNotAvailable, tvCouponNotSelected,
          tvFavorableAmountPrice, tvInUse, tvNeedPay, tvNeedPayTitle, tvPackUpSpread, tvPayType3,
          tvRelationship, tvServerSite, tvServerTime3, tvUserName, tvVerificationCode,
          vAuthenticationInformationDetail, vLine1, vLine2, vSeverLine13);
    }
    // id holds the value assigned just before the failed lookup. For example, if ll_pay_type is
    // absent after the eleven lookups before it succeed, id is R.id.ll_pay_type and
    // getResourceName turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that wants to handle a missing view has to catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
