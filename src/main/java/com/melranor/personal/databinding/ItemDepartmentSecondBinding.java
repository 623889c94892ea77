/*
 * Binds the item_department_second layout, whose RoundConstraintLayout root holds a custom
 * ExpandImageTextView, a RoundImageView and two TextViews. inflate creates the view tree and
 * delegates to bind, which resolves the four children in declaration order. If a child is missing,
 * bind throws NullPointerException with the name of the first missing id. The title id comes from
 * the com.chat.uikit module's R class rather than this module's.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.jalravex.common.widgets.round.RoundImageView;
import com.melranor.personal.R;
import com.melranor.personal.widgets.ExpandImageTextView;

public final class ItemDepartmentSecondBinding implements ViewBinding {
  /**
   * Typed RoundConstraintLayout, so getRoot returns the round widget directly and bind casts to
   * it.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ExpandImageTextView etvContent;

  @NonNull
  public final RoundImageView rivImage;

  @NonNull
  public final TextView tvNumberExperts;

  @NonNull
  public final TextView tvTitle;

  private ItemDepartmentSecondBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ExpandImageTextView etvContent, @NonNull RoundImageView rivImage,
      @NonNull TextView tvNumberExperts, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etvContent = etvContent;
    this.rivImage = rivImage;
    this.tvNumberExperts = tvNumberExperts;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The attach happens in addView, which fails on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_department_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentSecondBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      ExpandImageTextView etvContent = ViewBindings.findChildViewById(rootView, R.id.etv_content);
      if (etvContent == null) {
        id = R.id.etv_content;
        break missingId;
      }

      RoundImageView rivImage = ViewBindings.findChildViewById(rootView, R.id.riv_image);
      if (rivImage == null) {
        id = R.id.riv_image;
        break missingId;
      }

      TextView tvNumberExperts = ViewBindings.findChildViewById(rootView, R.id.tv_number_experts);
      if (tvNumberExperts == null) {
        id = R.id.tv_number_experts;
        break missingId;
      }

      // Unlike the other lookups here, this one uses the id constant from com.chat.uikit.R, for
      // both the search and the error message.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, com.chat.uikit.R.id.tv_title);
      if (tvTitle == null) {
        id = com.chat.uikit.R.id.tv_title;
        break missingId;
      }

      // Reached only once all four children are found, so every public field is non-null.
      return new ItemDepartmentSecondBinding((RoundConstraintLayout) rootView, etvContent, rivImage,
          tvNumberExperts, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
