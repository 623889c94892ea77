/*
 * Binds the views of the device list layout to typed fields so callers get them without their own
 * ID lookups. inflate builds the layout, optionally attaches it to a parent, and hands the root to
 * bind. bind looks up six children in a fixed order and constructs the binding only when all are
 * present; the first missing one is reported by resource name in a NullPointerException. Two of
 * the IDs come from other modules' R classes, so those views must carry IDs declared there.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.melranor.personal.R;

public final class ActivityDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundConstraintLayout rclAddDevice;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TextView tvBgTitle;

  @NonNull
  public final TextView tvBottomBg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private ActivityDeviceListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RoundConstraintLayout rclAddDevice, @NonNull RecyclerView rvDevice,
      @NonNull TextView tvBgTitle, @NonNull TextView tvBottomBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rclAddDevice = rclAddDevice;
    this.rvDevice = rvDevice;
    this.tvBgTitle = tvBgTitle;
    this.tvBottomBg = tvBottomBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params, and the view is not attached here; a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The back button's ID comes from another module's R class, unlike rcl_add_device and the
      // IDs after it, so the layout must use that module's ID.
      id = com.chat.base.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rcl_add_device;
      RoundConstraintLayout rclAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (rclAddDevice == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.tv_bg_title;
      TextView tvBgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBgTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_bg;
      TextView tvBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBg == null) {
        break missingId;
      }

      // The title's ID also comes from another module's R class.
      id = com.chat.uikit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup, so a wrong root type
      // shows up as ClassCastException only once all six children are found.
      return new ActivityDeviceListBinding((ConstraintLayout) rootView, ivBack, rclAddDevice,
          rvDevice, tvBgTitle, tvBottomBg, tvTitle);
    }
    // Only the first missing ID in lookup order is reported; if both rv_device and tv_title are
    // absent, the message names rv_device.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
