/*
 * Inflates or binds the activity_service_person_list layout and exposes a back ImageView, a
 * RelativeLayout, a RecyclerView, a Space and four text views as typed fields. The inflate
 * overloads build the tree and hand it to bind. bind resolves eight child ids in a fixed order and
 * throws naming the first one it cannot find, and otherwise builds the binding. getRoot returns
 * the root ConstraintLayout.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

/**
 * Only bind calls the private constructor, and only after all eight lookups return non-null views,
 * so every public field is non-null.
 */
public final class ActivityServicePersonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvBottomBg;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBack;

  private ActivityServicePersonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlConfirm, @NonNull RecyclerView rvPerson,
      @NonNull Space space, @NonNull TextView tvBottomBg, @NonNull TextView tvExplain,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlConfirm = rlConfirm;
    this.rvPerson = rvPerson;
    this.space = space;
    this.tvBottomBg = tvBottomBg;
    this.tvExplain = tvExplain;
    this.tvTitle = tvTitle;
    this.tvTitleBack = tvTitleBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicePersonListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the inflated root lacks container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicePersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. parent only shapes
    // layout params, and attaching happens below through addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_service_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicePersonListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any null check jumps past the constructor call, with id still set to the id of
    // the failed lookup, and lookups after it are skipped.
    missingId: {
      // This id comes from com.chat.base's R class, and tv_title below comes from com.chat.uikit's
      // R, while the others use this module's R. Each matching view in the layout must carry the
      // id from the class used here.
      id = com.chat.base.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_confirm;
      RelativeLayout rlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirm == null) {
        break missingId;
      }

      id = R.id.rv_person;
      RecyclerView rvPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_bottom_bg;
      TextView tvBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBg == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = com.chat.uikit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_back;
      TextView tvTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBack == null) {
        break missingId;
      }

      // ClassCastException is thrown if rootView is not a ConstraintLayout.
      return new ActivityServicePersonListBinding((ConstraintLayout) rootView, ivBack, rlConfirm,
          rvPerson, space, tvBottomBg, tvExplain, tvTitle, tvTitleBack);
    }
    // Example: with iv_back, rl_confirm and rv_person found but space missing, id is R.id.space
    // and the message ends in package:id/space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
