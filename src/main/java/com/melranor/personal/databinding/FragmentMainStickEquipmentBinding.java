/*
 * Binds the fragment_main_stick_equipment layout, rooted at a ConstraintLayout, to typed fields
 * for its title bar, back button, list and SmartRefreshLayout. It also holds a nested
 * IncludeStickBgBinding for the included ic_bg subtree. inflate passes the inflated root to bind,
 * which finds each id in order and throws a NullPointerException that names the first one missing.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melranor.personal.R;

public final class FragmentMainStickEquipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Holds a nested binding rather than a View, so the included layout's own views are reached
   * through icBg's fields.
   */
  @NonNull
  public final IncludeStickBgBinding icBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcvStickEquipment;

  @NonNull
  public final SmartRefreshLayout srlEquipment;

  private FragmentMainStickEquipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull IncludeStickBgBinding icBg,
      @NonNull ImageView ivBack, @NonNull RecyclerView rcvStickEquipment,
      @NonNull SmartRefreshLayout srlEquipment) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.icBg = icBg;
    this.ivBack = ivBack;
    this.rcvStickEquipment = rcvStickEquipment;
    this.srlEquipment = srlEquipment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainStickEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainStickEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_stick_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainStickEquipmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ic_bg;
      // The include's root is found by the ic_bg id and fetched as a plain View, because
      // IncludeStickBgBinding.bind is left to type and check its contents.
      View icBg = ViewBindings.findChildViewById(rootView, id);
      if (icBg == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws leaves this
      // method uncaught before iv_back is checked.
      IncludeStickBgBinding binding_icBg = IncludeStickBgBinding.bind(icBg);

      // This id comes from com.chat.base.R rather than this module's R, so the layout must use
      // that shared id on its back button.
      id = com.chat.base.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rcv_stick_equipment;
      RecyclerView rcvStickEquipment = ViewBindings.findChildViewById(rootView, id);
      if (rcvStickEquipment == null) {
        break missingId;
      }

      id = R.id.srl_equipment;
      SmartRefreshLayout srlEquipment = ViewBindings.findChildViewById(rootView, id);
      if (srlEquipment == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only after all five lookups pass.
      return new FragmentMainStickEquipmentBinding((ConstraintLayout) rootView, clTitle,
          binding_icBg, ivBack, rcvStickEquipment, srlEquipment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
