/*
 * Holds typed references to the views of the activity_edit_personnel_stick layout, whose root is a
 * LinearLayout. Both inflate overloads build that layout and pass its root to bind. bind looks up
 * each required child by id and stops at the first one that is absent. The two included layouts
 * are wrapped in their own binding objects rather than exposed as plain views. The references are
 * final and all point into the one tree returned by getRoot.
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

import com.melranor.personal.R;

public final class ActivityEditPersonnelStickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addContact;

  /**
   * Wraps the included background layout, so its views are reached through this nested binding and
   * not through fields of this class.
   */
  @NonNull
  public final IncludeStickBgBinding icBg;

  @NonNull
  public final StickTitleBarBinding icTitleBar;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RecyclerView rcvEmergencyContact;

  @NonNull
  public final RecyclerView rcvPersonnelPhoto;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEditInformation;

  @NonNull
  public final TextView tvFaceTip;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances come only from bind, which has already found every argument in the
   * layout.
   */
  private ActivityEditPersonnelStickBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addContact, @NonNull IncludeStickBgBinding icBg,
      @NonNull StickTitleBarBinding icTitleBar, @NonNull LinearLayout llEdit,
      @NonNull RecyclerView rcvEmergencyContact, @NonNull RecyclerView rcvPersonnelPhoto,
      @NonNull TextView tvCancel, @NonNull TextView tvEditInformation,
      @NonNull TextView tvFaceTip, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.addContact = addContact;
    this.icBg = icBg;
    this.icTitleBar = icTitleBar;
    this.llEdit = llEdit;
    this.rcvEmergencyContact = rcvEmergencyContact;
    this.rcvPersonnelPhoto = rcvPersonnelPhoto;
    this.tvCancel = tvCancel;
    this.tvEditInformation = tvEditInformation;
    this.tvFaceTip = tvFaceTip;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPersonnelStickBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is inflated without parent
    // layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPersonnelStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root, which is what
    // bind needs. Attaching with true would return the parent instead, so it is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_edit_personnel_stick, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPersonnelStickBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id still names the
    // view that was not found. The checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.add_contact;
      TextView addContact = ViewBindings.findChildViewById(rootView, id);
      if (addContact == null) {
        break missingId;
      }

      id = R.id.ic_bg;
      View icBg = ViewBindings.findChildViewById(rootView, id);
      if (icBg == null) {
        break missingId;
      }
      // Binding the include can itself throw if the included layout lacks one of its own required
      // views.
      IncludeStickBgBinding binding_icBg = IncludeStickBgBinding.bind(icBg);

      id = R.id.ic_title_bar;
      View icTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (icTitleBar == null) {
        break missingId;
      }
      StickTitleBarBinding binding_icTitleBar = StickTitleBarBinding.bind(icTitleBar);

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.rcv_emergency_contact;
      RecyclerView rcvEmergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (rcvEmergencyContact == null) {
        break missingId;
      }

      id = R.id.rcv_personnel_photo;
      RecyclerView rcvPersonnelPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rcvPersonnelPhoto == null) {
        break missingId;
      }

      // This id and the one for tv_save come from an R class in another package, so the layout
      // must declare those ids and not same-named local ones.
      id = com.chat.uikit.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit_information;
      TextView tvEditInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvEditInformation == null) {
        break missingId;
      }

      id = R.id.tv_face_tip;
      TextView tvFaceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceTip == null) {
        break missingId;
      }

      id = com.chat.uikit.R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityEditPersonnelStickBinding((LinearLayout) rootView, addContact,
          binding_icBg, binding_icTitleBar, llEdit, rcvEmergencyContact, rcvPersonnelPhoto, tvCancel,
          tvEditInformation, tvFaceTip, tvSave);
    }
    // Reached only through a break. getResourceName turns the numeric id into a "package:id/name"
    // string, so a missing ll_edit gives a message ending in "id/ll_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
