/*
 * Binds a row layout whose root is a LinearLayout to typed references for thirteen child views, so
 * callers reach each child through a final field instead of repeated id lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by id in a
 * fixed order and hands them all to the private constructor. Because bind is the only caller of
 * that constructor, every field of a returned instance is non-null. A missing child, or a root
 * that is not a LinearLayout, makes bind throw rather than return a partial binding.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundImageView;
import com.melranor.personal.R;

public final class ItemOrderServerListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, held with its concrete LinearLayout type so getRoot can return it
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llServerItem;

  @NonNull
  public final RoundImageView rivServerPhoto;

  @NonNull
  public final TextView tvAdditionalPayment;

  @NonNull
  public final TextView tvDeleteOrder;

  @NonNull
  public final TextView tvOneMoreOrder;

  @NonNull
  public final TextView tvServerDate;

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
  public final TextView tvToEvaluate;

  /**
   * Stores the references exactly as given and checks nothing; the non-null guarantee comes from
   * bind, which rejects any null lookup before this runs.
   */
  private ItemOrderServerListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOperation, @NonNull LinearLayout llServerItem,
      @NonNull RoundImageView rivServerPhoto, @NonNull TextView tvAdditionalPayment,
      @NonNull TextView tvDeleteOrder, @NonNull TextView tvOneMoreOrder,
      @NonNull TextView tvServerDate, @NonNull TextView tvServerMore,
      @NonNull TextView tvServerName, @NonNull TextView tvServerStat,
      @NonNull TextView tvServerTimes, @NonNull TextView tvServerType,
      @NonNull TextView tvToEvaluate) {
    this.rootView = rootView;
    this.llOperation = llOperation;
    this.llServerItem = llServerItem;
    this.rivServerPhoto = rivServerPhoto;
    this.tvAdditionalPayment = tvAdditionalPayment;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvOneMoreOrder = tvOneMoreOrder;
    this.tvServerDate = tvServerDate;
    this.tvServerMore = tvServerMore;
    this.tvServerName = tvServerName;
    this.tvServerStat = tvServerStat;
    this.tvServerTimes = tvServerTimes;
    this.tvServerType = tvServerType;
    this.tvToEvaluate = tvToEvaluate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderServerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the inflater builds no parent-derived layout
    // params for the root and the caller supplies them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for. The parent, if given,
    // still shapes the root's layout params, and the inflater returns the layout's own root
    // instead of the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.item_order_server_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderServerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.ll_server_item;
      LinearLayout llServerItem = ViewBindings.findChildViewById(rootView, id);
      if (llServerItem == null) {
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

      id = R.id.tv_one_more_order;
      TextView tvOneMoreOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMoreOrder == null) {
        break missingId;
      }

      id = R.id.tv_server_date;
      TextView tvServerDate = ViewBindings.findChildViewById(rootView, id);
      if (tvServerDate == null) {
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

      id = R.id.tv_to_evaluate;
      TextView tvToEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvToEvaluate == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even if all
      // thirteen children were found.
      return new ItemOrderServerListBinding((LinearLayout) rootView, llOperation, llServerItem,
          rivServerPhoto, tvAdditionalPayment, tvDeleteOrder, tvOneMoreOrder, tvServerDate,
          tvServerMore, tvServerName, tvServerStat, tvServerTimes, tvServerType, tvToEvaluate);
    }
    // Reached only through a break, so id is the lookup that failed; getResourceName turns it into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
