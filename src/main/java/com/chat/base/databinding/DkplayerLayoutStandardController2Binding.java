/*
 * Binds the dkplayer_layout_standard_controller2 layout, whose root is a FrameLayout holding an
 * image, a play button and a progress bar. Both inflate overloads hand the root to bind. bind
 * first casts the root, then looks up the three children in order and fails on the first absent
 * one with a NullPointerException naming its resource. The root is exposed both by getRoot and as
 * flController.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.R;

/**
 * A view binding for "dkplayer_layout_standard_controller2"
 */
public final class DkplayerLayoutStandardController2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout flController;

  @NonNull
  public final ImageView ivImager;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ProgressBar loading;

  private DkplayerLayoutStandardController2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flController, @NonNull ImageView ivImager,
      @NonNull ImageView ivPlayVideo, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.flController = flController;
    this.ivImager = ivImager;
    this.ivPlayVideo = ivPlayVideo;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutStandardController2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutStandardController2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dkplayer_layout_standard_controller2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutStandardController2Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any child is checked; no id is set yet, which is fine because
      // nothing breaks out before id is assigned.
      FrameLayout flController = (FrameLayout) rootView;

      // findChildViewById searches beneath the root only, so the root is handled by the cast
      // above, not here.
      id = R.id.iv_imager;
      ImageView ivImager = ViewBindings.findChildViewById(rootView, id);
      if (ivImager == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new DkplayerLayoutStandardController2Binding((FrameLayout) rootView, flController,
          ivImager, ivPlayVideo, loading);
    }
    // With iv_play_video absent, id is R.id.iv_play_video and the message names that resource; a
    // missing loading bar is reported only if both images were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
