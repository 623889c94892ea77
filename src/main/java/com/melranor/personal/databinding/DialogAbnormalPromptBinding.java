/*
 * Binds the dialog_abnormal_prompt layout, a ConstraintLayout root with six required TextViews: a
 * title, a cause title and detail, and three action texts. Both inflate overloads end in bind,
 * which resolves the views in a fixed order and passes them to the private constructor. Because
 * that constructor is reached only after every lookup succeeds, each public field is non-null once
 * the binding exists.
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

public final class DialogAbnormalPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAbnormalPromptTitle;

  @NonNull
  public final TextView tvCauseFailureDetail;

  @NonNull
  public final TextView tvCauseFailureTitle;

  @NonNull
  public final TextView tvContactCustomerService;

  @NonNull
  public final TextView tvIHaveKnown;

  @NonNull
  public final TextView tvImmediatelyChange;

  private DialogAbnormalPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAbnormalPromptTitle, @NonNull TextView tvCauseFailureDetail,
      @NonNull TextView tvCauseFailureTitle, @NonNull TextView tvContactCustomerService,
      @NonNull TextView tvIHaveKnown, @NonNull TextView tvImmediatelyChange) {
    this.rootView = rootView;
    this.tvAbnormalPromptTitle = tvAbnormalPromptTitle;
    this.tvCauseFailureDetail = tvCauseFailureDetail;
    this.tvCauseFailureTitle = tvCauseFailureTitle;
    this.tvContactCustomerService = tvContactCustomerService;
    this.tvIHaveKnown = tvIHaveKnown;
    this.tvImmediatelyChange = tvImmediatelyChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAbnormalPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAbnormalPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_abnormal_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAbnormalPromptBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, each storing id first; if only tv_i_have_known is absent, the
    // first four succeed, the block exits with that id, and tv_immediately_change is never
    // searched.
    missingId: {
      id = R.id.tv_abnormal_prompt_title;
      TextView tvAbnormalPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalPromptTitle == null) {
        break missingId;
      }

      id = R.id.tv_cause_failure_detail;
      TextView tvCauseFailureDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCauseFailureDetail == null) {
        break missingId;
      }

      id = R.id.tv_cause_failure_title;
      TextView tvCauseFailureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCauseFailureTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact_customer_service;
      TextView tvContactCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_i_have_known;
      TextView tvIHaveKnown = ViewBindings.findChildViewById(rootView, id);
      if (tvIHaveKnown == null) {
        break missingId;
      }

      id = R.id.tv_immediately_change;
      TextView tvImmediatelyChange = ViewBindings.findChildViewById(rootView, id);
      if (tvImmediatelyChange == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new DialogAbnormalPromptBinding((ConstraintLayout) rootView, tvAbnormalPromptTitle,
          tvCauseFailureDetail, tvCauseFailureTitle, tvContactCustomerService, tvIHaveKnown,
          tvImmediatelyChange);
    }
    // The numeric id is resolved to its resource name so the exception says which view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
