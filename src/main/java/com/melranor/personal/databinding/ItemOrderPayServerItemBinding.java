/*
 * Wraps the item_order_pay_server_item layout so callers reach its child views through typed final
 * fields instead of repeated findViewById calls. A binding comes from one of the two inflate
 * methods, which both end in bind, or from calling bind directly on a root that was inflated
 * elsewhere. bind looks up every required child by id, stops at the first one it cannot find and
 * throws, so a returned binding never has a null field. The root must be a LinearLayout, because
 * bind casts it to that type.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundImageView;
import com.melranor.personal.R;

public final class ItemOrderPayServerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout llOrderServerItem;

  @NonNull
  public final RoundImageView rivServerPhoto;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvHasTimeout;

  @NonNull
  public final TextView tvModificationTime;

  @NonNull
  public final TextView tvRemoveService;

  @NonNull
  public final TextView tvServerDate;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvServerStat;

  @NonNull
  public final TextView tvServerStat2;

  @NonNull
  public final TextView tvServerTimes;

  @NonNull
  public final TextView tvServerType;

  @NonNull
  public final TextView tvSymbolRmb;

  @NonNull
  public final TextView tvSymbolRmb2;

  @NonNull
  public final TextView tvUploadProof;

  @NonNull
  public final TextView tvUploadProofTip;

  private ItemOrderPayServerItemBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull LinearLayout llOrderServerItem, @NonNull RoundImageView rivServerPhoto,
      @NonNull TextView tvFinished, @NonNull TextView tvHasTimeout,
      @NonNull TextView tvModificationTime, @NonNull TextView tvRemoveService,
      @NonNull TextView tvServerDate, @NonNull TextView tvServerName, @NonNull TextView tvServerStat,
      @NonNull TextView tvServerStat2, @NonNull TextView tvServerTimes,
      @NonNull TextView tvServerType, @NonNull TextView tvSymbolRmb, @NonNull TextView tvSymbolRmb2,
      @NonNull TextView tvUploadProof, @NonNull TextView tvUploadProofTip) {
    // Only bind calls this constructor, and only after each view has been found, so no argument
    // here is null.
    this.rootView = rootView;
    this.barrier = barrier;
    this.llOrderServerItem = llOrderServerItem;
    this.rivServerPhoto = rivServerPhoto;
    this.tvFinished = tvFinished;
    this.tvHasTimeout = tvHasTimeout;
    this.tvModificationTime = tvModificationTime;
    this.tvRemoveService = tvRemoveService;
    this.tvServerDate = tvServerDate;
    this.tvServerName = tvServerName;
    this.tvServerStat = tvServerStat;
    this.tvServerStat2 = tvServerStat2;
    this.tvServerTimes = tvServerTimes;
    this.tvServerType = tvServerType;
    this.tvSymbolRmb = tvSymbolRmb;
    this.tvSymbolRmb2 = tvSymbolRmb2;
    this.tvUploadProof = tvUploadProof;
    this.tvUploadProofTip = tvUploadProofTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the narrower LinearLayout type, so callers can use LinearLayout methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemOrderPayServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout params from,
    // and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPayServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, still decides which layout params the root gets. Forcing
    // attachToRoot to false makes the inflater return the layout's own root rather than parent,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.item_order_pay_server_item, parent, false);
    // A caller passing true must also supply a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPayServerItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set, for the error below.
    int id;
    // Each lookup stores its id before searching, so a break carries out exactly the id that
    // failed. For example, if only tv_server_stat2 is absent, the ten lookups before it succeed
    // and the block exits with id equal to R.id.tv_server_stat2. When several views are missing,
    // only the earliest one in this order is reported.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the children of rootView and their subtrees, but not rootView
      // itself. Its result is assigned to the declared type, so a view with this id but a
      // different class throws ClassCastException instead of being treated as missing.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ll_order_server_item;
      LinearLayout llOrderServerItem = ViewBindings.findChildViewById(rootView, id);
      if (llOrderServerItem == null) {
        break missingId;
      }

      id = R.id.riv_server_photo;
      RoundImageView rivServerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rivServerPhoto == null) {
        break missingId;
      }

      id = R.id.tv_finished;
      TextView tvFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tv_has_timeout;
      TextView tvHasTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvHasTimeout == null) {
        break missingId;
      }

      id = R.id.tv_modification_time;
      TextView tvModificationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvModificationTime == null) {
        break missingId;
      }

      id = R.id.tv_remove_service;
      TextView tvRemoveService = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveService == null) {
        break missingId;
      }

      id = R.id.tv_server_date;
      TextView tvServerDate = ViewBindings.findChildViewById(rootView, id);
      if (tvServerDate == null) {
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

      id = R.id.tv_server_stat2;
      TextView tvServerStat2 = ViewBindings.findChildViewById(rootView, id);
      if (tvServerStat2 == null) {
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

      id = R.id.tv_symbol_rmb;
      TextView tvSymbolRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolRmb == null) {
        break missingId;
      }

      id = R.id.tv_symbol_rmb2;
      TextView tvSymbolRmb2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolRmb2 == null) {
        break missingId;
      }

      id = R.id.tv_upload_proof;
      TextView tvUploadProof = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadProof == null) {
        break missingId;
      }

      id = R.id.tv_upload_proof_tip;
      TextView tvUploadProofTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadProofTip == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout's root is not a LinearLayout, even
      // after every child lookup has passed.
      return new ItemOrderPayServerItemBinding((LinearLayout) rootView, barrier, llOrderServerItem,
          rivServerPhoto, tvFinished, tvHasTimeout, tvModificationTime, tvRemoveService,
          tvServerDate, tvServerName, tvServerStat, tvServerStat2, tvServerTimes, tvServerType,
          tvSymbolRmb, tvSymbolRmb2, tvUploadProof, tvUploadProofTip);
    }
    // getResourceName turns the int id back into its package:id/name form, so the message names
    // the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
