/*
 * Wraps the root RelativeLayout of the chat_item_empty_view layout in a ViewBinding that exposes
 * no child views. Both inflate overloads end in bind, which is the only place an instance is
 * built.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.chat.uikit.R;

public final class ChatItemEmptyViewBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private ChatItemEmptyViewBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ChatItemEmptyViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the view itself when asked, so parent must be
     * non-null whenever attachToParent is true.
     */
    public static ChatItemEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_item_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatItemEmptyViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ChatItemEmptyViewBinding((RelativeLayout) rootView);
    }
}
