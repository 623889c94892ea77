/*
 * Gives typed access to the close ImageView and the ViewPager2 inside the dialog_show_photos
 * layout, whose root is a LinearLayout. inflate produces the root and hands it to bind, and bind
 * either finds both children or throws, naming the missing one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.melranor.personal.R;

public final class DialogShowPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ViewPager2 vp2Photos;

  private DialogShowPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull ViewPager2 vp2Photos) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.vp2Photos = vp2Photos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the layout root; parent, when given, only
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_show_photos, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowPhotosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the view that was not found and skips straight to the throw.
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.vp2_photos;
      ViewPager2 vp2Photos = ViewBindings.findChildViewById(rootView, id);
      if (vp2Photos == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogShowPhotosBinding((LinearLayout) rootView, ivCloseDialog, vp2Photos);
    }
    // Example: if iv_close_dialog exists but vp2_photos does not, id ends as R.id.vp2_photos, and
    // the message carries a name of the form package:id/vp2_photos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
