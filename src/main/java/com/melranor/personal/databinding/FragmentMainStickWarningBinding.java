/*
 * Binds the fragment_main_stick_warning layout, rooted at a ConstraintLayout, to typed fields for
 * its title bar, back and tip icons, operation row, add area, list, SmartRefreshLayout and filter
 * text. It also holds a nested IncludeStickBgBinding for the included ic_bg subtree. inflate
 * builds the tree and calls bind, which checks nine ids in a fixed order. A missing id makes bind
 * throw a NullPointerException with that id's resource name, so a returned instance has every
 * field non-null.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melranor.personal.R;

public final class FragmentMainStickWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * A nested binding for the included ic_bg layout; its child views are read through icBg's own
   * fields.
   */
  @NonNull
  public final IncludeStickBgBinding icBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTipIcon;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RecyclerView rcvStickWarning;

  @NonNull
  public final RelativeLayout rlAddPersonnel;

  @NonNull
  public final SmartRefreshLayout srlWarning;

  @NonNull
  public final TextView tvFilter;

  private FragmentMainStickWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull IncludeStickBgBinding icBg,
      @NonNull ImageView ivBack, @NonNull ImageView ivTipIcon, @NonNull LinearLayout llOperation,
      @NonNull RecyclerView rcvStickWarning, @NonNull RelativeLayout rlAddPersonnel,
      @NonNull SmartRefreshLayout srlWarning, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.icBg = icBg;
    this.ivBack = ivBack;
    this.ivTipIcon = ivTipIcon;
    this.llOperation = llOperation;
    this.rcvStickWarning = rcvStickWarning;
    this.rlAddPersonnel = rlAddPersonnel;
    this.srlWarning = srlWarning;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainStickWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout root, not parent, comes back for bind; with
   * attachToParent true, parent must be non-null because it is used directly.
   */
  @NonNull
  public static FragmentMainStickWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_stick_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainStickWarningBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ic_bg;
      // Fetched as a plain View, since IncludeStickBgBinding.bind handles the include's contents.
      View icBg = ViewBindings.findChildViewById(rootView, id);
      if (icBg == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught and propagate before iv_back and the later
      // ids are checked.
      IncludeStickBgBinding binding_icBg = IncludeStickBgBinding.bind(icBg);

      // This id comes from com.chat.base.R rather than this module's R.
      id = com.chat.base.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_tip_icon;
      ImageView ivTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipIcon == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.rcv_stick_warning;
      RecyclerView rcvStickWarning = ViewBindings.findChildViewById(rootView, id);
      if (rcvStickWarning == null) {
        break missingId;
      }

      // The rl_add_personnel id is also used by FragmentMainStickPersonnelBinding, but each lookup
      // is scoped to its own rootView, so the two layouts never share a view.
      id = R.id.rl_add_personnel;
      RelativeLayout rlAddPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPersonnel == null) {
        break missingId;
      }

      id = R.id.srl_warning;
      SmartRefreshLayout srlWarning = ViewBindings.findChildViewById(rootView, id);
      if (srlWarning == null) {
        break missingId;
      }

      // tv_filter is checked last, so it is reported only when all eight earlier lookups
      // succeeded.
      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all nine
      // lookups have passed.
      return new FragmentMainStickWarningBinding((ConstraintLayout) rootView, clTitle, binding_icBg,
          ivBack, ivTipIcon, llOperation, rcvStickWarning, rlAddPersonnel, srlWarning, tvFilter);
    }
    // id holds the first id that failed, e.g. R.id.iv_tip_icon when the tip icon is the first view
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
