/*
 * Binds the chat_item_order_tip layout. inflate creates the tree and hands its root to bind, which
 * checks five TextViews in a fixed order and stores them, plus the root, in an instance with final
 * fields. lLayoutContent is never looked up: it is the root view itself, so it and getRoot()
 * return the same object.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;

public final class ChatItemOrderTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLayoutContent;

  @NonNull
  public final TextView tvAreYouSureEndThis;

  @NonNull
  public final TextView tvConfirmEnd;

  @NonNull
  public final TextView tvRemainder;

  @NonNull
  public final TextView tvSlipHand;

  @NonNull
  public final TextView tvYouAlsoHave;

  private ChatItemOrderTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lLayoutContent, @NonNull TextView tvAreYouSureEndThis,
      @NonNull TextView tvConfirmEnd, @NonNull TextView tvRemainder, @NonNull TextView tvSlipHand,
      @NonNull TextView tvYouAlsoHave) {
    this.rootView = rootView;
    this.lLayoutContent = lLayoutContent;
    this.tvAreYouSureEndThis = tvAreYouSureEndThis;
    this.tvConfirmEnd = tvConfirmEnd;
    this.tvRemainder = tvRemainder;
    this.tvSlipHand = tvSlipHand;
    this.tvYouAlsoHave = tvYouAlsoHave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemOrderTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemOrderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from it
    // without adding the view. The addView below does the attaching.
    View root = inflater.inflate(R.layout.chat_item_order_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemOrderTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, so the layout's root must be a LinearLayout.
      // Any other root type throws ClassCastException before any id is checked.
      LinearLayout lLayoutContent = (LinearLayout) rootView;

      // Lookups run in field order and the first null breaks out with id still set to that view.
      // For example, a missing tv_confirm_end puts its resource name in the error.
      id = R.id.tv_are_you_sure_end_this;
      TextView tvAreYouSureEndThis = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouSureEndThis == null) {
        break missingId;
      }

      id = R.id.tv_confirm_end;
      TextView tvConfirmEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmEnd == null) {
        break missingId;
      }

      id = R.id.tv_remainder;
      TextView tvRemainder = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainder == null) {
        break missingId;
      }

      id = R.id.tv_slip_hand;
      TextView tvSlipHand = ViewBindings.findChildViewById(rootView, id);
      if (tvSlipHand == null) {
        break missingId;
      }

      id = R.id.tv_you_also_have;
      TextView tvYouAlsoHave = ViewBindings.findChildViewById(rootView, id);
      if (tvYouAlsoHave == null) {
        break missingId;
      }

      return new ChatItemOrderTipBinding((LinearLayout) rootView, lLayoutContent, tvAreYouSureEndThis,
          tvConfirmEnd, tvRemainder, tvSlipHand, tvYouAlsoHave);
    }
    // getResourceName turns the numeric id into its readable resource name, so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
