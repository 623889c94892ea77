/*
 * Wraps the dialog_edit_info layout, exposing its circular photo, nickname input, close image,
 * photo background, title, save text and select-photo text as typed fields. The two inflate
 * methods create the tree and feed its root to bind, which also accepts a tree built elsewhere.
 * bind looks the seven views up one by one and stops at the first one missing, so a returned
 * instance always has every field set.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.CircleImageView;
import com.melranor.personal.R;

public final class DialogEditInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civUserPhoto;

  @NonNull
  public final EditText edInputNickname;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUserPhotoBg;

  @NonNull
  public final TextView tvEditTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectPhoto;

  private DialogEditInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUserPhoto, @NonNull EditText edInputNickname,
      @NonNull ImageView ivClose, @NonNull ImageView ivUserPhotoBg, @NonNull TextView tvEditTitle,
      @NonNull TextView tvSave, @NonNull TextView tvSelectPhoto) {
    this.rootView = rootView;
    this.civUserPhoto = civUserPhoto;
    this.edInputNickname = edInputNickname;
    this.ivClose = ivClose;
    this.ivUserPhotoBg = ivUserPhotoBg;
    this.tvEditTitle = tvEditTitle;
    this.tvSave = tvSave;
    this.tvSelectPhoto = tvSelectPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind runs on the same root either way; the parent only
    // supplies layout params here. When attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.civ_user_photo;
      // The lookup is typed by the variable it is assigned to, so a view with this id of an
      // incompatible class fails with a ClassCastException rather than coming back null.
      CircleImageView civUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civUserPhoto == null) {
        break missingId;
      }

      id = R.id.ed_input_nickname;
      EditText edInputNickname = ViewBindings.findChildViewById(rootView, id);
      if (edInputNickname == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_user_photo_bg;
      ImageView ivUserPhotoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhotoBg == null) {
        break missingId;
      }

      id = R.id.tv_edit_title;
      TextView tvEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTitle == null) {
        break missingId;
      }

      id = com.chat.uikit.R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_photo;
      TextView tvSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhoto == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the root itself must be a ConstraintLayout
      // for the cast to pass.
      return new DialogEditInfoBinding((ConstraintLayout) rootView, civUserPhoto, edInputNickname,
          ivClose, ivUserPhotoBg, tvEditTitle, tvSave, tvSelectPhoto);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message;
    // for example, if civ_user_photo was found but ed_input_nickname was not, ed_input_nickname is
    // the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
