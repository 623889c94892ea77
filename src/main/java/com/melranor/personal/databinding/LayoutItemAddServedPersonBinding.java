/*
 * Gives typed access to the views of the layout_item_add_served_person layout: a title, a required
 * marker, an edit field, a choose label, two images and a bottom line. inflate creates the tree
 * from that layout and may attach it to a parent, then delegates to bind. bind finds each child by
 * id and returns a binding only if all of them exist; otherwise it throws with the name of the
 * first missing id. Unlike the form bindings, no field here aliases the root.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class LayoutItemAddServedPersonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final TextView tvBottomLine;

    @NonNull
    public final TextView tvChoose;

    @NonNull
    public final TextView tvRequire;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private constructor, called only from bind once all seven child views are known to be
     * non-null.
     */
    private LayoutItemAddServedPersonBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
            @NonNull ImageView image, @NonNull ImageView ivTag, @NonNull TextView tvBottomLine,
            @NonNull TextView tvChoose, @NonNull TextView tvRequire, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.editText = editText;
        this.image = image;
        this.ivTag = ivTag;
        this.tvBottomLine = tvBottomLine;
        this.tvChoose = tvChoose;
        this.tvRequire = tvRequire;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemAddServedPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemAddServedPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here; parent is used only to generate layout params, and
        // attaching is done by addView. A true attachToParent with a null parent cannot be
        // handled.
        View root = inflater.inflate(R.layout.layout_item_add_served_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemAddServedPersonBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The id variable holds the current lookup's id, so a break leaves it pointing at the
            // view that was not found; lookups stop at the first gap.
            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.iv_tag;
            ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }
            id = R.id.tv_bottom_line;
            TextView tvBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomLine == null) {
                break missingId;
            }
            id = R.id.tv_choose;
            TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
            if (tvChoose == null) {
                break missingId;
            }
            id = R.id.tv_require;
            TextView tvRequire = ViewBindings.findChildViewById(rootView, id);
            if (tvRequire == null) {
                break missingId;
            }
            // This id constant comes from com.chat.uikit.R, not this module's R, so the layout's
            // title view must carry the id declared there.
            id = com.chat.uikit.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The root is cast only here, after every lookup succeeded, so a root of another type
            // passes all checks and then fails with ClassCastException.
            return new LayoutItemAddServedPersonBinding((ConstraintLayout) rootView, editText, image, ivTag,
                    tvBottomLine, tvChoose, tvRequire, tvTitle);
        }
        // Resolves the failed id to a name such as package:id/tv_choose, so the message shows
        // which required view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
