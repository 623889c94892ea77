/*
 * Binds the pop_select_pop layout to typed fields: a background ImageView and a RecyclerView under
 * a ConstraintLayout root. Both inflate overloads end in bind, which can also be given a view that
 * is already inflated. bind finds each child by id and throws if any is absent.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class PopSelectPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopBg;

  @NonNull
  public final RecyclerView rcvItem;

  private PopSelectPopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPopBg,
      @NonNull RecyclerView rcvItem) {
    this.rootView = rootView;
    this.ivPopBg = ivPopBg;
    this.rcvItem = rcvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below, and only on request, so parent must be non-null when attachToParent is true
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_select_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its id into id, so a break leaves id holding the first id not
    // found, which the code after the block turns into the exception message.
    missingId: {
      id = R.id.iv_pop_bg;
      ImageView ivPopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPopBg == null) {
        break missingId;
      }

      id = R.id.rcv_item;
      RecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvItem == null) {
        break missingId;
      }

      return new PopSelectPopBinding((ConstraintLayout) rootView, ivPopBg, rcvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
