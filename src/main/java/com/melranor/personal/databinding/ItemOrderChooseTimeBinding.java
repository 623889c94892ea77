/*
 * Wraps the item_order_choose_time layout: inflate builds the views, and bind looks up four
 * required children (a selection image, a rounded content container and two text views). The
 * private constructor stores them with the root. Each binding keeps only these references, fixed
 * at construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.melranor.personal.R;

public final class ItemOrderChooseTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and non-null once bind succeeds, so callers can use them without
   * null checks.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RoundConstraintLayout rclContent;

  @NonNull
  public final TextView tvChooseDay;

  @NonNull
  public final TextView tvChooseTime;

  private ItemOrderChooseTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull RoundConstraintLayout rclContent,
      @NonNull TextView tvChooseDay, @NonNull TextView tvChooseTime) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rclContent = rclContent;
    this.tvChooseDay = tvChooseDay;
    this.tvChooseTime = tvChooseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ItemOrderChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, and a non-null parent only lends layout params. addView attaches
   * only when attachToParent is true, which then requires a parent.
   */
  @NonNull
  public static ItemOrderChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_choose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView in the order iv_select, rcl_content, tv_choose_day, tv_choose_time.
   * The first view not found ends the labeled block with id still holding its id, and that id
   * becomes the resource name in the exception.
   */
  @NonNull
  public static ItemOrderChooseTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rcl_content;
      RoundConstraintLayout rclContent = ViewBindings.findChildViewById(rootView, id);
      if (rclContent == null) {
        break missingId;
      }

      id = R.id.tv_choose_day;
      TextView tvChooseDay = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDay == null) {
        break missingId;
      }

      id = R.id.tv_choose_time;
      TextView tvChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemOrderChooseTimeBinding((ConstraintLayout) rootView, ivSelect, rclContent,
          tvChooseDay, tvChooseTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
