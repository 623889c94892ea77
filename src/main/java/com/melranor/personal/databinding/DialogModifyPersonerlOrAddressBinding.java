/*
 * Wraps the dialog_modify_personerl_or_address layout, exposing two inner ConstraintLayouts, two
 * ImageViews, seven TextViews and a plain View as typed fields. The inflate overloads create the
 * tree and hand its root to bind, which also works on a tree inflated elsewhere. bind tries the
 * twelve ids in a fixed order and either returns an instance with every field set or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class DialogModifyPersonerlOrAddressBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout that bind received; the two ConstraintLayout fields below are
   * separate views found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found at any depth below the root, since the lookup calls findViewById on each direct child in
   * turn.
   */
  @NonNull
  public final ConstraintLayout clAddressInfo;

  @NonNull
  public final ConstraintLayout clPersonerlInfo;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivPersonerl;

  @NonNull
  public final TextView tvAddressPhone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvModifyServedAddress;

  @NonNull
  public final TextView tvModifyServedPerson;

  @NonNull
  public final TextView tvOriginalAddress;

  @NonNull
  public final TextView tvOriginalPerson;

  @NonNull
  public final TextView tvSelectChangeItem;

  /**
   * Declared as plain View, so the lookup accepts whatever view class the layout uses for v_line.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private DialogModifyPersonerlOrAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddressInfo, @NonNull ConstraintLayout clPersonerlInfo,
      @NonNull ImageView ivAddress, @NonNull ImageView ivPersonerl,
      @NonNull TextView tvAddressPhone, @NonNull TextView tvCancel,
      @NonNull TextView tvModifyServedAddress, @NonNull TextView tvModifyServedPerson,
      @NonNull TextView tvOriginalAddress, @NonNull TextView tvOriginalPerson,
      @NonNull TextView tvSelectChangeItem, @NonNull View vLine) {
    this.rootView = rootView;
    this.clAddressInfo = clAddressInfo;
    this.clPersonerlInfo = clPersonerlInfo;
    this.ivAddress = ivAddress;
    this.ivPersonerl = ivPersonerl;
    this.tvAddressPhone = tvAddressPhone;
    this.tvCancel = tvCancel;
    this.tvModifyServedAddress = tvModifyServedAddress;
    this.tvModifyServedPerson = tvModifyServedPerson;
    this.tvOriginalAddress = tvOriginalAddress;
    this.tvOriginalPerson = tvOriginalPerson;
    this.tvSelectChangeItem = tvSelectChangeItem;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyPersonerlOrAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyPersonerlOrAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is always the layout's own top view and
    // bind can cast it. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_modify_personerl_or_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyPersonerlOrAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_address_info;
      ConstraintLayout clAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAddressInfo == null) {
        break missingId;
      }

      id = R.id.cl_personerl_info;
      ConstraintLayout clPersonerlInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPersonerlInfo == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_personerl;
      ImageView ivPersonerl = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonerl == null) {
        break missingId;
      }

      id = R.id.tv_address_phone;
      TextView tvAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPhone == null) {
        break missingId;
      }

      // The cancel text's id comes from the com.chat.uikit R class; every other id in this method
      // comes from this module's R.
      id = com.chat.uikit.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_modify_served_address;
      TextView tvModifyServedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyServedAddress == null) {
        break missingId;
      }

      id = R.id.tv_modify_served_person;
      TextView tvModifyServedPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyServedPerson == null) {
        break missingId;
      }

      id = R.id.tv_original_address;
      TextView tvOriginalAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalAddress == null) {
        break missingId;
      }

      id = R.id.tv_original_person;
      TextView tvOriginalPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPerson == null) {
        break missingId;
      }

      id = R.id.tv_select_change_item;
      TextView tvSelectChangeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectChangeItem == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Because several share the TextView
      // type, swapping two would still compile but bind the wrong views.
      return new DialogModifyPersonerlOrAddressBinding((ConstraintLayout) rootView, clAddressInfo,
          clPersonerlInfo, ivAddress, ivPersonerl, tvAddressPhone, tvCancel, tvModifyServedAddress,
          tvModifyServedPerson, tvOriginalAddress, tvOriginalPerson, tvSelectChangeItem, vLine);
    }
    // id holds the first failing lookup; for example, if tv_cancel and v_line were both missing,
    // the five lookups before tv_cancel succeed, lookups stop at tv_cancel, and only tv_cancel is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
