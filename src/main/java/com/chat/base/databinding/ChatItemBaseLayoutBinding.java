/*
 * Binds the chat_item_base_layout layout, whose root is a ChatItemView holding the avatar, check
 * box, name, tip, reactions and content containers of a chat item. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each required child in a fixed order and
 * stops at the first one absent, turning its id into a NullPointerException that names the
 * resource. The root is exposed twice, through getRoot and through the viewGroupLayout field.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.R;
import com.chat.base.ui.components.AvatarView;
import com.chat.base.ui.components.CheckBox;
import com.chat.base.views.ChatItemView;

/**
 * A view binding for "chat_item_base_layout"
 */
public final class ChatItemBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final ChatItemView rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout fullContentLayout;

  @NonNull
  public final FrameLayout reactionsView;

  @NonNull
  public final TextView receivedNameTv;

  @NonNull
  public final TextView tvNoSendTip;

  @NonNull
  public final FrameLayout viewContentLayout;

  /**
   * Refers to the same ChatItemView as rootView; bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final ChatItemView viewGroupLayout;

  @NonNull
  public final LinearLayout wkBaseContentLayout;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private ChatItemBaseLayoutBinding(@NonNull ChatItemView rootView,
      @NonNull AvatarView avatarView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout fullContentLayout, @NonNull FrameLayout reactionsView,
      @NonNull TextView receivedNameTv, @NonNull TextView tvNoSendTip,
      @NonNull FrameLayout viewContentLayout, @NonNull ChatItemView viewGroupLayout,
      @NonNull LinearLayout wkBaseContentLayout) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.checkBox = checkBox;
    this.fullContentLayout = fullContentLayout;
    this.reactionsView = reactionsView;
    this.receivedNameTv = receivedNameTv;
    this.tvNoSendTip = tvNoSendTip;
    this.viewContentLayout = viewContentLayout;
    this.viewGroupLayout = viewGroupLayout;
    this.wkBaseContentLayout = wkBaseContentLayout;
  }

  @Override
  @NonNull
  public ChatItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching happens afterwards, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBaseLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.avatarView;
      // findChildViewById searches beneath the root and does not match the root itself, which is
      // why the root is handled by a cast below.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.fullContentLayout;
      LinearLayout fullContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullContentLayout == null) {
        break missingId;
      }

      id = R.id.reactionsView;
      FrameLayout reactionsView = ViewBindings.findChildViewById(rootView, id);
      if (reactionsView == null) {
        break missingId;
      }

      id = R.id.receivedNameTv;
      TextView receivedNameTv = ViewBindings.findChildViewById(rootView, id);
      if (receivedNameTv == null) {
        break missingId;
      }

      id = R.id.tvNoSendTip;
      TextView tvNoSendTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSendTip == null) {
        break missingId;
      }

      id = R.id.viewContentLayout;
      FrameLayout viewContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewContentLayout == null) {
        break missingId;
      }

      // No id is set for this step, so it cannot trigger the missing-view error; a root that is
      // not a ChatItemView throws ClassCastException here instead.
      ChatItemView viewGroupLayout = (ChatItemView) rootView;

      id = R.id.wkBaseContentLayout;
      LinearLayout wkBaseContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (wkBaseContentLayout == null) {
        break missingId;
      }

      // The root is passed as both rootView and viewGroupLayout, so the two fields are the same
      // object.
      return new ChatItemBaseLayoutBinding((ChatItemView) rootView, avatarView, checkBox,
          fullContentLayout, reactionsView, receivedNameTv, tvNoSendTip, viewContentLayout,
          viewGroupLayout, wkBaseContentLayout);
    }
    // id still holds the lookup that failed: if checkBox is absent, avatarView was found, id is
    // R.id.checkBox, and the message names the checkBox resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
