/*
 * Binds the dialog_bottom_check_money layout: a close icon, a detail RecyclerView and six
 * TextViews inside a ConstraintLayout root. Both inflate overloads finish in bind, which looks up
 * the eight views one by one and builds the binding only when all are present, otherwise throwing
 * with the first missing id. Every field is final and set once in the private constructor, so each
 * holds a view for as long as the binding lives.
 */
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

import com.melranor.personal.R;

public final class DialogBottomCheckMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcvDetailList;

  @NonNull
  public final TextView tvGoBackTo;

  @NonNull
  public final TextView tvIGotIt;

  @NonNull
  public final TextView tvRefundSuccess;

  @NonNull
  public final TextView tvRefundSuccessPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTvGoBackToPrice;

  private DialogBottomCheckMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rcvDetailList,
      @NonNull TextView tvGoBackTo, @NonNull TextView tvIGotIt, @NonNull TextView tvRefundSuccess,
      @NonNull TextView tvRefundSuccessPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvTvGoBackToPrice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rcvDetailList = rcvDetailList;
    this.tvGoBackTo = tvGoBackTo;
    this.tvIGotIt = tvIGotIt;
    this.tvRefundSuccess = tvRefundSuccess;
    this.tvRefundSuccessPrice = tvRefundSuccessPrice;
    this.tvTitle = tvTitle;
    this.tvTvGoBackToPrice = tvTvGoBackToPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomCheckMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCheckMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; addView below does it, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_check_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCheckMoneyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so an early exit reports exactly that view; for
    // example, if rcv_detail_list is missing, the message names rcv_detail_list and the TextView
    // lookups are skipped.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcv_detail_list;
      RecyclerView rcvDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rcvDetailList == null) {
        break missingId;
      }

      id = R.id.tv_go_back_to;
      TextView tvGoBackTo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBackTo == null) {
        break missingId;
      }

      id = R.id.tv_i_got_it;
      TextView tvIGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvIGotIt == null) {
        break missingId;
      }

      id = R.id.tv_refund_success;
      TextView tvRefundSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundSuccess == null) {
        break missingId;
      }

      id = R.id.tv_refund_success_price;
      TextView tvRefundSuccessPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundSuccessPrice == null) {
        break missingId;
      }

      // tv_title is taken from another module's R class, unlike the other ids here.
      id = com.chat.uikit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tv_go_back_to_price;
      TextView tvTvGoBackToPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTvGoBackToPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogBottomCheckMoneyBinding((ConstraintLayout) rootView, ivClose, rcvDetailList,
          tvGoBackTo, tvIGotIt, tvRefundSuccess, tvRefundSuccessPrice, tvTitle, tvTvGoBackToPrice);
    }
    // Converts the failing id into its package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
