package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melranor.personal.R;

/**
 * A view binding class for the {@code fragment_mall_finished.xml} layout.
 * <p>
 * Clients must call {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater,ViewGroup,boolean)}
 * instead of the constructor.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater,ViewGroup,boolean) 
 */
public final class FragmentMallFinishedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvMallOrder;

  @NonNull
  public final SmartRefreshLayout srlMallOrder;

  private FragmentMallFinishedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvMallOrder, @NonNull SmartRefreshLayout srlMallOrder) {
    this.rootView = rootView;
    this.rcvMallOrder = rcvMallOrder;
    this.srlMallOrder = srlMallOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view and return a new instance of this view binding.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout
   */
  @NonNull
  public static FragmentMallFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a new view in the provided ViewGroup and return a new instance of this view binding.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout
   * @param parent Optional view to be the parent of the generated hierarchy (if {@code attachToParent} is true)
   * @param attachToParent Whether the inflated hierarchy should be attached to the {@code parent} argument
   */
  @NonNull
  public static FragmentMallFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root. With true it would
    // return parent, and bind would run on the container rather than on this layout.
    View root = inflater.inflate(R.layout.fragment_mall_finished, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an already inflated view to a new instance of this view binding.
   * <p>
   * This assumes the IDs of the views inside {@code rootView} have not been shuffled or renamed
   * relative to how they are used inside this view binding.
   *
   * @param rootView The root view hosting some or all of the views referenced by this view binding
   */
  @NonNull
  public static FragmentMallFinishedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break leaves id set to the lookup that failed, so the exception below names it.
    // rcv_mall_order is checked before srl_mall_order. If both are missing, only rcv_mall_order is
    // reported.
    missingId: {
      id = R.id.rcv_mall_order;
      // The search starts at rootView, so other layouts using the same id do not interfere.
      RecyclerView rcvMallOrder = ViewBindings.findChildViewById(rootView, id);
      if (rcvMallOrder == null) {
        break missingId;
      }

      id = R.id.srl_mall_order;
      SmartRefreshLayout srlMallOrder = ViewBindings.findChildViewById(rootView, id);
      if (srlMallOrder == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new FragmentMallFinishedBinding((LinearLayout) rootView, rcvMallOrder, srlMallOrder);
    }
    // The message gets the readable resource name, and getResourceName throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
