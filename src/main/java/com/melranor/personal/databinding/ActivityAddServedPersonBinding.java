/*
 * View binding for the add-served-person layout, holding seventeen required child views under a
 * ConstraintLayout root. They are four CustomAddPersonView fields, two CustomUploadIdPhotoView
 * fields, a marquee text view, and plain image, space and text views. inflate loads the layout and
 * passes its root to bind, which looks the children up one by one in field order. The first id not
 * found stops the search and raises a NullPointerException naming it, so removing or renaming any
 * of these views in the layout breaks inflation of this screen.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;
import com.melranor.personal.ui.servedperson.CustomAddPersonView;
import com.melranor.personal.ui.servedperson.CustomUploadIdPhotoView;
import com.melranor.personal.widgets.AlwaysMarqueeTextView;

/**
 * @Xml_name activity_add_served_person
 */
public final class ActivityAddServedPersonBinding implements ViewBinding {
  /**
   * Returned by getRoot. The view given to bind must be a ConstraintLayout, or the final cast
   * throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAddPersonView capBirthday;

  @NonNull
  public final CustomAddPersonView capIdentify;

  @NonNull
  public final CustomAddPersonView capName;

  @NonNull
  public final CustomAddPersonView capSexy;

  @NonNull
  public final CustomUploadIdPhotoView civBack;

  @NonNull
  public final CustomUploadIdPhotoView civFront;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvBottomBg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Typed as the module's AlwaysMarqueeTextView, so the layout's tv_tip element must be that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AlwaysMarqueeTextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBack;

  @NonNull
  public final TextView tvUploadTitle;

  private ActivityAddServedPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAddPersonView capBirthday, @NonNull CustomAddPersonView capIdentify,
      @NonNull CustomAddPersonView capName, @NonNull CustomAddPersonView capSexy,
      @NonNull CustomUploadIdPhotoView civBack, @NonNull CustomUploadIdPhotoView civFront,
      @NonNull ImageView ivBack, @NonNull Space space, @NonNull TextView tvBottomBg,
      @NonNull TextView tvConfirm, @NonNull TextView tvExplain, @NonNull TextView tvRemarks,
      @NonNull TextView tvSymbol, @NonNull AlwaysMarqueeTextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleBack, @NonNull TextView tvUploadTitle) {
    this.rootView = rootView;
    this.capBirthday = capBirthday;
    this.capIdentify = capIdentify;
    this.capName = capName;
    this.capSexy = capSexy;
    this.civBack = civBack;
    this.civFront = civFront;
    this.ivBack = ivBack;
    this.space = space;
    this.tvBottomBg = tvBottomBg;
    this.tvConfirm = tvConfirm;
    this.tvExplain = tvExplain;
    this.tvRemarks = tvRemarks;
    this.tvSymbol = tvSymbol;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTitleBack = tvTitleBack;
    this.tvUploadTitle = tvUploadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddServedPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller places the root in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddServedPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so the view handed
    // to bind is always this layout's root; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_served_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddServedPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step sets id before its lookup, so a break leaves id on the missing view. For example,
    // without cap_identify the block stops after cap_birthday, reports cap_identify, and skips the
    // fifteen later lookups.
    missingId: {
      id = R.id.cap_birthday;
      CustomAddPersonView capBirthday = ViewBindings.findChildViewById(rootView, id);
      if (capBirthday == null) {
        break missingId;
      }

      id = R.id.cap_identify;
      CustomAddPersonView capIdentify = ViewBindings.findChildViewById(rootView, id);
      if (capIdentify == null) {
        break missingId;
      }

      id = R.id.cap_name;
      CustomAddPersonView capName = ViewBindings.findChildViewById(rootView, id);
      if (capName == null) {
        break missingId;
      }

      id = R.id.cap_sexy;
      CustomAddPersonView capSexy = ViewBindings.findChildViewById(rootView, id);
      if (capSexy == null) {
        break missingId;
      }

      id = R.id.civ_back;
      CustomUploadIdPhotoView civBack = ViewBindings.findChildViewById(rootView, id);
      if (civBack == null) {
        break missingId;
      }

      id = R.id.civ_front;
      CustomUploadIdPhotoView civFront = ViewBindings.findChildViewById(rootView, id);
      if (civFront == null) {
        break missingId;
      }

      // iv_back resolves through com.chat.base.R, not this module's R, so it matches the id value
      // that library assigns.
      id = com.chat.base.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_bottom_bg;
      TextView tvBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBg == null) {
        break missingId;
      }

      // tv_confirm and, further down, tv_title resolve through com.chat.uikit.R in the same way.
      id = com.chat.uikit.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // A tv_tip view of another type throws ClassCastException here rather than breaking out,
      // because the generic lookup casts on assignment.
      id = R.id.tv_tip;
      AlwaysMarqueeTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = com.chat.uikit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_back;
      TextView tvTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBack == null) {
        break missingId;
      }

      id = R.id.tv_upload_title;
      TextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups return non-null views; the argument order must
      // match the private constructor's parameter order.
      return new ActivityAddServedPersonBinding((ConstraintLayout) rootView, capBirthday, capIdentify,
          capName, capSexy, civBack, civFront, ivBack, space, tvBottomBg, tvConfirm, tvExplain,
          tvRemarks, tvSymbol, tvTip, tvTitle, tvTitleBack, tvUploadTitle);
    }
    // Converts the numeric id left from the failed step into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
