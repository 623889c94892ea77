/*
 * Binds the activity_feedback layout, rooted in a LinearLayout, to seven typed child views: an
 * input field, a success panel, a photo list and four text views. inflate builds the tree and
 * passes its root to bind. bind checks each child id in order and throws a NullPointerException
 * naming the first missing one, so a returned binding never holds a null field.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edFeedback;

  /**
   * A LinearLayout container found by the ll_success id; its children are not bound here.
   */
  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final RecyclerView rcvFeedbackPhoto;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUploadPicturesNum;

  /**
   * Private, so only bind creates instances, and only after every child has been found.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText edFeedback,
      @NonNull LinearLayout llSuccess, @NonNull RecyclerView rcvFeedbackPhoto,
      @NonNull TextView tvGoHome, @NonNull TextView tvInputNum, @NonNull TextView tvSubmit,
      @NonNull TextView tvUploadPicturesNum) {
    this.rootView = rootView;
    this.edFeedback = edFeedback;
    this.llSuccess = llSuccess;
    this.rcvFeedbackPhoto = rcvFeedbackPhoto;
    this.tvGoHome = tvGoHome;
    this.tvInputNum = tvInputNum;
    this.tvSubmit = tvSubmit;
    this.tvUploadPicturesNum = tvUploadPicturesNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the throw below can name the missing view. Lookups stop at
    // the first null.
    missingId: {
      id = R.id.ed_feedback;
      EditText edFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edFeedback == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.rcv_feedback_photo;
      RecyclerView rcvFeedbackPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rcvFeedbackPhoto == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_upload_pictures_num;
      TextView tvUploadPicturesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPicturesNum == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, edFeedback, llSuccess,
          rcvFeedbackPhoto, tvGoHome, tvInputNum, tvSubmit, tvUploadPicturesNum);
    }
    // For example, if tv_submit is the first absent view, the message ends with "id/tv_submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
