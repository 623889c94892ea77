/*
 * Binds the chat_item_video layout to typed fields. inflate creates the tree and passes its root
 * to bind, which looks up seven child views by id, reuses the root as contentLayout, and wraps the
 * msgTimeView child in its own WkMsgStatusLayoutBinding. The fields are final and set once in the
 * private constructor, and bind throws instead of returning while any required view is absent.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.databinding.WkMsgStatusLayoutBinding;
import com.chat.base.views.CircularProgressView;
import com.chat.base.views.blurview.ShapeBlurView;
import com.chat.uikit.R;
import com.jalravex.common.widgets.round.RoundImageView;

public final class ChatItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBlurView blurView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final RoundImageView imageView;

  /**
   * Holds a binding for the msgTimeView child rather than the View itself, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final WkMsgStatusLayoutBinding msgTimeView;

  @NonNull
  public final FrameLayout otherLayout;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final CircularProgressView progressView;

  private ChatItemVideoBinding(@NonNull LinearLayout rootView, @NonNull ShapeBlurView blurView,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout imageLayout,
      @NonNull RoundImageView imageView, @NonNull WkMsgStatusLayoutBinding msgTimeView,
      @NonNull FrameLayout otherLayout, @NonNull TextView progressTv,
      @NonNull CircularProgressView progressView) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.contentLayout = contentLayout;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.msgTimeView = msgTimeView;
    this.otherLayout = otherLayout;
    this.progressTv = progressTv;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. When attachToParent is
    // true, addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order blurView, imageLayout, imageView, msgTimeView, otherLayout,
    // progressTv, progressView, and a null stops at the first gap. For example, an absent
    // imageView leaves id at R.id.imageView for the error.
    missingId: {
      id = R.id.blurView;
      ShapeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it cannot be missing. A root of
      // another type throws ClassCastException here, after blurView was already found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.imageLayout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.msgTimeView;
      View msgTimeView = ViewBindings.findChildViewById(rootView, id);
      if (msgTimeView == null) {
        break missingId;
      }
      // The nested bind runs only once the msgTimeView child has been found, so it never receives
      // null.
      WkMsgStatusLayoutBinding binding_msgTimeView = WkMsgStatusLayoutBinding.bind(msgTimeView);

      id = R.id.otherLayout;
      FrameLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.progressTv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.progressView;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      return new ChatItemVideoBinding((LinearLayout) rootView, blurView, contentLayout, imageLayout,
          imageView, binding_msgTimeView, otherLayout, progressTv, progressView);
    }
    // The id left by the break becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
