/*
 * Binds the layout_dialog_common_two_button layout: a RoundConstraintLayout root with two
 * RoundTextViews, rtv_left and rtv_right, and a content TextView. inflate builds the tree and
 * delegates to bind. bind finds the three children in order, builds the holder only when all are
 * present, and otherwise throws an exception naming the first one missing.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.personal.R;

public final class LayoutDialogCommonTwoButtonBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView rtvLeft;

  @NonNull
  public final RoundTextView rtvRight;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so every instance comes from bind with all three views already resolved.
   */
  private LayoutDialogCommonTwoButtonBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView rtvLeft, @NonNull RoundTextView rtvRight,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.rtvLeft = rtvLeft;
    this.rtvRight = rtvRight;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCommonTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCommonTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. A true attachToParent then adds the root
    // explicitly, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_dialog_common_two_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCommonTwoButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      // The order is left, right, content. If rtv_right and tv_content are both absent, the
      // message names rtv_right.
      id = R.id.rtv_left;
      RoundTextView rtvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rtvLeft == null) {
        break missingId;
      }

      id = R.id.rtv_right;
      RoundTextView rtvRight = ViewBindings.findChildViewById(rootView, id);
      if (rtvRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast ties this binding to a RoundConstraintLayout root, and any other root type throws
      // ClassCastException.
      return new LayoutDialogCommonTwoButtonBinding((RoundConstraintLayout) rootView, rtvLeft,
          rtvRight, tvContent);
    }
    // This is reached only after a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
