/*
 * View binding for the add-personnel stick layout, with one included sub-layout exposed as its own
 * nested binding. bind finds each required child in order, binds the include through
 * IncludeStickBgBinding, and builds a holder of final, non-null fields. Any absent id throws a
 * NullPointerException that names it.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.CircleImageView;
import com.melranor.personal.R;

/**
 * @Xml_name activity_add_personnel_stick
 */
public final class ActivityAddPersonnelStickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civPersonnel;

  @NonNull
  public final EditText edName;

  /**
   * A nested binding over the included layout rather than a plain view, so the include's children
   * are reached as fields of icBg.
   */
  @NonNull
  public final IncludeStickBgBinding icBg;

  @NonNull
  public final TextView tvAddPerson;

  @NonNull
  public final TextView tvNameTitle;

  private ActivityAddPersonnelStickBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civPersonnel, @NonNull EditText edName, @NonNull IncludeStickBgBinding icBg,
      @NonNull TextView tvAddPerson, @NonNull TextView tvNameTitle) {
    this.rootView = rootView;
    this.civPersonnel = civPersonnel;
    this.edName = edName;
    this.icBg = icBg;
    this.tvAddPerson = tvAddPerson;
    this.tvNameTitle = tvNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPersonnelStickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPersonnelStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so bind always gets the layout
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_personnel_stick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPersonnelStickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.civ_personnel;
      CircleImageView civPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (civPersonnel == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      // The include is first looked up as a bare View, so if the include is missing, the block
      // breaks out with ic_bg as the reported id.
      id = R.id.ic_bg;
      View icBg = ViewBindings.findChildViewById(rootView, id);
      if (icBg == null) {
        break missingId;
      }
      // Binds the included root's children through IncludeStickBgBinding before the remaining
      // lookups here run.
      IncludeStickBgBinding binding_icBg = IncludeStickBgBinding.bind(icBg);

      id = R.id.tv_add_person;
      TextView tvAddPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPerson == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast needs the root to be a
      // ConstraintLayout.
      return new ActivityAddPersonnelStickBinding((ConstraintLayout) rootView, civPersonnel, edName,
          binding_icBg, tvAddPerson, tvNameTitle);
    }
    // Maps the id of the failed lookup back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
