/*
 * Binds the activity_main_stick layout: a FrameLayout container, a RadioGroup and three
 * RadioButtons under a ConstraintLayout root. inflate creates the tree and delegates to bind. bind
 * checks all five children and throws a NullPointerException naming the first missing id, so a
 * returned binding never holds a null view.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

/**
 * Shares the fl_main_container id with ActivityMainBinding, but each class resolves it only within
 * the root it is given.
 */
public final class ActivityMainStickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final RadioButton rbMainEquipment;

  @NonNull
  public final RadioButton rbMainPersonnel;

  @NonNull
  public final RadioButton rbMainWarning;

  @NonNull
  public final RadioGroup rgStickMainBottom;

  private ActivityMainStickBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMainContainer, @NonNull RadioButton rbMainEquipment,
      @NonNull RadioButton rbMainPersonnel, @NonNull RadioButton rbMainWarning,
      @NonNull RadioGroup rgStickMainBottom) {
    this.rootView = rootView;
    this.flMainContainer = flMainContainer;
    this.rbMainEquipment = rbMainEquipment;
    this.rbMainPersonnel = rbMainPersonnel;
    this.rbMainWarning = rbMainWarning;
    this.rgStickMainBottom = rgStickMainBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainStickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's own top view; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_main_stick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainStickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks here with id set to that view's id; the order below decides which
    // one is reported when several are absent.
    missingId: {
      id = R.id.fl_main_container;
      FrameLayout flMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMainContainer == null) {
        break missingId;
      }

      id = R.id.rb_main_equipment;
      RadioButton rbMainEquipment = ViewBindings.findChildViewById(rootView, id);
      if (rbMainEquipment == null) {
        break missingId;
      }

      id = R.id.rb_main_personnel;
      RadioButton rbMainPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (rbMainPersonnel == null) {
        break missingId;
      }

      id = R.id.rb_main_warning;
      RadioButton rbMainWarning = ViewBindings.findChildViewById(rootView, id);
      if (rbMainWarning == null) {
        break missingId;
      }

      // The group is looked up separately from its buttons; bind does not check that the buttons
      // sit inside it.
      id = R.id.rg_stick_main_bottom;
      RadioGroup rgStickMainBottom = ViewBindings.findChildViewById(rootView, id);
      if (rgStickMainBottom == null) {
        break missingId;
      }

      return new ActivityMainStickBinding((ConstraintLayout) rootView, flMainContainer,
          rbMainEquipment, rbMainPersonnel, rbMainWarning, rgStickMainBottom);
    }
    // The message carries the full resource name of the failing id, so the missing view can be
    // matched to its declaration in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
