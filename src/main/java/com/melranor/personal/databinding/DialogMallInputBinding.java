/*
 * Wraps the dialog_mall_input layout, exposing its input field, close image, input container,
 * complete and tip texts, title and a plain View vLine as typed fields. inflate creates the tree
 * and passes its root to bind. bind walks the seven ids in order and either returns an instance
 * with all of them set or throws naming the first id not found.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class DialogMallInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view class placed under v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private DialogMallInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edInput,
      @NonNull ImageView ivClose, @NonNull LinearLayout llInput, @NonNull TextView tvComplete,
      @NonNull TextView tvInputTip, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.ivClose = ivClose;
    this.llInput = llInput;
    this.tvComplete = tvComplete;
    this.tvInputTip = tvInputTip;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: without a parent the inflater has no container to build the root's
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_mall_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ed_input;
      // Each findChildViewById call searches below the root only. The first null ends the block
      // through break, which skips the remaining lookups.
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_input_tip;
      TextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTip == null) {
        break missingId;
      }

      // The title id comes from the com.chat.uikit R class while the rest use this module's R;
      // both are plain int ids to the lookup.
      id = com.chat.uikit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogMallInputBinding((ConstraintLayout) rootView, edInput, ivClose, llInput,
          tvComplete, tvInputTip, tvTitle, vLine);
    }
    // id still holds the failing lookup's value; for example, if ll_input is missing, ed_input and
    // iv_close were found and the message names ll_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
