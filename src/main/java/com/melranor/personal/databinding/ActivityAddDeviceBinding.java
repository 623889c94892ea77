/*
 * View binding for the add-device layout. inflate loads the layout, and bind gathers eight
 * required children into a holder with a ConstraintLayout root and final, non-null fields. bind
 * checks the children in field order and throws a NullPointerException naming the first id it
 * cannot find, so every view here must exist in the layout.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundTextView;
import com.jalravex.common.widgets.round.RoundView;
import com.melranor.personal.R;

/**
 * @Xml_name activity_add_device
 */
public final class ActivityAddDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot, and set from the view passed to bind, which is cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDevice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final RoundTextView rtvConfirm;

  @NonNull
  public final TextView tvBgTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundView viewContainer;

  private ActivityAddDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etDevice,
      @NonNull ImageView ivBack, @NonNull ImageView ivDevice, @NonNull RoundTextView rtvConfirm,
      @NonNull TextView tvBgTitle, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull RoundView viewContainer) {
    this.rootView = rootView;
    this.etDevice = etDevice;
    this.ivBack = ivBack;
    this.ivDevice = ivDevice;
    this.rtvConfirm = rtvConfirm;
    this.tvBgTitle = tvBgTitle;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach argument stays false even when attaching, and addView does the attach
    // instead, so bind always receives the layout root rather than the parent; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.et_device;
      EditText etDevice = ViewBindings.findChildViewById(rootView, id);
      if (etDevice == null) {
        break missingId;
      }

      // This id comes from com.chat.base.R, not this module's R, so iv_back is matched by that
      // library's id value.
      id = com.chat.base.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.rtv_confirm;
      RoundTextView rtvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rtvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_bg_title;
      TextView tvBgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBgTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_title is likewise resolved through com.chat.uikit.R.
      id = com.chat.uikit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_container;
      RoundView viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityAddDeviceBinding((ConstraintLayout) rootView, etDevice, ivBack, ivDevice,
          rtvConfirm, tvBgTitle, tvContent, tvTitle, viewContainer);
    }
    // id still holds the failed lookup, for example R.id.rtv_confirm if that view is absent, and
    // its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
