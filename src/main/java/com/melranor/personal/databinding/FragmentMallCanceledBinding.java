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
 * A view binding class for the {@code fragment_mall_canceled.xml} layout.
 * <p>
 * Clients must call {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater,ViewGroup,boolean)}
 * instead of the constructor.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater,ViewGroup,boolean) 
 */
public final class FragmentMallCanceledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvMallOrder;

  @NonNull
  public final SmartRefreshLayout srlMallOrder;

  private FragmentMallCanceledBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMallCanceledBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentMallCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root. Passing
    // true would make it return parent instead, and bind would then look up views on the wrong
    // object.
    View root = inflater.inflate(R.layout.fragment_mall_canceled, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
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
  public static FragmentMallCanceledBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below. id still holds the view that
    // was not found. Lookups run in the order listed, so only the first missing id is reported.
    missingId: {
      id = R.id.rcv_mall_order;
      RecyclerView rcvMallOrder = ViewBindings.findChildViewById(rootView, id);
      if (rcvMallOrder == null) {
        break missingId;
      }

      id = R.id.srl_mall_order;
      SmartRefreshLayout srlMallOrder = ViewBindings.findChildViewById(rootView, id);
      if (srlMallOrder == null) {
        break missingId;
      }

      // This throws ClassCastException if rootView is not a LinearLayout, for example when bind is
      // given the root of a different layout.
      return new FragmentMallCanceledBinding((LinearLayout) rootView, rcvMallOrder, srlMallOrder);
    }
    // The message uses the "package:type/name" form of the id. getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
