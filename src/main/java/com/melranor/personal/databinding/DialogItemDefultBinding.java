/*
 * Wraps the dialog_item_defult layout, a LinearLayout holding a RecyclerView and a cancel
 * TextView, behind typed fields. Both inflate overloads end in bind, which throws if either view
 * is missing, so a returned instance holds both.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class DialogItemDefultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvDialogItem;

  @NonNull
  public final TextView tvCancel;

  private DialogItemDefultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvDialogItem, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rcvDialogItem = rcvDialogItem;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemDefultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemDefultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_item_defult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemDefultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcv_dialog_item;
      RecyclerView rcvDialogItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvDialogItem == null) {
        break missingId;
      }

      // Unlike rcv_dialog_item, this id is taken from the com.chat.uikit R class.
      id = com.chat.uikit.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; bind called on any other root type throws
      // ClassCastException here even when both children were found.
      return new DialogItemDefultBinding((LinearLayout) rootView, rcvDialogItem, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
