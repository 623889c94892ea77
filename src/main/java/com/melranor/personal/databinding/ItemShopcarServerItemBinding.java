/*
 * Gives typed access to the twelve child views of a server-item row in the shopping cart: one
 * inner LinearLayout, one RoundImageView and ten TextViews. Control flows from either inflate
 * overload into bind, which checks each id in a fixed order. bind then builds the binding through
 * the private constructor or throws on the first absent view. A caller that already has the
 * inflated root skips inflation and calls bind itself. All references are final and non-null, so
 * one binding serves a row for as long as that view exists.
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

public final class ItemShopcarServerItemBinding implements ViewBinding {
  /**
   * Private root, typed as LinearLayout because bind casts the passed view to that class; callers
   * read it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by the id ll_server_item, held separately from the root even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llServerItem;

  @NonNull
  public final RoundImageView rivServerPhoto;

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
  public final TextView tvServerTimes;

  @NonNull
  public final TextView tvServerType;

  @NonNull
  public final TextView tvUploadProof;

  @NonNull
  public final TextView tvUploadProofTip;

  /**
   * Private; only bind calls it, once every one of the twelve lookups has produced a view.
   */
  private ItemShopcarServerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llServerItem, @NonNull RoundImageView rivServerPhoto,
      @NonNull TextView tvHasTimeout, @NonNull TextView tvModificationTime,
      @NonNull TextView tvRemoveService, @NonNull TextView tvServerDate,
      @NonNull TextView tvServerName, @NonNull TextView tvServerStat,
      @NonNull TextView tvServerTimes, @NonNull TextView tvServerType,
      @NonNull TextView tvUploadProof, @NonNull TextView tvUploadProofTip) {
    this.rootView = rootView;
    this.llServerItem = llServerItem;
    this.rivServerPhoto = rivServerPhoto;
    this.tvHasTimeout = tvHasTimeout;
    this.tvModificationTime = tvModificationTime;
    this.tvRemoveService = tvRemoveService;
    this.tvServerDate = tvServerDate;
    this.tvServerName = tvServerName;
    this.tvServerStat = tvServerStat;
    this.tvServerTimes = tvServerTimes;
    this.tvServerType = tvServerType;
    this.tvUploadProof = tvUploadProof;
    this.tvUploadProofTip = tvUploadProofTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopcarServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is left detached with no
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopcarServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater size the root for that container
    // without adding it. The flag check below does the adding, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_shopcar_server_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopcarServerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block turns any failed lookup into a jump past the return. id always holds the
    // id that was just tried, so the code after the block can name the absent view.
    missingId: {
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

      // The order of the checks decides which view gets reported. If tv_server_date and
      // tv_upload_proof are both absent, only tv_server_date appears in the message, because the
      // break happens there and the later checks never run.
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

      // Runs only after all twelve checks pass. A root that is not a LinearLayout throws
      // ClassCastException here instead of producing a binding.
      return new ItemShopcarServerItemBinding((LinearLayout) rootView, llServerItem, rivServerPhoto,
          tvHasTimeout, tvModificationTime, tvRemoveService, tvServerDate, tvServerName,
          tvServerStat, tvServerTimes, tvServerType, tvUploadProof, tvUploadProofTip);
    }
    // Turns the numeric id into its package:id/entry name, so the NullPointerException message
    // points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
