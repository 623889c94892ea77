/*
 * Binds the edit-contact layout's three FormInputLayout fields and its save TextView to final
 * fields beside the LinearLayout root. inflate creates the layout and passes the root to bind.
 * bind finds the views in the order name, relation, telephone, save, and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;
import com.melranor.personal.stick.view.FormInputLayout;

public final class ActivityEditContactStickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormInputLayout flName;

  @NonNull
  public final FormInputLayout flRelation;

  @NonNull
  public final FormInputLayout flTelephone;

  @NonNull
  public final TextView tvSave;

  private ActivityEditContactStickBinding(@NonNull LinearLayout rootView,
      @NonNull FormInputLayout flName, @NonNull FormInputLayout flRelation,
      @NonNull FormInputLayout flTelephone, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.flName = flName;
    this.flRelation = flRelation;
    this.flTelephone = flTelephone;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditContactStickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditContactStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_contact_stick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditContactStickBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // These ids are written in camelCase in the layout, so the R fields keep that spelling,
      // unlike the snake_case ids in the other bindings.
      id = R.id.flName;
      FormInputLayout flName = ViewBindings.findChildViewById(rootView, id);
      if (flName == null) {
        break missingId;
      }

      id = R.id.flRelation;
      FormInputLayout flRelation = ViewBindings.findChildViewById(rootView, id);
      if (flRelation == null) {
        break missingId;
      }

      id = R.id.flTelephone;
      FormInputLayout flTelephone = ViewBindings.findChildViewById(rootView, id);
      if (flTelephone == null) {
        break missingId;
      }

      // tv_save resolves through a different package's R class, while the three form ids come from
      // this package's R.
      id = com.chat.uikit.R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the four children have already been checked
      // for null.
      return new ActivityEditContactStickBinding((LinearLayout) rootView, flName, flRelation,
          flTelephone, tvSave);
    }
    // Reached only after a break, so id holds the first id that was not found; with flRelation and
    // flTelephone both absent, it names flRelation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
