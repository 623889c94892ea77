/*
 * Binds the activity_main layout, which holds a FrameLayout container, a RadioGroup, six
 * RadioButtons, an icon and a text view. Callers either inflate the layout or pass an existing
 * root to bind. bind resolves every child by id in declaration order and either returns the filled
 * holder or throws, naming the first id it could not find.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

/**
 * Instances are immutable; calling bind again on the same root yields a second holder that points
 * at the same views.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final ImageView ivMianHomeCallIcon;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rbMainHome;

  @NonNull
  public final RadioButton rbMainMall;

  @NonNull
  public final RadioButton rbMainShop;

  @NonNull
  public final RadioButton rbPersonalCenter;

  @NonNull
  public final RadioGroup rgMainBottom;

  @NonNull
  public final TextView tvCustomerService;

  /**
   * Private, so that no instance can exist with an unchecked view; only bind calls it, after all
   * lookups pass.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMainContainer, @NonNull ImageView ivMianHomeCallIcon,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rbMainHome,
      @NonNull RadioButton rbMainMall, @NonNull RadioButton rbMainShop,
      @NonNull RadioButton rbPersonalCenter, @NonNull RadioGroup rgMainBottom,
      @NonNull TextView tvCustomerService) {
    this.rootView = rootView;
    this.flMainContainer = flMainContainer;
    this.ivMianHomeCallIcon = ivMianHomeCallIcon;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rbMainHome = rbMainHome;
    this.rbMainMall = rbMainMall;
    this.rbMainShop = rbMainShop;
    this.rbPersonalCenter = rbPersonalCenter;
    this.rgMainBottom = rgMainBottom;
    this.tvCustomerService = tvCustomerService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching is done by hand below so that the
    // inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If, say, rb_main_mall is absent, the four earlier lookups succeed, id is left as
    // R.id.rb_main_mall, and the break skips straight to the throw below.
    missingId: {
      id = R.id.fl_main_container;
      FrameLayout flMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMainContainer == null) {
        break missingId;
      }

      id = R.id.iv_mian_home_call_icon;
      ImageView ivMianHomeCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMianHomeCallIcon == null) {
        break missingId;
      }

      // rb_1 and rb_2 are required like the rest; removing either from the layout makes bind
      // throw.
      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_main_home;
      RadioButton rbMainHome = ViewBindings.findChildViewById(rootView, id);
      if (rbMainHome == null) {
        break missingId;
      }

      id = R.id.rb_main_mall;
      RadioButton rbMainMall = ViewBindings.findChildViewById(rootView, id);
      if (rbMainMall == null) {
        break missingId;
      }

      id = R.id.rb_main_shop;
      RadioButton rbMainShop = ViewBindings.findChildViewById(rootView, id);
      if (rbMainShop == null) {
        break missingId;
      }

      id = R.id.rb_personal_center;
      RadioButton rbPersonalCenter = ViewBindings.findChildViewById(rootView, id);
      if (rbPersonalCenter == null) {
        break missingId;
      }

      id = R.id.rg_main_bottom;
      RadioGroup rgMainBottom = ViewBindings.findChildViewById(rootView, id);
      if (rgMainBottom == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout root is a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, flMainContainer,
          ivMianHomeCallIcon, rb1, rb2, rbMainHome, rbMainMall, rbMainShop, rbPersonalCenter,
          rgMainBottom, tvCustomerService);
    }
    // Reads the name of whichever id the block stopped on, using the root view's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
