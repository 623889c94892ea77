/*
 * Holds typed references to the views of the activity_modify_order layout, whose root is a
 * LinearLayout. Either inflate overload inflates that layout and passes the root to bind, and bind
 * can also be called directly on a tree that is already inflated. bind looks up all eighteen
 * required children by id in a fixed order. It then either hands every one of them to the private
 * constructor or throws, so a returned binding never carries a null field. Each reference is final
 * and set once, so it keeps pointing at the view found when bind ran.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundImageView;
import com.melranor.personal.R;
import com.melranor.personal.ui.servedperson.CustomAddPersonView;
import com.melranor.personal.ui.servedperson.CustomUploadIdPhotoView;

public final class ActivityModifyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four CustomAddPersonView fields come from the cap_birthday, cap_identify, cap_name and
   * cap_sexy ids. bind checks them first, so a missing one among these is reported before anything
   * later in the layout.
   */
  @NonNull
  public final CustomAddPersonView capBirthday;

  @NonNull
  public final CustomAddPersonView capIdentify;

  @NonNull
  public final CustomAddPersonView capName;

  @NonNull
  public final CustomAddPersonView capSexy;

  /**
   * civBack and civFront are separate CustomUploadIdPhotoView instances matched by the civ_back
   * and civ_front ids. Both must be present for bind to succeed.
   */
  @NonNull
  public final CustomUploadIdPhotoView civBack;

  @NonNull
  public final CustomUploadIdPhotoView civFront;

  @NonNull
  public final ConstraintLayout clSymbol;

  @NonNull
  public final RoundImageView rivServerPhoto;

  /**
   * This Space is androidx.legacy.widget.Space, not the android.widget.Space used by the other
   * bindings. The view under space1 must be of this class, or assigning the lookup result throws
   * ClassCastException.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvUploadTitle;

  /**
   * vLine, vLine1 and vLine3 are typed as plain View, so bind only checks that they exist and
   * places no class requirement on them.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine3;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   * Arguments are matched by position, so the call in bind must list them in this same order.
   */
  private ActivityModifyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAddPersonView capBirthday, @NonNull CustomAddPersonView capIdentify,
      @NonNull CustomAddPersonView capName, @NonNull CustomAddPersonView capSexy,
      @NonNull CustomUploadIdPhotoView civBack, @NonNull CustomUploadIdPhotoView civFront,
      @NonNull ConstraintLayout clSymbol, @NonNull RoundImageView rivServerPhoto,
      @NonNull Space space1, @NonNull TextView tvOrderNumber, @NonNull TextView tvRemarks,
      @NonNull TextView tvServerName, @NonNull TextView tvSubmit, @NonNull TextView tvSymbol,
      @NonNull TextView tvUploadTitle, @NonNull View vLine, @NonNull View vLine1,
      @NonNull View vLine3) {
    this.rootView = rootView;
    this.capBirthday = capBirthday;
    this.capIdentify = capIdentify;
    this.capName = capName;
    this.capSexy = capSexy;
    this.civBack = civBack;
    this.civFront = civFront;
    this.clSymbol = clSymbol;
    this.rivServerPhoto = rivServerPhoto;
    this.space1 = space1;
    this.tvOrderNumber = tvOrderNumber;
    this.tvRemarks = tvRemarks;
    this.tvServerName = tvServerName;
    this.tvSubmit = tvSubmit;
    this.tvSymbol = tvSymbol;
    this.tvUploadTitle = tvUploadTitle;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens through the explicit
    // addView below instead. A non-null parent still supplies layout params. With attachToParent
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_modify_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup, so a break out of this block leaves id holding
    // the first view that was not found. For example, if cap_birthday and cap_identify are found
    // but cap_name is not, the third check breaks, skips the remaining fifteen lookups, and leaves
    // id equal to R.id.cap_name.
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

      id = R.id.cl_symbol;
      ConstraintLayout clSymbol = ViewBindings.findChildViewById(rootView, id);
      if (clSymbol == null) {
        break missingId;
      }

      id = R.id.riv_server_photo;
      RoundImageView rivServerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rivServerPhoto == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_upload_title;
      TextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null. The cast requires the layout root
      // to be a LinearLayout and otherwise throws ClassCastException.
      return new ActivityModifyOrderBinding((LinearLayout) rootView, capBirthday, capIdentify,
          capName, capSexy, civBack, civFront, clSymbol, rivServerPhoto, space1, tvOrderNumber,
          tvRemarks, tvServerName, tvSubmit, tvSymbol, tvUploadTitle, vLine, vLine1, vLine3);
    }
    // Turns the stored id into its resource name, in package:type/entry form ending in id/cap_name
    // for the example above, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
