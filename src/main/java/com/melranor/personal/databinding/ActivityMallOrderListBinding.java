/*
 * Gives typed access to the activity_mall_order_list layout, whose LinearLayout root holds a
 * TabLayout and a ViewPager2. inflate builds the tree and passes it to bind, which finds the tab
 * strip and then the pager. It either constructs the binding or throws with the name of the first
 * missing ID. Linking the tabs to the pager is left to the caller.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melranor.personal.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ActivityMallOrderListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Private, so instances exist only after bind has found both views.
     */
    private ActivityMallOrderListBinding(@NonNull LinearLayout rootView,
                                         @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMallOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes are not applied and the view is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMallOrderListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root is returned; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_mall_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMallOrderListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId:
        {
            // tab_layout is checked first, so if both views are missing, only tab_layout is named
            // in the exception.
            id = com.melranor.personal.R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the tree's top view is not a
            // LinearLayout.
            return new ActivityMallOrderListBinding((LinearLayout) rootView, tabLayout, viewPager2);
        }
        // getResourceName turns the failed ID into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
