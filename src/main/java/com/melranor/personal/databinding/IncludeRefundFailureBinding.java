/*
 * Binds the include_refund_failure layout, whose ConstraintLayout root holds one required
 * TextView, tv_refund_failure_title. inflate builds the tree and passes the root to bind, which
 * finds the title or throws, then casts the root.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class IncludeRefundFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRefundFailureTitle;

  private IncludeRefundFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRefundFailureTitle) {
    this.rootView = rootView;
    this.tvRefundFailureTitle = tvRefundFailureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRefundFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRefundFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; attachToParent true then adds it by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_refund_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRefundFailureBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The title is the sole lookup, so the missing-view exception can only name
      // tv_refund_failure_title.
      id = R.id.tv_refund_failure_title;
      TextView tvRefundFailureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundFailureTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after the lookup, so a root of another type that still
      // contains the title fails with ClassCastException.
      return new IncludeRefundFailureBinding((ConstraintLayout) rootView, tvRefundFailureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
