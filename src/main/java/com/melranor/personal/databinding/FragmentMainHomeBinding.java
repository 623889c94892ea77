/*
 * Holds typed references to the fifteen child views of the fragment_main_home layout, whose root
 * is a ConstraintLayout. The views range from platform widgets to a RecyclerView, a
 * SmartRefreshLayout and the round text and round view widgets. Both inflate overloads build the
 * view tree and pass its root to bind, which looks up each child by id in a fixed order. It stops
 * at the first missing id and throws an exception naming it, so a returned binding always has
 * every field set.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundTextView;
import com.jalravex.common.widgets.round.RoundView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melranor.personal.R;

public final class FragmentMainHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBgTop;

    @NonNull
    public final ImageView ivClosePermission;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivTriangleIcon;

    /**
     * Lookups are generic, so assigning to this field's type checks the found view's class; a view
     * with this id that is not a RecyclerView throws ClassCastException during bind.
     */
    @NonNull
    public final RecyclerView rcvHealthPicks;

    @NonNull
    public final ConstraintLayout rlOpenPermission;

    /**
     * As with the other library types here, the view found under rtv_search must be a
     * RoundTextView or bind fails with ClassCastException.
     */
    @NonNull
    public final RoundTextView rtvSearch;

    /**
     * The view found under smart_refresh must be a SmartRefreshLayout for the assignment in bind
     * to succeed.
     */
    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final Space spaceTop;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvOpenPermission;

    @NonNull
    public final TextView tvOpenPermissionText;

    @NonNull
    public final TextView tvScan;

    /**
     * The view found under view_red_point must be a RoundView; it is the last lookup in bind, so
     * it is only checked once every other view was found.
     */
    @NonNull
    public final RoundView viewRedPoint;

    private FragmentMainHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBgTop,
            @NonNull ImageView ivClosePermission, @NonNull ImageView ivSearch, @NonNull ImageView ivTriangleIcon,
            @NonNull RecyclerView rcvHealthPicks, @NonNull ConstraintLayout rlOpenPermission,
            @NonNull RoundTextView rtvSearch, @NonNull SmartRefreshLayout smartRefresh, @NonNull Space spaceTop,
            @NonNull TextView tvLocation, @NonNull TextView tvMessage, @NonNull TextView tvOpenPermission,
            @NonNull TextView tvOpenPermissionText, @NonNull TextView tvScan, @NonNull RoundView viewRedPoint) {
        this.rootView = rootView;
        this.ivBgTop = ivBgTop;
        this.ivClosePermission = ivClosePermission;
        this.ivSearch = ivSearch;
        this.ivTriangleIcon = ivTriangleIcon;
        this.rcvHealthPicks = rcvHealthPicks;
        this.rlOpenPermission = rlOpenPermission;
        this.rtvSearch = rtvSearch;
        this.smartRefresh = smartRefresh;
        this.spaceTop = spaceTop;
        this.tvLocation = tvLocation;
        this.tvMessage = tvMessage;
        this.tvOpenPermission = tvOpenPermission;
        this.tvOpenPermissionText = tvOpenPermissionText;
        this.tvScan = tvScan;
        this.viewRedPoint = viewRedPoint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached, taking layout params from parent when given; a true
        // attachToParent then adds it to parent, which must not be null.
        View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Lookups run in the order below, and a break jumps straight to the throw with id holding
        // the failed id. For example, if both tv_scan and view_red_point are absent, the break
        // happens at tv_scan, so the message names tv_scan and view_red_point is never searched
        // for.
        missingId: {
            id = R.id.iv_bg_top;
            // findChildViewById searches below rootView, so every view in this block must be a
            // descendant of the root, not just somewhere on the screen.
            ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
            if (ivBgTop == null) {
                break missingId;
            }

            id = R.id.iv_close_permission;
            ImageView ivClosePermission = ViewBindings.findChildViewById(rootView, id);
            if (ivClosePermission == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_triangle_icon;
            ImageView ivTriangleIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTriangleIcon == null) {
                break missingId;
            }

            id = R.id.rcv_health_picks;
            RecyclerView rcvHealthPicks = ViewBindings.findChildViewById(rootView, id);
            if (rcvHealthPicks == null) {
                break missingId;
            }

            id = R.id.rl_open_permission;
            ConstraintLayout rlOpenPermission = ViewBindings.findChildViewById(rootView, id);
            if (rlOpenPermission == null) {
                break missingId;
            }

            id = R.id.rtv_search;
            RoundTextView rtvSearch = ViewBindings.findChildViewById(rootView, id);
            if (rtvSearch == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.space_top;
            Space spaceTop = ViewBindings.findChildViewById(rootView, id);
            if (spaceTop == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_open_permission;
            TextView tvOpenPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenPermission == null) {
                break missingId;
            }

            id = R.id.tv_open_permission_text;
            TextView tvOpenPermissionText = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenPermissionText == null) {
                break missingId;
            }

            id = R.id.tv_scan;
            TextView tvScan = ViewBindings.findChildViewById(rootView, id);
            if (tvScan == null) {
                break missingId;
            }

            id = R.id.view_red_point;
            RoundView viewRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (viewRedPoint == null) {
                break missingId;
            }

            // The root itself is cast rather than looked up, so a root that is not a
            // ConstraintLayout throws ClassCastException even after all fifteen lookups succeed.
            return new FragmentMainHomeBinding((ConstraintLayout) rootView, ivBgTop, ivClosePermission, ivSearch,
                    ivTriangleIcon, rcvHealthPicks, rlOpenPermission, rtvSearch, smartRefresh, spaceTop, tvLocation,
                    tvMessage, tvOpenPermission, tvOpenPermissionText, tvScan, viewRedPoint);
        }
        // Only reached after a break; getResourceName turns the numeric id into its resource name
        // so the exception message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
