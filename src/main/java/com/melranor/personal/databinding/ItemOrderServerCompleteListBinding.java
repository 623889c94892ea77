/*
 * Exposes the views of the item_order_server_complete_list layout through final typed fields. The
 * root is a RelativeLayout with eighteen required descendants, one of them a nested RecyclerView.
 * The two inflate overloads differ only in whether a parent is involved; both end in bind, which
 * is also the entry point when the root was inflated elsewhere. bind resolves each descendant by
 * id in one pass and either builds the binding from all of them or throws a NullPointerException
 * naming the first id it could not find, so no field of a returned binding is null.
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

import com.jalravex.common.widgets.round.RoundImageView;
import com.melranor.personal.R;

public final class ItemOrderServerCompleteListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clServerItem;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout llAdditionalPayment;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RecyclerView rcvEvaluatePhoto;

  @NonNull
  public final RoundImageView rivServerPhoto;

  @NonNull
  public final TextView tvAdditionalPayment;

  @NonNull
  public final TextView tvDeleteOrder;

  @NonNull
  public final TextView tvEvaluateDetail;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvServerDate;

  @NonNull
  public final TextView tvServerEvaluateTime;

  @NonNull
  public final TextView tvServerMore;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvServerStat;

  @NonNull
  public final TextView tvServerTimes;

  @NonNull
  public final TextView tvServerType;

  @NonNull
  public final View vLine1;

  private ItemOrderServerCompleteListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clServerItem, @NonNull ImageView ivOpen,
      @NonNull LinearLayout llAdditionalPayment, @NonNull LinearLayout llOperation,
      @NonNull RecyclerView rcvEvaluatePhoto, @NonNull RoundImageView rivServerPhoto,
      @NonNull TextView tvAdditionalPayment, @NonNull TextView tvDeleteOrder,
      @NonNull TextView tvEvaluateDetail, @NonNull TextView tvOpen, @NonNull TextView tvServerDate,
      @NonNull TextView tvServerEvaluateTime, @NonNull TextView tvServerMore,
      @NonNull TextView tvServerName, @NonNull TextView tvServerStat,
      @NonNull TextView tvServerTimes, @NonNull TextView tvServerType, @NonNull View vLine1) {
    // Reached only from bind, once each of the eighteen lookups has returned a view.
    this.rootView = rootView;
    this.clServerItem = clServerItem;
    this.ivOpen = ivOpen;
    this.llAdditionalPayment = llAdditionalPayment;
    this.llOperation = llOperation;
    this.rcvEvaluatePhoto = rcvEvaluatePhoto;
    this.rivServerPhoto = rivServerPhoto;
    this.tvAdditionalPayment = tvAdditionalPayment;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvEvaluateDetail = tvEvaluateDetail;
    this.tvOpen = tvOpen;
    this.tvServerDate = tvServerDate;
    this.tvServerEvaluateTime = tvServerEvaluateTime;
    this.tvServerMore = tvServerMore;
    this.tvServerName = tvServerName;
    this.tvServerStat = tvServerStat;
    this.tvServerTimes = tvServerTimes;
    this.tvServerType = tvServerType;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned with its concrete type so callers can use RelativeLayout methods without casting.
    return rootView;
  }

  @NonNull
  public static ItemOrderServerCompleteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no container to turn them into
    // layout params. The caller adds getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderServerCompleteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the layout params. attachToRoot set to false makes inflate
    // return the layout's own root, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_order_server_complete_list, parent, false);
    // Attaching happens here instead of inside inflate, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderServerCompleteListBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set, for the error below.
    int id;
    // The block exits by break as soon as a lookup returns null, with id still holding that
    // lookup's id. Because ids are checked in a fixed order, only the earliest missing one is
    // reported. For example, if rcv_evaluate_photo and v_line_1 were both absent, id would stop at
    // R.id.rcv_evaluate_photo, the fifth lookup, and the last lookup would never run.
    missingId: {
      id = R.id.cl_server_item;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when nothing matches. The result is assigned to ConstraintLayout,
      // so a view of another class under this id throws ClassCastException rather than counting as
      // missing.
      ConstraintLayout clServerItem = ViewBindings.findChildViewById(rootView, id);
      if (clServerItem == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ll_additional_payment;
      LinearLayout llAdditionalPayment = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalPayment == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.rcv_evaluate_photo;
      RecyclerView rcvEvaluatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rcvEvaluatePhoto == null) {
        break missingId;
      }

      id = R.id.riv_server_photo;
      RoundImageView rivServerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rivServerPhoto == null) {
        break missingId;
      }

      id = R.id.tv_additional_payment;
      TextView tvAdditionalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalPayment == null) {
        break missingId;
      }

      id = R.id.tv_delete_order;
      TextView tvDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteOrder == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_detail;
      TextView tvEvaluateDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateDetail == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_server_date;
      TextView tvServerDate = ViewBindings.findChildViewById(rootView, id);
      if (tvServerDate == null) {
        break missingId;
      }

      id = R.id.tv_server_evaluate_time;
      TextView tvServerEvaluateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServerEvaluateTime == null) {
        break missingId;
      }

      id = R.id.tv_server_more;
      TextView tvServerMore = ViewBindings.findChildViewById(rootView, id);
      if (tvServerMore == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tv_server_stat;
      TextView tvServerStat = ViewBindings.findChildViewById(rootView, id);
      if (tvServerStat == null) {
        break missingId;
      }

      id = R.id.tv_server_times;
      TextView tvServerTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTimes == null) {
        break missingId;
      }

      id = R.id.tv_server_type;
      TextView tvServerType = ViewBindings.findChildViewById(rootView, id);
      if (tvServerType == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout. Any other root class
      // fails here with ClassCastException, even though all children were found.
      return new ItemOrderServerCompleteListBinding((RelativeLayout) rootView, clServerItem, ivOpen,
          llAdditionalPayment, llOperation, rcvEvaluatePhoto, rivServerPhoto, tvAdditionalPayment,
          tvDeleteOrder, tvEvaluateDetail, tvOpen, tvServerDate, tvServerEvaluateTime,
          tvServerMore, tvServerName, tvServerStat, tvServerTimes, tvServerType, vLine1);
    }
    // getResourceName converts the stored int into its package:id/name form, so the message
    // identifies the view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
