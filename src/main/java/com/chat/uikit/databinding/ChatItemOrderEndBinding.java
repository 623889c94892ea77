/*
 * Binds the chat_item_order_end layout, whose LinearLayout root holds a ConstraintLayout and four
 * TextViews. Both inflate overloads end in bind, which resolves the five required children in a
 * fixed order and throws naming the first id it cannot find. Otherwise it returns a holder
 * exposing those views as final fields.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;

public final class ChatItemOrderEndBinding implements ViewBinding {
    public final ConstraintLayout clEvaluateTip;
    /**
     * The inflated root, returned by getRoot; it is not one of the five looked-up children.
     */
    private final LinearLayout rootView;
    public final TextView tvLaterOn;
    public final TextView tvServiceEndEvaluateTip;
    public final TextView tvServiceStat;
    public final TextView tvToEvaluate;

    private ChatItemOrderEndBinding(LinearLayout rootView, ConstraintLayout clEvaluateTip, TextView tvLaterOn, TextView tvServiceEndEvaluateTip, TextView tvServiceStat, TextView tvToEvaluate) {
        this.rootView = rootView;
        this.clEvaluateTip = clEvaluateTip;
        this.tvLaterOn = tvLaterOn;
        this.tvServiceEndEvaluateTip = tvServiceEndEvaluateTip;
        this.tvServiceStat = tvServiceStat;
        this.tvToEvaluate = tvToEvaluate;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ChatItemOrderEndBinding inflate(LayoutInflater inflater) {
        // Uses a null parent with attachToParent false, so the result is detached and the addView
        // branch is skipped.
        return inflate(inflater, null, false);
    }

    public static ChatItemOrderEndBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the view is added afterwards only when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_item_order_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatItemOrderEndBinding bind(View rootView) {
        // id holds the view looked up last, so the error names the missing one
        int id = R.id.cl_evaluate_tip;
        // ViewBindings.findChildViewById yields null rather than throwing when no child matches,
        // so each result is checked before the next lookup.
        ConstraintLayout clEvaluateTip = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clEvaluateTip != null) {
            id = R.id.tv_later_on;
            TextView tvLaterOn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLaterOn != null) {
                id = R.id.tv_service_end_evaluate_tip;
                TextView tvServiceEndEvaluateTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvServiceEndEvaluateTip != null) {
                    id = R.id.tv_service_stat;
                    TextView tvServiceStat = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvServiceStat != null) {
                        id = R.id.tv_to_evaluate;
                        TextView tvToEvaluate = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvToEvaluate != null) {
                            // The root is cast to LinearLayout here, so binding a root of another
                            // type throws ClassCastException only after all five children are
                            // found.
                            return new ChatItemOrderEndBinding((LinearLayout) rootView, clEvaluateTip, tvLaterOn, tvServiceEndEvaluateTip, tvServiceStat, tvToEvaluate);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
