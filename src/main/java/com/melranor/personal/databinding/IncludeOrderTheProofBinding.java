/*
 * Holds typed references to the include_order_the_proof layout: four RecyclerViews and four
 * TextViews whose names pair them up one list per title. inflate builds the tree and passes the
 * root to bind. bind looks up all four lists first and then the four titles, throws on the first
 * absent id, and casts the root to LinearLayout only when all eight are found. No adapters or text
 * are set here; callers fill the views through the final fields.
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

public final class IncludeOrderTheProofBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvAppurtenantMaterial;

  @NonNull
  public final RecyclerView rcvDrugInformation;

  @NonNull
  public final RecyclerView rcvDrugPrescription;

  @NonNull
  public final RecyclerView rcvInjectionProof;

  @NonNull
  public final TextView tvAppurtenantMaterial;

  @NonNull
  public final TextView tvDrugInformation;

  @NonNull
  public final TextView tvDrugPrescription;

  @NonNull
  public final TextView tvInjectionProof;

  /**
   * Four RecyclerView and four TextView parameters: swapping two of one type in bind compiles but
   * binds the wrong view, so order must match the fields.
   */
  private IncludeOrderTheProofBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvAppurtenantMaterial, @NonNull RecyclerView rcvDrugInformation,
      @NonNull RecyclerView rcvDrugPrescription, @NonNull RecyclerView rcvInjectionProof,
      @NonNull TextView tvAppurtenantMaterial, @NonNull TextView tvDrugInformation,
      @NonNull TextView tvDrugPrescription, @NonNull TextView tvInjectionProof) {
    this.rootView = rootView;
    this.rcvAppurtenantMaterial = rcvAppurtenantMaterial;
    this.rcvDrugInformation = rcvDrugInformation;
    this.rcvDrugPrescription = rcvDrugPrescription;
    this.rcvInjectionProof = rcvInjectionProof;
    this.tvAppurtenantMaterial = tvAppurtenantMaterial;
    this.tvDrugInformation = tvDrugInformation;
    this.tvDrugPrescription = tvDrugPrescription;
    this.tvInjectionProof = tvInjectionProof;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderTheProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderTheProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned. The parent supplies layout params and
    // must be non-null when attachToParent is true for addView below.
    View root = inflater.inflate(R.layout.include_order_the_proof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderTheProofBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The four lists are checked before the four titles, so a layout missing both a list and a
      // title reports the list.
      id = R.id.rcvAppurtenantMaterial;
      RecyclerView rcvAppurtenantMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rcvAppurtenantMaterial == null) {
        break missingId;
      }

      id = R.id.rcvDrugInformation;
      RecyclerView rcvDrugInformation = ViewBindings.findChildViewById(rootView, id);
      if (rcvDrugInformation == null) {
        break missingId;
      }

      id = R.id.rcvDrugPrescription;
      RecyclerView rcvDrugPrescription = ViewBindings.findChildViewById(rootView, id);
      if (rcvDrugPrescription == null) {
        break missingId;
      }

      id = R.id.rcvInjectionProof;
      RecyclerView rcvInjectionProof = ViewBindings.findChildViewById(rootView, id);
      if (rcvInjectionProof == null) {
        break missingId;
      }

      // Title ids use underscores while the list ids above are camel-case; each constant must
      // match the layout's id exactly.
      id = R.id.tv_appurtenant_material;
      TextView tvAppurtenantMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvAppurtenantMaterial == null) {
        break missingId;
      }

      id = R.id.tv_drug_information;
      TextView tvDrugInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugInformation == null) {
        break missingId;
      }

      id = R.id.tv_drug_prescription;
      TextView tvDrugPrescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugPrescription == null) {
        break missingId;
      }

      id = R.id.tv_injection_proof;
      TextView tvInjectionProof = ViewBindings.findChildViewById(rootView, id);
      if (tvInjectionProof == null) {
        break missingId;
      }

      // Casting to LinearLayout after every lookup means a wrong root type surfaces as
      // ClassCastException only once all eight children were found.
      return new IncludeOrderTheProofBinding((LinearLayout) rootView, rcvAppurtenantMaterial,
          rcvDrugInformation, rcvDrugPrescription, rcvInjectionProof, tvAppurtenantMaterial,
          tvDrugInformation, tvDrugPrescription, tvInjectionProof);
    }
    // Example: with tv_drug_information missing, id holds R.id.tv_drug_information and the message
    // shows its resource name. tv_drug_prescription and tv_injection_proof are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
