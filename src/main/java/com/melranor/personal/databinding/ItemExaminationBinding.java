/*
 * Binds the item_examination layout, a RelativeLayout holding two required text views for a name
 * and a time. inflate inflates the layout and passes its root to bind, which looks up both views
 * by id. It builds the instance only when both exist; otherwise it throws NullPointerException
 * naming the first missing id.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class ItemExaminationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvExaminationName;

  @NonNull
  public final TextView tvExaminationTime;

  private ItemExaminationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvExaminationName, @NonNull TextView tvExaminationTime) {
    this.rootView = rootView;
    this.tvExaminationName = tvExaminationName;
    this.tvExaminationTime = tvExaminationTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root for bind, while parent is used only
    // to derive that root's LayoutParams. Attaching happens in the next step and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_examination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExaminationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tvExaminationName is missing, the break leaves id at R.id.tvExaminationName, so the
    // second lookup is skipped and that name is reported.
    missingId: {
      id = R.id.tvExaminationName;
      TextView tvExaminationName = ViewBindings.findChildViewById(rootView, id);
      if (tvExaminationName == null) {
        break missingId;
      }

      id = R.id.tvExaminationTime;
      TextView tvExaminationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExaminationTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemExaminationBinding((RelativeLayout) rootView, tvExaminationName,
          tvExaminationTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
