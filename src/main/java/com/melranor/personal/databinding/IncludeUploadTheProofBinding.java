/*
 * Binds the views of the include_upload_the_proof layout, whose root is a LinearLayout, to typed
 * final fields so callers can reach them without their own lookups. A caller either calls inflate,
 * which creates the layout and passes the new root to bind, or calls bind directly on a tree
 * already inflated from this layout. bind looks up twenty child views by id in a fixed order and
 * builds the instance only when every one is found. The first missing id ends the lookup and is
 * reported by resource name in a NullPointerException. After construction the instance holds no
 * other state and only hands out the views it was given.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.melranor.personal.R;

public final class IncludeUploadTheProofBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields come in four groups of the same shape, one for each suffix: appurtenant
   * material, drug information, drug prescription and injection proof. Each group has a
   * ConstraintLayout, a RoundConstraintLayout, a RecyclerView and two TextViews, one plain and one
   * ending in Msg. All are set once in the constructor and are non-null once bind returns.
   */
  @NonNull
  public final ConstraintLayout clAppurtenantMaterial;

  @NonNull
  public final ConstraintLayout clDrugInformation;

  @NonNull
  public final ConstraintLayout clDrugPrescription;

  @NonNull
  public final ConstraintLayout clInjectionProof;

  @NonNull
  public final RoundConstraintLayout rclAddPhotoAppurtenantMaterial;

  @NonNull
  public final RoundConstraintLayout rclAddPhotoInformation;

  @NonNull
  public final RoundConstraintLayout rclAddPhotoInjectionProof;

  @NonNull
  public final RoundConstraintLayout rclAddPhotoPrescription;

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
  public final TextView tvAppurtenantMaterialMsg;

  @NonNull
  public final TextView tvDrugInformation;

  @NonNull
  public final TextView tvDrugInformationMsg;

  @NonNull
  public final TextView tvDrugPrescription;

  @NonNull
  public final TextView tvDrugPrescriptionMsg;

  @NonNull
  public final TextView tvInjectionProof;

  @NonNull
  public final TextView tvInjectionProofMsg;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private IncludeUploadTheProofBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAppurtenantMaterial,
      @NonNull ConstraintLayout clDrugInformation, @NonNull ConstraintLayout clDrugPrescription,
      @NonNull ConstraintLayout clInjectionProof,
      @NonNull RoundConstraintLayout rclAddPhotoAppurtenantMaterial,
      @NonNull RoundConstraintLayout rclAddPhotoInformation,
      @NonNull RoundConstraintLayout rclAddPhotoInjectionProof,
      @NonNull RoundConstraintLayout rclAddPhotoPrescription,
      @NonNull RecyclerView rcvAppurtenantMaterial, @NonNull RecyclerView rcvDrugInformation,
      @NonNull RecyclerView rcvDrugPrescription, @NonNull RecyclerView rcvInjectionProof,
      @NonNull TextView tvAppurtenantMaterial, @NonNull TextView tvAppurtenantMaterialMsg,
      @NonNull TextView tvDrugInformation, @NonNull TextView tvDrugInformationMsg,
      @NonNull TextView tvDrugPrescription, @NonNull TextView tvDrugPrescriptionMsg,
      @NonNull TextView tvInjectionProof, @NonNull TextView tvInjectionProofMsg) {
    this.rootView = rootView;
    this.clAppurtenantMaterial = clAppurtenantMaterial;
    this.clDrugInformation = clDrugInformation;
    this.clDrugPrescription = clDrugPrescription;
    this.clInjectionProof = clInjectionProof;
    this.rclAddPhotoAppurtenantMaterial = rclAddPhotoAppurtenantMaterial;
    this.rclAddPhotoInformation = rclAddPhotoInformation;
    this.rclAddPhotoInjectionProof = rclAddPhotoInjectionProof;
    this.rclAddPhotoPrescription = rclAddPhotoPrescription;
    this.rcvAppurtenantMaterial = rcvAppurtenantMaterial;
    this.rcvDrugInformation = rcvDrugInformation;
    this.rcvDrugPrescription = rcvDrugPrescription;
    this.rcvInjectionProof = rcvInjectionProof;
    this.tvAppurtenantMaterial = tvAppurtenantMaterial;
    this.tvAppurtenantMaterialMsg = tvAppurtenantMaterialMsg;
    this.tvDrugInformation = tvDrugInformation;
    this.tvDrugInformationMsg = tvDrugInformationMsg;
    this.tvDrugPrescription = tvDrugPrescription;
    this.tvDrugPrescriptionMsg = tvDrugPrescriptionMsg;
    this.tvInjectionProof = tvInjectionProof;
    this.tvInjectionProofMsg = tvInjectionProofMsg;
  }

  /**
   * Satisfies ViewBinding by returning the same LinearLayout reference that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static IncludeUploadTheProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUploadTheProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind receives the layout root in both branches; parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.include_upload_the_proof, parent, false);
    // Attaching is done by hand, so passing true requires a non-null parent, or addView is called
    // on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, and each of the twenty ids must be found by the lookups
   * below.
   */
  @NonNull
  public static IncludeUploadTheProofBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    // Lookups run in field order, so when several views are missing, the earliest one in this
    // sequence is reported. Example: if cl_appurtenant_material is found but cl_drug_information
    // is not, the block exits with id holding R.id.cl_drug_information, and no later lookup runs.
    missingId: {
      id = R.id.cl_appurtenant_material;
      ConstraintLayout clAppurtenantMaterial = ViewBindings.findChildViewById(rootView, id);
      if (clAppurtenantMaterial == null) {
        break missingId;
      }

      id = R.id.cl_drug_information;
      ConstraintLayout clDrugInformation = ViewBindings.findChildViewById(rootView, id);
      if (clDrugInformation == null) {
        break missingId;
      }

      id = R.id.cl_drug_prescription;
      ConstraintLayout clDrugPrescription = ViewBindings.findChildViewById(rootView, id);
      if (clDrugPrescription == null) {
        break missingId;
      }

      id = R.id.cl_injection_proof;
      ConstraintLayout clInjectionProof = ViewBindings.findChildViewById(rootView, id);
      if (clInjectionProof == null) {
        break missingId;
      }

      // The ids mix snake_case (cl_..., tv_..._msg) and camelCase (rclAddPhoto..., rcv...,
      // tvDrugInformation) while every field is camelCase, so renaming an id in the layout means
      // changing the matching R.id reference here.
      id = R.id.rclAddPhotoAppurtenantMaterial;
      RoundConstraintLayout rclAddPhotoAppurtenantMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rclAddPhotoAppurtenantMaterial == null) {
        break missingId;
      }

      id = R.id.rclAddPhotoInformation;
      RoundConstraintLayout rclAddPhotoInformation = ViewBindings.findChildViewById(rootView, id);
      if (rclAddPhotoInformation == null) {
        break missingId;
      }

      id = R.id.rclAddPhotoInjectionProof;
      RoundConstraintLayout rclAddPhotoInjectionProof = ViewBindings.findChildViewById(rootView, id);
      if (rclAddPhotoInjectionProof == null) {
        break missingId;
      }

      id = R.id.rclAddPhotoPrescription;
      RoundConstraintLayout rclAddPhotoPrescription = ViewBindings.findChildViewById(rootView, id);
      if (rclAddPhotoPrescription == null) {
        break missingId;
      }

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

      id = R.id.tvAppurtenantMaterial;
      TextView tvAppurtenantMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvAppurtenantMaterial == null) {
        break missingId;
      }

      id = R.id.tv_appurtenant_material_msg;
      TextView tvAppurtenantMaterialMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAppurtenantMaterialMsg == null) {
        break missingId;
      }

      id = R.id.tvDrugInformation;
      TextView tvDrugInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugInformation == null) {
        break missingId;
      }

      id = R.id.tv_drug_information_msg;
      TextView tvDrugInformationMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugInformationMsg == null) {
        break missingId;
      }

      id = R.id.tvDrugPrescription;
      TextView tvDrugPrescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugPrescription == null) {
        break missingId;
      }

      id = R.id.tv_drug_prescription_msg;
      TextView tvDrugPrescriptionMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugPrescriptionMsg == null) {
        break missingId;
      }

      id = R.id.tvInjectionProof;
      TextView tvInjectionProof = ViewBindings.findChildViewById(rootView, id);
      if (tvInjectionProof == null) {
        break missingId;
      }

      id = R.id.tv_injection_proof_msg;
      TextView tvInjectionProofMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvInjectionProofMsg == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view, so every constructor argument is
      // non-null.
      return new IncludeUploadTheProofBinding((LinearLayout) rootView, clAppurtenantMaterial,
          clDrugInformation, clDrugPrescription, clInjectionProof, rclAddPhotoAppurtenantMaterial,
          rclAddPhotoInformation, rclAddPhotoInjectionProof, rclAddPhotoPrescription,
          rcvAppurtenantMaterial, rcvDrugInformation, rcvDrugPrescription, rcvInjectionProof,
          tvAppurtenantMaterial, tvAppurtenantMaterialMsg, tvDrugInformation, tvDrugInformationMsg,
          tvDrugPrescription, tvDrugPrescriptionMsg, tvInjectionProof, tvInjectionProofMsg);
    }
    // Turns the numeric id into its full resource name, in the package:id/entry form, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, and no partially bound instance is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
