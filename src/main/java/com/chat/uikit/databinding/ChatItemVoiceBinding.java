/*
 * Binds the chat_item_voice layout. inflate builds the tree, and bind looks up six child views by
 * id, reuses the root LinearLayout as contentLayout, and wraps the msgTimeView child in a
 * WkMsgStatusLayoutBinding. getRoot and contentLayout return the same view. All fields are final
 * and non-null once an instance exists, because bind throws rather than return while any view is
 * absent.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.databinding.WkMsgStatusLayoutBinding;
import com.chat.base.views.CustomVoiceShowView;
import com.chat.uikit.R;
import com.chat.uikit.view.WaveformView;

public final class ChatItemVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * This is a nested binding rather than a View, so reach the status layout's children through it.
   */
  @NonNull
  public final WkMsgStatusLayoutBinding msgTimeView;

  @NonNull
  public final CustomVoiceShowView playBtn;

  /**
   * Bound to R.id.tv_voice_time, separately from voiceTimeTv, which is bound to R.id.voiceTimeTv.
   * Both are required.
   */
  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final RelativeLayout voiceLayout;

  @NonNull
  public final TextView voiceTimeTv;

  @NonNull
  public final WaveformView voiceWaveform;

  private ChatItemVoiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull WkMsgStatusLayoutBinding msgTimeView, @NonNull CustomVoiceShowView playBtn,
      @NonNull TextView tvVoiceTime, @NonNull RelativeLayout voiceLayout,
      @NonNull TextView voiceTimeTv, @NonNull WaveformView voiceWaveform) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.msgTimeView = msgTimeView;
    this.playBtn = playBtn;
    this.tvVoiceTime = tvVoiceTime;
    this.voiceLayout = voiceLayout;
    this.voiceTimeTv = voiceTimeTv;
    this.voiceWaveform = voiceWaveform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters since attachToRoot is false. attachToParent true
    // then adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Each id is stored before its lookup, so a null breaks out with id naming that view. For
      // example, a missing playBtn child gives the resource name for R.id.playBtn.
      id = R.id.msgTimeView;
      View msgTimeView = ViewBindings.findChildViewById(rootView, id);
      if (msgTimeView == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never receives null.
      WkMsgStatusLayoutBinding binding_msgTimeView = WkMsgStatusLayoutBinding.bind(msgTimeView);

      id = R.id.playBtn;
      CustomVoiceShowView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      RelativeLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voiceTimeTv;
      TextView voiceTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceTimeTv == null) {
        break missingId;
      }

      id = R.id.voiceWaveform;
      WaveformView voiceWaveform = ViewBindings.findChildViewById(rootView, id);
      if (voiceWaveform == null) {
        break missingId;
      }

      return new ChatItemVoiceBinding((LinearLayout) rootView, contentLayout, binding_msgTimeView,
          playBtn, tvVoiceTime, voiceLayout, voiceTimeTv, voiceWaveform);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
