/*
 * View binding for the account cancellation layout. inflate loads the layout and hands its root to
 * bind, which looks up each required child by id in a fixed order and stores them, with the
 * LinearLayout root, in final fields. If a child is missing, the lookup stops at that id and
 * throws a NullPointerException naming the resource, so the layout and this binding must stay in
 * step.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

/**
 * @Xml_name activity_account_cancellation
 */
public final class ActivityAccountCancellationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPrivacyAgreement;

  @NonNull
  public final RelativeLayout rlPrivacyAgreement;

  @NonNull
  public final TextView tvConfirmCancellation;

  @NonNull
  public final TextView tvPrivacyAgreement1;

  @NonNull
  public final TextView tvServicePurchaseAgreement;

  private ActivityAccountCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbPrivacyAgreement, @NonNull RelativeLayout rlPrivacyAgreement,
      @NonNull TextView tvConfirmCancellation, @NonNull TextView tvPrivacyAgreement1,
      @NonNull TextView tvServicePurchaseAgreement) {
    this.rootView = rootView;
    this.cbPrivacyAgreement = cbPrivacyAgreement;
    this.rlPrivacyAgreement = rlPrivacyAgreement;
    this.tvConfirmCancellation = tvConfirmCancellation;
    this.tvPrivacyAgreement1 = tvPrivacyAgreement1;
    this.tvServicePurchaseAgreement = tvServicePurchaseAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent, so the root gets no layout params generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterward, so bind always gets the
    // layout's own root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCancellationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the first missing view;
    // for example, a missing rl_privacy_agreement is named in the message and the later lookups
    // never run.
    missingId: {
      id = R.id.cb_privacy_agreement;
      CheckBox cbPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.rl_privacy_agreement;
      RelativeLayout rlPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_confirm_cancellation;
      TextView tvConfirmCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCancellation == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement1;
      TextView tvPrivacyAgreement1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement1 == null) {
        break missingId;
      }

      id = R.id.tv_service_purchase_agreement;
      TextView tvServicePurchaseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePurchaseAgreement == null) {
        break missingId;
      }

      return new ActivityAccountCancellationBinding((LinearLayout) rootView, cbPrivacyAgreement,
          rlPrivacyAgreement, tvConfirmCancellation, tvPrivacyAgreement1,
          tvServicePurchaseAgreement);
    }
    // getResourceName turns the numeric id back into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
