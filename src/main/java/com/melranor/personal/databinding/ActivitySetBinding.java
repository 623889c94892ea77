/*
 * Inflates or binds the activity_set layout, whose root is a LinearLayout, and exposes ten
 * children: five RelativeLayouts, three TextViews, one ImageView and one view typed only as View.
 * Inflation always goes through bind. bind resolves each child by id in declaration order, then
 * either builds the binding through the private constructor or throws, naming the first id it
 * could not find.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class ActivitySetBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View because bind looks it up as View; any element type in the layout is
   * accepted, and callers get only the View API.
   */
  @NonNull
  public final View ivHaveNewVersion;

  @NonNull
  public final ImageView ivLatestVersionMore;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlAccountCancellation;

  @NonNull
  public final RelativeLayout rlCheckForUpdates;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlModifyPwd;

  @NonNull
  public final TextView tvAgreementPrivacyPolicy;

  @NonNull
  public final TextView tvLatestVersion;

  @NonNull
  public final TextView tvLogOut;

  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull View ivHaveNewVersion,
      @NonNull ImageView ivLatestVersionMore, @NonNull RelativeLayout rlAboutUs,
      @NonNull RelativeLayout rlAccountCancellation, @NonNull RelativeLayout rlCheckForUpdates,
      @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout rlModifyPwd,
      @NonNull TextView tvAgreementPrivacyPolicy, @NonNull TextView tvLatestVersion,
      @NonNull TextView tvLogOut) {
    this.rootView = rootView;
    this.ivHaveNewVersion = ivHaveNewVersion;
    this.ivLatestVersionMore = ivLatestVersionMore;
    this.rlAboutUs = rlAboutUs;
    this.rlAccountCancellation = rlAccountCancellation;
    this.rlCheckForUpdates = rlCheckForUpdates;
    this.rlFeedback = rlFeedback;
    this.rlModifyPwd = rlModifyPwd;
    this.tvAgreementPrivacyPolicy = tvAgreementPrivacyPolicy;
    this.tvLatestVersion = tvLatestVersion;
    this.tvLogOut = tvLogOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back free-standing for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root itself; passing the parent still
    // lets the root's layout params be created for that parent's type.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    // Attaching happens only here, after inflation, and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_have_new_version;
      // Unlike the other lookups, this one accepts any View subclass, so a type change in the
      // layout cannot cause a ClassCastException at this step.
      View ivHaveNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveNewVersion == null) {
        break missingId;
      }

      id = R.id.iv_latest_version_more;
      // From here on, each assignment casts the generic result. A view found under the right id
      // but of another type throws ClassCastException rather than taking the missing-id path.
      ImageView ivLatestVersionMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLatestVersionMore == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      RelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_account_cancellation;
      RelativeLayout rlAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountCancellation == null) {
        break missingId;
      }

      id = R.id.rl_check_for_updates;
      RelativeLayout rlCheckForUpdates = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckForUpdates == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_modify_pwd;
      RelativeLayout rlModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPwd == null) {
        break missingId;
      }

      id = R.id.tv_agreement_privacy_policy;
      TextView tvAgreementPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_latest_version;
      TextView tvLatestVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestVersion == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the layout's root element to
      // be a LinearLayout.
      return new ActivitySetBinding((LinearLayout) rootView, ivHaveNewVersion, ivLatestVersionMore,
          rlAboutUs, rlAccountCancellation, rlCheckForUpdates, rlFeedback, rlModifyPwd,
          tvAgreementPrivacyPolicy, tvLatestVersion, tvLogOut);
    }
    // For example, if every view through rl_feedback is found but rl_modify_pwd is not, id is
    // R.id.rl_modify_pwd here and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
