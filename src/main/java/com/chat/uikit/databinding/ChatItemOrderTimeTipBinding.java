/*
 * Binds the chat_item_order_time_tip layout to typed fields. Both inflate overloads build the view
 * tree and pass its root to bind, which finds the LinearLayout ll_time_cotent and the TextView
 * tv_time under the root and hands them, with the root, to the private constructor. An instance
 * exists only when both views were found, so its fields are never null.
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

public final class ChatItemOrderTimeTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTimeCotent;

  @NonNull
  public final TextView tvTime;

  private ChatItemOrderTimeTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTimeCotent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llTimeCotent = llTimeCotent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemOrderTimeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemOrderTimeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. The next
    // step does the adding, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_item_order_time_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemOrderTimeTipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so breaking out leaves id naming the first
    // missing view. For example, when both views are absent the error names ll_time_cotent.
    missingId: {
      id = R.id.ll_time_cotent;
      LinearLayout llTimeCotent = ViewBindings.findChildViewById(rootView, id);
      if (llTimeCotent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ChatItemOrderTimeTipBinding((LinearLayout) rootView, llTimeCotent, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
