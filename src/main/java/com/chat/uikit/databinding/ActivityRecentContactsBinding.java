/*
 * View binding for the recent-contacts layout. inflate creates the views and hands the root to
 * bind, which looks up the one required child by id and throws at once if it is absent. The
 * binding then holds the root and that FrameLayout, reached through fmChat.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;

/**
 * Binds activity_recent_contacts: the container of the conversation list.
 */
public final class ActivityRecentContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmChat;

  private ActivityRecentContactsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fmChat) {
    this.rootView = rootView;
    this.fmChat = fmChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards when asked, so bind receives the new
    // root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_recent_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentContactsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out with id still set to the missing view, so
    // the error names that exact resource.
    missingId: {
      id = R.id.fm_chat;
      FrameLayout fmChat = ViewBindings.findChildViewById(rootView, id);
      if (fmChat == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityRecentContactsBinding((LinearLayout) rootView, fmChat);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
