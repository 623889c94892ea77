/*
 * Binds the dialog_show_new_version layout, whose root is a ConstraintLayout, exposing its content
 * container, cancel and confirm text views, a Space, and content and title text views as non-null
 * fields. inflate builds the view tree and passes its root to bind. bind looks up the six children
 * in order and either returns a binding or throws a NullPointerException naming the first id it
 * did not find.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class DialogShowNewVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView rtvCancel;

  @NonNull
  public final TextView rtvConfirm;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after every view has been found.
   */
  private DialogShowNewVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView rtvCancel,
      @NonNull TextView rtvConfirm, @NonNull Space space, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.rtvCancel = rtvCancel;
    this.rtvConfirm = rtvConfirm;
    this.space = space;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which is the usual form when the root
    // becomes a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching happens below, so bind always receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_show_new_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowNewVersionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so after a break it still names the view that failed.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.rtv_cancel;
      TextView rtvCancel = ViewBindings.findChildViewById(rootView, id);
      if (rtvCancel == null) {
        break missingId;
      }

      id = R.id.rtv_confirm;
      TextView rtvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rtvConfirm == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // This id comes from com.chat.uikit's R class rather than this package's. The layout must
      // still contain a view with that id, and on failure getResourceName resolves the name from
      // it.
      id = com.chat.uikit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogShowNewVersionBinding((ConstraintLayout) rootView, clContent, rtvCancel,
          rtvConfirm, space, tvContent, tvTitle);
    }
    // Example: a missing tv_content leaves id at R.id.tv_content after the fifth lookup, so the
    // exception names that id, and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
