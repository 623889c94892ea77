/*
 * Binds the payment-success layout to typed references for its sixteen child views, with a
 * ConstraintLayout as root. Both inflate methods inflate the layout and hand the root to bind.
 * bind also serves views inflated elsewhere. bind checks every ID in a fixed order and creates the
 * object only when all are present, so each public field is non-null. Three of the fields are
 * plain View references, so for those only the ID matters, not the class of the view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

/**
 * Immutable once built; each field points into the view tree rooted at getRoot().
 */
public final class ActivityOrderPaySuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ImageView ivPayBg;

  @NonNull
  public final ImageView ivPayStat;

  @NonNull
  public final LinearLayout llOrderNumber;

  @NonNull
  public final LinearLayout llPayPrice;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvNonPayment;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvPayStat;

  @NonNull
  public final TextView tvSeeOrder;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as View, so any view class with this ID satisfies bind. The same holds for vBg2 and
   * vBgLineGap.
   */
  @NonNull
  public final View vBg1;

  @NonNull
  public final View vBg2;

  @NonNull
  public final View vBgLineGap;

  /**
   * Private and called only at the end of bind, after all sixteen lookups succeed.
   */
  private ActivityOrderPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderInfo, @NonNull ImageView ivPayBg,
      @NonNull ImageView ivPayStat, @NonNull LinearLayout llOrderNumber,
      @NonNull LinearLayout llPayPrice, @NonNull TextView tvGoHome, @NonNull TextView tvNonPayment,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderTime, @NonNull TextView tvPayNum,
      @NonNull TextView tvPayStat, @NonNull TextView tvSeeOrder, @NonNull TextView tvTitle,
      @NonNull View vBg1, @NonNull View vBg2, @NonNull View vBgLineGap) {
    this.rootView = rootView;
    this.clOrderInfo = clOrderInfo;
    this.ivPayBg = ivPayBg;
    this.ivPayStat = ivPayStat;
    this.llOrderNumber = llOrderNumber;
    this.llPayPrice = llPayPrice;
    this.tvGoHome = tvGoHome;
    this.tvNonPayment = tvNonPayment;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderTime = tvOrderTime;
    this.tvPayNum = tvPayNum;
    this.tvPayStat = tvPayStat;
    this.tvSeeOrder = tvSeeOrder;
    this.tvTitle = tvTitle;
    this.vBg1 = vBg1;
    this.vBg2 = vBg2;
    this.vBgLineGap = vBgLineGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back with no parent, and the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, which is the
    // view bind expects. A non-null parent only supplies LayoutParams at this step.
    View root = inflater.inflate(R.layout.activity_order_pay_success, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because parent is used here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPaySuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any null lookup breaks out with id still set to the ID just tried, so the error below names
    // the first absent view in this order.
    missingId: {
      id = R.id.cl_order_info;
      // The generic lookup's result is cast on assignment, so a view with this ID but a different
      // class fails here with ClassCastException.
      ConstraintLayout clOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderInfo == null) {
        break missingId;
      }

      id = R.id.iv_pay_bg;
      ImageView ivPayBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPayBg == null) {
        break missingId;
      }

      id = R.id.iv_pay_stat;
      ImageView ivPayStat = ViewBindings.findChildViewById(rootView, id);
      if (ivPayStat == null) {
        break missingId;
      }

      id = R.id.ll_order_number;
      LinearLayout llOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNumber == null) {
        break missingId;
      }

      id = R.id.ll_pay_price;
      LinearLayout llPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_non_payment;
      TextView tvNonPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvNonPayment == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      TextView tvPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_stat;
      TextView tvPayStat = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStat == null) {
        break missingId;
      }

      id = R.id.tv_see_order;
      TextView tvSeeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOrder == null) {
        break missingId;
      }

      // This ID comes from com.chat.uikit.R, not this module's R, so the title view in the layout
      // must use that ID.
      id = com.chat.uikit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg_1;
      // The lookup result is assigned to a View, so this step can only fail by returning null,
      // never by a class mismatch.
      View vBg1 = ViewBindings.findChildViewById(rootView, id);
      if (vBg1 == null) {
        break missingId;
      }

      id = R.id.v_bg_2;
      View vBg2 = ViewBindings.findChildViewById(rootView, id);
      if (vBg2 == null) {
        break missingId;
      }

      id = R.id.v_bg_line_gap;
      View vBgLineGap = ViewBindings.findChildViewById(rootView, id);
      if (vBgLineGap == null) {
        break missingId;
      }

      // Every local is non-null here. The root cast is the last check and throws if the layout
      // root is not a ConstraintLayout.
      return new ActivityOrderPaySuccessBinding((ConstraintLayout) rootView, clOrderInfo, ivPayBg,
          ivPayStat, llOrderNumber, llPayPrice, tvGoHome, tvNonPayment, tvOrderPrice, tvOrderTime,
          tvPayNum, tvPayStat, tvSeeOrder, tvTitle, vBg1, vBg2, vBgLineGap);
    }
    // Maps the numeric id back to its package:type/entry name. A missing v_bg_2, for example,
    // yields "Missing required view with ID: <package>:id/v_bg_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
