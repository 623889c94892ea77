/*
 * Binds the patient comments layout: inflate builds the tree from
 * R.layout.activity_patient_comments and bind looks up eight required child views, returning an
 * instance only if all are found and otherwise throwing NullPointerException that names the first
 * missing id.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melranor.personal.R;

public final class ActivityPatientCommentsBinding implements ViewBinding{
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View icTitleBar;

  @NonNull
  public final RecyclerView rcvPatientComments;

  /**
   * Found by id like any other view; this class adds no refresh or load-more listeners, so those
   * are set by the caller.
   */
  @NonNull
  public final SmartRefreshLayout srlPatientComments;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvHavePictures;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final TextView tvPatientNum;

  @NonNull
  public final TextView tvSeparate;

  private ActivityPatientCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View icTitleBar, @NonNull RecyclerView rcvPatientComments,
      @NonNull SmartRefreshLayout srlPatientComments, @NonNull TextView tvAll,
      @NonNull TextView tvHavePictures, @NonNull TextView tvNewest, @NonNull TextView tvPatientNum,
      @NonNull TextView tvSeparate) {
    this.rootView = rootView;
    this.icTitleBar = icTitleBar;
    this.rcvPatientComments = rcvPatientComments;
    this.srlPatientComments = srlPatientComments;
    this.tvAll = tvAll;
    this.tvHavePictures = tvHavePictures;
    this.tvNewest = tvNewest;
    this.tvPatientNum = tvPatientNum;
    this.tvSeparate = tvSeparate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the new root that bind needs; with attachToParent
    // true the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_patient_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientCommentsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // Checks run in the order below and stop at the first gap, so with both tv_all and tv_separate
    // absent the error names tv_all.
    missingId: {
      id = R.id.ic_title_bar;
      View icTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (icTitleBar == null) {
        break missingId;
      }

      id = R.id.rcv_patient_comments;
      RecyclerView rcvPatientComments = ViewBindings.findChildViewById(rootView, id);
      if (rcvPatientComments == null) {
        break missingId;
      }

      id = R.id.srl_patient_comments;
      SmartRefreshLayout srlPatientComments = ViewBindings.findChildViewById(rootView, id);
      if (srlPatientComments == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_have_pictures;
      TextView tvHavePictures = ViewBindings.findChildViewById(rootView, id);
      if (tvHavePictures == null) {
        break missingId;
      }

      id = R.id.tv_newest;
      TextView tvNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewest == null) {
        break missingId;
      }

      id = R.id.tv_patient_num;
      TextView tvPatientNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNum == null) {
        break missingId;
      }

      id = R.id.tv_separate;
      TextView tvSeparate = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException before any
      // binding is returned.
      return new ActivityPatientCommentsBinding((ConstraintLayout) rootView, icTitleBar,
          rcvPatientComments, srlPatientComments, tvAll, tvHavePictures, tvNewest, tvPatientNum,
          tvSeparate);
    }
    // For example, "com.melranor.personal:id/tv_newest" is produced if tvNewest were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
