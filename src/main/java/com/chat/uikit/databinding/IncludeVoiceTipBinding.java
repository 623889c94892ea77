/*
 * Binds the include_voice_tip resource. inflate builds the tree and passes its root to bind, which
 * finds four child views under a ConstraintLayout root and keeps them with the root in final
 * fields. The root is also exposed as clVoiceTip, so that field and getRoot return the same view.
 * Either entry point ends in bind, so a missing child fails the same way.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;

public final class IncludeVoiceTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVoiceTip;

  @NonNull
  public final LinearLayout llVoiceCancel;

  @NonNull
  public final LinearLayout llVoiceTime;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final View vBg;

  private IncludeVoiceTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoiceTip, @NonNull LinearLayout llVoiceCancel,
      @NonNull LinearLayout llVoiceTime, @NonNull TextView tvVoiceTime, @NonNull View vBg) {
    this.rootView = rootView;
    this.clVoiceTip = clVoiceTip;
    this.llVoiceCancel = llVoiceCancel;
    this.llVoiceTime = llVoiceTime;
    this.tvVoiceTime = tvVoiceTime;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVoiceTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVoiceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params for the root, while false keeps the root
    // detached. The addView below attaches it instead, and that call throws if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.include_voice_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVoiceTipBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // clVoiceTip is the root itself rather than a looked-up child, so it can never be the
      // missing view. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clVoiceTip = (ConstraintLayout) rootView;

      id = R.id.ll_voice_cancel;
      LinearLayout llVoiceCancel = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceCancel == null) {
        break missingId;
      }

      id = R.id.ll_voice_time;
      LinearLayout llVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceTime == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // vBg is typed as a plain View, so any view class carrying this id satisfies the lookup.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new IncludeVoiceTipBinding((ConstraintLayout) rootView, clVoiceTip, llVoiceCancel,
          llVoiceTime, tvVoiceTime, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
