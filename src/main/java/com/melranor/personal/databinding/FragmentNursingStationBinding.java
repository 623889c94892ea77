package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melranor.personal.R;
import com.melranor.personal.widgets.CustomSearchView;

/**
 * A view binding class for the {@code fragment_nursing_station.xml} layout.
 * <p>
 * Clients must call {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater,ViewGroup,boolean)}
 * instead of the constructor.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater,ViewGroup,boolean) 
 */
public final class FragmentNursingStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSearchView csvSearch;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final Space space;

  @NonNull
  public final View vBg;

  private FragmentNursingStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSearchView csvSearch, @NonNull RecyclerView rvProducts,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull Space space, @NonNull View vBg) {
    this.rootView = rootView;
    this.csvSearch = csvSearch;
    this.rvProducts = rvProducts;
    this.smartRefresh = smartRefresh;
    this.space = space;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view and return a new instance of this view binding.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout
   */
  @NonNull
  public static FragmentNursingStationBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentNursingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns this layout's root, not parent, which is what bind expects.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_nursing_station, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null.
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
  public static FragmentNursingStationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in this order. A null breaks out with id still holding the failed one, so the
    // exception names the first missing view only.
    missingId: {
      id = R.id.csv_search;
      CustomSearchView csvSearch = ViewBindings.findChildViewById(rootView, id);
      if (csvSearch == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.space;
      // The field type is androidx.legacy.widget.Space. A view with this id of another class, such
      // as android.widget.Space, throws ClassCastException here.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // Typed as plain View, so any widget with id v_bg satisfies this lookup.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentNursingStationBinding((ConstraintLayout) rootView, csvSearch, rvProducts,
          smartRefresh, space, vBg);
    }
    // Builds the readable id name for the message. getResourceName throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
