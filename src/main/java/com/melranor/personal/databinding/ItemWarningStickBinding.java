/*
 * Binds the warning item layout, whose root is a RelativeLayout, and holds its two icons, a tag
 * view and two text fields. inflate builds the tree and hands it to bind, and bind may also be
 * called on a tree from elsewhere. bind resolves the five children in order and throws with the
 * resource name of the first that is absent. On success the children are fixed in public final
 * fields, so each is looked up once per bound tree.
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

import com.jalravex.common.widgets.round.RoundView;
import com.melranor.personal.R;

public final class ItemWarningStickBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted bindings in this package, this root is a RelativeLayout,
   * and getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final RoundView rvTag;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvWarningTime;

  /**
   * Private; bind creates instances only after all five lookups return non-null.
   */
  private ItemWarningStickBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivTypeIcon, @NonNull RoundView rvTag, @NonNull TextView tvMsg,
      @NonNull TextView tvWarningTime) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivTypeIcon = ivTypeIcon;
    this.rvTag = rvTag;
    this.tvMsg = tvMsg;
    this.tvWarningTime = tvWarningTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarningStickBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarningStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; any attach is done by addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_warning_stick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarningStickBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_type_icon;
      ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RoundView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_warning_time;
      TextView tvWarningTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a RelativeLayout.
      return new ItemWarningStickBinding((RelativeLayout) rootView, ivMore, ivTypeIcon, rvTag,
          tvMsg, tvWarningTime);
    }
    // The thrown message gives the full resource name of the ID that failed, such as one ending in
    // "id/tv_msg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
