/*
 * Binds the item_apply_question layout, rooted at a RelativeLayout, to an ImageView, a
 * TagFlowLayout, two TextViews and a plain View. inflate creates the tree and passes its root to
 * bind. bind looks up the five ids in order and builds the instance only if all exist; otherwise
 * it throws a NullPointerException with the first missing id's name.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemApplyQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TagFlowLayout tflDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so a view of any class carrying v_select_bg satisfies the lookup, but
   * callers need a cast for subclass methods.
   */
  @NonNull
  public final View vSelectBg;

  private ItemApplyQuestionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TagFlowLayout tflDescription, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull View vSelectBg) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tflDescription = tflDescription;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.vSelectBg = vSelectBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_apply_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tfl_description;
      // The generic lookup is typed to TagFlowLayout from the com.zhy.view.flowlayout library, so
      // a view with tfl_description of another class fails with ClassCastException at this
      // assignment.
      TagFlowLayout tflDescription = ViewBindings.findChildViewById(rootView, id);
      if (tflDescription == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // This id comes from com.chat.uikit.R rather than this module's R. The layout's title view
      // must therefore carry the tv_title id defined there, and if it is missing, the message
      // names that resource.
      id = com.chat.uikit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_select_bg;
      View vSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (vSelectBg == null) {
        break missingId;
      }

      return new ItemApplyQuestionBinding((RelativeLayout) rootView, ivSelect, tflDescription,
          tvPrice, tvTitle, vSelectBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
