/*
 * Binds the popup_defult_tip layout to typed fields: a background ImageView and a LinearLayout
 * container under a ConstraintLayout root. Construction goes through bind, reached directly or
 * through either inflate overload, and succeeds only if both children are found.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class PopupDefultTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopupBg;

  @NonNull
  public final LinearLayout llContainer;

  private PopupDefultTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPopupBg,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.ivPopupBg = ivPopupBg;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDefultTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent and leaves it detached, so the root gets no layout params
    // from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDefultTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_defult_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDefultTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_popup_bg;
      ImageView ivPopupBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupBg == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind must receive the layout's top-level
      // ConstraintLayout; any other view type throws ClassCastException.
      return new PopupDefultTipBinding((ConstraintLayout) rootView, ivPopupBg, llContainer);
    }
    // getResourceName gives the id in package:type/entry form, which is appended to the fixed
    // message; the exception is thrown instead of returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
