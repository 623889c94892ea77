/*
 * Binds the dialog_stick_handle_aert layout, whose root is a ConstraintLayout holding eleven
 * views, among them a CheckBox, an EditText, two ImageViews, cancel and confirm text views and a
 * divider View. inflate creates the view tree and hands its root to bind. bind resolves the
 * children one after another and either builds the binding or throws a NullPointerException naming
 * the first id that was absent. Every public field is therefore non-null for the lifetime of an
 * instance.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class DialogStickHandleAertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbIsFalse;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText edInputRemark;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivTip;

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

  @NonNull
  public final View vLine;

  /**
   * Private; instances come only from bind, which has already confirmed that each view exists.
   */
  private DialogStickHandleAertBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbIsFalse, @NonNull ConstraintLayout clContent,
      @NonNull EditText edInputRemark, @NonNull ImageView ivClear, @NonNull ImageView ivTip,
      @NonNull TextView rtvCancel, @NonNull TextView rtvConfirm, @NonNull Space space,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.cbIsFalse = cbIsFalse;
    this.clContent = clContent;
    this.edInputRemark = edInputRemark;
    this.ivClear = ivClear;
    this.ivTip = ivTip;
    this.rtvCancel = rtvCancel;
    this.rtvConfirm = rtvConfirm;
    this.space = space;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStickHandleAertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no LayoutParams until a container or dialog
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStickHandleAertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root. parent, when
    // non-null, only lets LayoutInflater build LayoutParams from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.dialog_stick_handle_aert, parent, false);
    // Attaching by hand requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStickHandleAertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. A break thus leaves id naming the missing view and
    // jumps past the return to the throw.
    missingId: {
      id = R.id.cb_is_false;
      CheckBox cbIsFalse = ViewBindings.findChildViewById(rootView, id);
      if (cbIsFalse == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ed_input_remark;
      EditText edInputRemark = ViewBindings.findChildViewById(rootView, id);
      if (edInputRemark == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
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

      // tv_title is read from com.chat.uikit's R class, while the other ten ids come from this
      // package's R; the layout must contain a view with that id either way.
      id = com.chat.uikit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id is v_Line with an upper-case L, matching the layout's spelling exactly.
      id = R.id.v_Line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed. A root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new DialogStickHandleAertBinding((ConstraintLayout) rootView, cbIsFalse, clContent,
          edInputRemark, ivClear, ivTip, rtvCancel, rtvConfirm, space, tvContent, tvTitle, vLine);
    }
    // Example: if ed_input_remark is missing, cb_is_false and cl_content are found, id is set to
    // R.id.ed_input_remark and that search returns null. The message then carries a name of the
    // form package:id/ed_input_remark, and the remaining eight views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
