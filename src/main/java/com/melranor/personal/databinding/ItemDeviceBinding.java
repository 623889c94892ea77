/*
 * Binds the item_device layout: a RoundConstraintLayout root with a RoundTextView, four TextViews
 * and a HorizontalDashLine. Both inflate overloads go through bind, which resolves the six
 * children in a fixed order. bind either builds the binding with all of them or throws
 * NullPointerException naming the first id not found. The binding holds view references only and
 * keeps no other state.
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
import com.melranor.nurse.widgets.HorizontalDashLine;
import com.melranor.personal.R;

public final class ItemDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot as its concrete RoundConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView rtvRemove;

  @NonNull
  public final TextView tvActivateTime;

  @NonNull
  public final TextView tvActivateTitle;

  @NonNull
  public final HorizontalDashLine tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecord;

  private ItemDeviceBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView rtvRemove, @NonNull TextView tvActivateTime,
      @NonNull TextView tvActivateTitle, @NonNull HorizontalDashLine tvLine,
      @NonNull TextView tvName, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.rtvRemove = rtvRemove;
    this.tvActivateTime = tvActivateTime;
    this.tvActivateTitle = tvActivateTitle;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attach, so the result is a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does so only when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so when several children are missing the error names rtv_remove if it is
      // among them.
      RoundTextView rtvRemove = ViewBindings.findChildViewById(rootView, R.id.rtv_remove);
      if (rtvRemove == null) {
        id = R.id.rtv_remove;
        break missingId;
      }

      TextView tvActivateTime = ViewBindings.findChildViewById(rootView, R.id.tv_activate_time);
      if (tvActivateTime == null) {
        id = R.id.tv_activate_time;
        break missingId;
      }

      TextView tvActivateTitle = ViewBindings.findChildViewById(rootView, R.id.tv_activate_title);
      if (tvActivateTitle == null) {
        id = R.id.tv_activate_title;
        break missingId;
      }

      // tvLine is typed HorizontalDashLine, from com.melranor.nurse.widgets, not TextView. The view
      // behind tv_line must be that class.
      HorizontalDashLine tvLine = ViewBindings.findChildViewById(rootView, R.id.tv_line);
      if (tvLine == null) {
        id = R.id.tv_line;
        break missingId;
      }

      // Like the rest, tv_name and tv_record are looked up only once every earlier id has been
      // found.
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvRecord = ViewBindings.findChildViewById(rootView, R.id.tv_record);
      if (tvRecord == null) {
        id = R.id.tv_record;
        break missingId;
      }

      return new ItemDeviceBinding((RoundConstraintLayout) rootView, rtvRemove, tvActivateTime,
          tvActivateTitle, tvLine, tvName, tvRecord);
    }
    // getResourceName turns the integer id into its resource name for the message; it runs only on
    // this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
