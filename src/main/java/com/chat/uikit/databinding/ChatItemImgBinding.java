/*
 * Binds the chat_item_img layout, an image message row with a blur overlay, a circular progress
 * indicator with its text, and a nested message status block. Callers either inflate the layout,
 * optionally adding it to a parent, or pass an existing root to bind. Both paths end in bind,
 * which looks up every required child by id and throws at the first missing one. Otherwise it
 * builds a holder whose final public fields point straight at the views.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.databinding.WkMsgStatusLayoutBinding;
import com.chat.base.views.CircularProgressView;
import com.chat.base.views.blurview.ShapeBlurView;
import com.chat.uikit.R;
import com.jalravex.common.widgets.round.RoundImageView;

public final class ChatItemImgBinding implements ViewBinding {
    public final ShapeBlurView blurView;
    public final LinearLayout contentLayout;
    public final FrameLayout imageLayout;
    public final RoundImageView imageView;
    /**
     * Holds a nested binding rather than a raw view, built from the child found under msgTimeView.
     */
    public final WkMsgStatusLayoutBinding msgTimeView;
    public final FrameLayout otherLayout;
    public final TextView progressTv;
    public final CircularProgressView progressView;
    /**
     * Same object as contentLayout, since bind uses the root itself as the content layout.
     */
    private final LinearLayout rootView;

    private ChatItemImgBinding(LinearLayout rootView, ShapeBlurView blurView, LinearLayout contentLayout, FrameLayout imageLayout, RoundImageView imageView, WkMsgStatusLayoutBinding msgTimeView, FrameLayout otherLayout, TextView progressTv, CircularProgressView progressView) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.contentLayout = contentLayout;
        this.imageLayout = imageLayout;
        this.imageView = imageView;
        this.msgTimeView = msgTimeView;
        this.otherLayout = otherLayout;
        this.progressTv = progressTv;
        this.progressView = progressView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ChatItemImgBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the addView branch is never reached.
        return inflate(inflater, null, false);
    }

    public static ChatItemImgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // As in the other overloads, parent is only used when attachToParent is true, and then it
        // must be non-null.
        View root = inflater.inflate(R.layout.chat_item_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatItemImgBinding bind(View rootView) {
        // id holds the view looked up last, so the error names the missing one
        int id = R.id.blurView;
        ShapeBlurView blurView = (ShapeBlurView) ViewBindings.findChildViewById(rootView, id);
        if (blurView != null) {
            // The root itself serves as contentLayout, and the cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            LinearLayout contentLayout = (LinearLayout) rootView;
            id = R.id.imageLayout;
            FrameLayout imageLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (imageLayout != null) {
                id = R.id.imageView;
                RoundImageView imageView = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = R.id.msgTimeView;
                    View msgTimeView = ViewBindings.findChildViewById(rootView, id);
                    if (msgTimeView != null) {
                        // The status child is wrapped with WkMsgStatusLayoutBinding.bind, so its
                        // own children are reached through that binding.
                        WkMsgStatusLayoutBinding msgTimeLayoutBinding = WkMsgStatusLayoutBinding.bind(msgTimeView);
                        id = R.id.otherLayout;
                        FrameLayout otherLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (otherLayout != null) {
                            id = R.id.progressTv;
                            TextView progressTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (progressTv != null) {
                                id = R.id.progressView;
                                CircularProgressView progressView = (CircularProgressView) ViewBindings.findChildViewById(rootView, id);
                                if (progressView != null) {
                                    // contentLayout is passed twice, once as the root and once as
                                    // the content field.
                                    return new ChatItemImgBinding(contentLayout, blurView, contentLayout, imageLayout, imageView, msgTimeLayoutBinding, otherLayout, progressTv, progressView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id of the first missing view into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
