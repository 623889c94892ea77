/*
 * Binds the fragment_main_stick_personnel layout, rooted at a ConstraintLayout, to typed fields
 * for its title bar, back button, operation row, add area, list and SmartRefreshLayout. It also
 * holds a nested IncludeStickBgBinding for the included ic_bg subtree. Both inflate overloads end
 * in bind, which checks the seven ids in a fixed order. A missing id ends binding with a
 * NullPointerException naming the first id not found.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melranor.personal.R;

public final class FragmentMainStickPersonnelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * A nested binding for the included layout; its views are reached through icBg's fields, not
   * through this class.
   */
  @NonNull
  public final IncludeStickBgBinding icBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RecyclerView rcvStickPersonnel;

  @NonNull
  public final RelativeLayout rlAddPersonnel;

  @NonNull
  public final SmartRefreshLayout srlPersonnel;

  private FragmentMainStickPersonnelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull IncludeStickBgBinding icBg,
      @NonNull ImageView ivBack, @NonNull LinearLayout llOperation,
      @NonNull RecyclerView rcvStickPersonnel, @NonNull RelativeLayout rlAddPersonnel,
      @NonNull SmartRefreshLayout srlPersonnel) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.icBg = icBg;
    this.ivBack = ivBack;
    this.llOperation = llOperation;
    this.rcvStickPersonnel = rcvStickPersonnel;
    this.rlAddPersonnel = rlAddPersonnel;
    this.srlPersonnel = srlPersonnel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainStickPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added with parent.addView
   * after inflating with attachToRoot false.
   */
  @NonNull
  public static FragmentMainStickPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_stick_personnel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainStickPersonnelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ic_bg;
      // The include's root is matched by the ic_bg id given to the include and fetched untyped,
      // then wrapped by IncludeStickBgBinding.bind.
      View icBg = ViewBindings.findChildViewById(rootView, id);
      if (icBg == null) {
        break missingId;
      }
      // Any failure inside the nested bind is not caught here, so it propagates before iv_back,
      // ll_operation and the later ids are checked.
      IncludeStickBgBinding binding_icBg = IncludeStickBgBinding.bind(icBg);

      // The back button id is taken from com.chat.base.R, not this module's R.
      id = com.chat.base.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.rcv_stick_personnel;
      RecyclerView rcvStickPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (rcvStickPersonnel == null) {
        break missingId;
      }

      id = R.id.rl_add_personnel;
      RelativeLayout rlAddPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPersonnel == null) {
        break missingId;
      }

      id = R.id.srl_personnel;
      SmartRefreshLayout srlPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (srlPersonnel == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new FragmentMainStickPersonnelBinding((ConstraintLayout) rootView, clTitle,
          binding_icBg, ivBack, llOperation, rcvStickPersonnel, rlAddPersonnel, srlPersonnel);
    }
    // id still holds the last id assigned before the break, e.g. R.id.srl_personnel if only the
    // refresh layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
