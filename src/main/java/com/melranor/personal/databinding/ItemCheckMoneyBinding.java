/*
 * Inflates or wraps the refund item layout, a LinearLayout root holding one text view, and keeps
 * that view as a final field. Both inflate overloads finish in bind, which looks up
 * tv_refund_success and either constructs the binding or throws an exception naming the missing
 * id.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class ItemCheckMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRefundSuccess;

  private ItemCheckMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRefundSuccess) {
    this.rootView = rootView;
    this.tvRefundSuccess = tvRefundSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent triggers a manual addView,
    // which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.item_check_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before the search is what lets the error path report tv_refund_success by name
    // if that view is absent.
    missingId: {
      id = R.id.tv_refund_success;
      TextView tvRefundSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundSuccess == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemCheckMoneyBinding((LinearLayout) rootView, tvRefundSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
