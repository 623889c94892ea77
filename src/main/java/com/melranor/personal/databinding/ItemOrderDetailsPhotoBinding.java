/*
 * Wraps the item_order_details_photo layout, a LinearLayout root holding one required ImageView.
 * inflate creates the tree and optionally attaches it, then bind finds the image by id and keeps
 * it with the root in a new binding.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class ItemOrderDetailsPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImagerPhoto;

  private ItemOrderDetailsPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImagerPhoto) {
    this.rootView = rootView;
    this.ivImagerPhoto = ivImagerPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; only the explicit addView does. A null parent with
   * attachToParent true therefore throws a NullPointerException.
   */
  @NonNull
  public static ItemOrderDetailsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_details_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the id reported on failure is always iv_imager_photo. The root is cast
   * to LinearLayout, so any other root type throws ClassCastException.
   */
  @NonNull
  public static ItemOrderDetailsPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_imager_photo;
      ImageView ivImagerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivImagerPhoto == null) {
        break missingId;
      }

      return new ItemOrderDetailsPhotoBinding((LinearLayout) rootView, ivImagerPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
