/*
 * Binds the dialog_stick_alert_filter layout, whose root is a LinearLayout, to fields for an
 * event-type RecyclerView, cancel, submit and title text views, and a plain View named vCenter.
 * inflate produces the root and calls bind. bind resolves the five children in order and throws a
 * NullPointerException naming the first id it cannot find, so every field in a returned binding is
 * non-null.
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

public final class DialogStickAlertFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvEventType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCenter;

  /**
   * Private; reached only from bind once each child is known to exist.
   */
  private DialogStickAlertFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvEventType, @NonNull TextView tvCancel, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle, @NonNull View vCenter) {
    this.rootView = rootView;
    this.rcvEventType = rcvEventType;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStickAlertFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStickAlertFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams. Attachment is done afterwards by hand, so bind
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_stick_alert_filter, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStickAlertFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so after a break it identifies the missing view.
    missingId: {
      id = R.id.rcv_event_type;
      RecyclerView rcvEventType = ViewBindings.findChildViewById(rootView, id);
      if (rcvEventType == null) {
        break missingId;
      }

      // tv_cancel comes from com.chat.uikit's R class, and so does tv_title below, while tv_submit
      // uses this package's R.
      id = com.chat.uikit.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = com.chat.uikit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vCenter is looked up as a plain View, so any view type carrying v_center satisfies the
      // check.
      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new DialogStickAlertFilterBinding((LinearLayout) rootView, rcvEventType, tvCancel,
          tvSubmit, tvTitle, vCenter);
    }
    // Example: if tv_submit is missing, the first two lookups succeed, id is left at
    // R.id.tv_submit, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
