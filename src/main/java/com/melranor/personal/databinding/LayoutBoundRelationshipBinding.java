/*
 * Binds the bound-relationship layout, whose root is a RoundConstraintLayout, and keeps references
 * to its top section, an icon, two RoundTextViews and six text fields. inflate builds the tree and
 * passes it to bind, and callers can also call bind on a tree they already hold. bind resolves all
 * ten children by ID in a fixed order and throws naming the first one it cannot find. Otherwise it
 * passes them to the private constructor, and the public final fields then point into that one
 * tree.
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

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.personal.R;

public final class LayoutBoundRelationshipBinding implements ViewBinding {
  /**
   * Typed as RoundConstraintLayout so getRoot returns it without a cast; bind requires the
   * layout's root to be exactly this type or a subclass.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivSexy;

  @NonNull
  public final RoundTextView rtvAdd;

  @NonNull
  public final RoundTextView rtvCancel;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvIdentityTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRelationShip;

  @NonNull
  public final TextView tvRelationShipTitle;

  /**
   * Private, with ten child arguments in bind's lookup order; bind is the only caller and has
   * already checked each one for null.
   */
  private LayoutBoundRelationshipBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivSexy, @NonNull RoundTextView rtvAdd,
      @NonNull RoundTextView rtvCancel, @NonNull TextView tvIdentity,
      @NonNull TextView tvIdentityTitle, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvRelationShip, @NonNull TextView tvRelationShipTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivSexy = ivSexy;
    this.rtvAdd = rtvAdd;
    this.rtvCancel = rtvCancel;
    this.tvIdentity = tvIdentity;
    this.tvIdentityTitle = tvIdentityTitle;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRelationShip = tvRelationShip;
    this.tvRelationShipTitle = tvRelationShipTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBoundRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBoundRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a parent, if given, only supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.layout_bound_relationship, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBoundRelationshipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_sexy;
      ImageView ivSexy = ViewBindings.findChildViewById(rootView, id);
      if (ivSexy == null) {
        break missingId;
      }

      id = R.id.rtv_add;
      RoundTextView rtvAdd = ViewBindings.findChildViewById(rootView, id);
      if (rtvAdd == null) {
        break missingId;
      }

      id = R.id.rtv_cancel;
      RoundTextView rtvCancel = ViewBindings.findChildViewById(rootView, id);
      if (rtvCancel == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_identity_title;
      TextView tvIdentityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_relation_ship;
      TextView tvRelationShip = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationShip == null) {
        break missingId;
      }

      id = R.id.tv_relation_ship_title;
      TextView tvRelationShipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationShipTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a RoundConstraintLayout.
      return new LayoutBoundRelationshipBinding((RoundConstraintLayout) rootView, clTop, ivSexy,
          rtvAdd, rtvCancel, tvIdentity, tvIdentityTitle, tvName, tvPhone, tvRelationShip,
          tvRelationShipTitle);
    }
    // Names the first absent view in lookup order; if tv_phone and tv_name were both missing, the
    // message would name tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
