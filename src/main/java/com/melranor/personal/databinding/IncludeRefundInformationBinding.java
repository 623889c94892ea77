/*
 * Wraps the include_refund_information layout so callers reach its nine child views through final
 * fields instead of searching for them. Both inflate overloads turn the layout into a view tree
 * and hand its root to bind. bind looks up each child by id in a fixed order and passes them to
 * the private constructor, so every instance leaves bind with all fields non-null. If any id is
 * absent, bind throws NullPointerException naming the first missing view; if the root is not a
 * LinearLayout, the cast in bind throws ClassCastException.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundImageView;
import com.melranor.personal.R;

public final class IncludeRefundInformationBinding implements ViewBinding {
    /**
     * Private and returned only by getRoot, which exposes it typed as LinearLayout rather than a
     * plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivViewDetails;

    @NonNull
    public final LinearLayout llViewDetails;

    /**
     * Nothing in this class sets an adapter on it, so rows appear only after the caller supplies
     * one.
     */
    @NonNull
    public final RecyclerView rcvRefundInformation;

    @NonNull
    public final RoundImageView rivServerPhoto;

    @NonNull
    public final TextView tvItemNum;

    @NonNull
    public final TextView tvServerName;

    @NonNull
    public final TextView tvServerPrice;

    @NonNull
    public final TextView tvServerType;

    @NonNull
    public final TextView tvViewDetails;

    /**
     * Private so that bind, after its null checks, is the only path that builds an instance.
     */
    private IncludeRefundInformationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivViewDetails,
            @NonNull LinearLayout llViewDetails, @NonNull RecyclerView rcvRefundInformation,
            @NonNull RoundImageView rivServerPhoto, @NonNull TextView tvItemNum, @NonNull TextView tvServerName,
            @NonNull TextView tvServerPrice, @NonNull TextView tvServerType, @NonNull TextView tvViewDetails) {
        this.rootView = rootView;
        this.ivViewDetails = ivViewDetails;
        this.llViewDetails = llViewDetails;
        this.rcvRefundInformation = rcvRefundInformation;
        this.rivServerPhoto = rivServerPhoto;
        this.tvItemNum = tvItemNum;
        this.tvServerName = tvServerName;
        this.tvServerPrice = tvServerPrice;
        this.tvServerType = tvServerType;
        this.tvViewDetails = tvViewDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeRefundInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeRefundInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so it can build the root's layout params;
        // attachToRoot stays false, so the inflater returns the layout's own root, and attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.include_refund_information, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeRefundInformationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before every lookup, so when one returns null and breaks out of this block, id
        // still names that view. Example: if iv_view_details and ll_view_details are found but
        // rcv_refund_information is not, id holds rcv_refund_information and the other six lookups
        // never run.
        missingId: {
            id = R.id.iv_view_details;
            // findChildViewById yields null when no view under rootView carries this id, and
            // assigning the result to ImageView makes a view of another class fail with
            // ClassCastException.
            ImageView ivViewDetails = ViewBindings.findChildViewById(rootView, id);
            if (ivViewDetails == null) {
                break missingId;
            }

            id = R.id.ll_view_details;
            LinearLayout llViewDetails = ViewBindings.findChildViewById(rootView, id);
            if (llViewDetails == null) {
                break missingId;
            }

            id = R.id.rcv_refund_information;
            RecyclerView rcvRefundInformation = ViewBindings.findChildViewById(rootView, id);
            if (rcvRefundInformation == null) {
                break missingId;
            }

            id = R.id.riv_server_photo;
            RoundImageView rivServerPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rivServerPhoto == null) {
                break missingId;
            }

            id = R.id.tv_item_num;
            TextView tvItemNum = ViewBindings.findChildViewById(rootView, id);
            if (tvItemNum == null) {
                break missingId;
            }

            id = R.id.tv_server_name;
            TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
            if (tvServerName == null) {
                break missingId;
            }

            id = R.id.tv_server_price;
            TextView tvServerPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvServerPrice == null) {
                break missingId;
            }

            id = R.id.tv_server_type;
            TextView tvServerType = ViewBindings.findChildViewById(rootView, id);
            if (tvServerType == null) {
                break missingId;
            }

            id = R.id.tv_view_details;
            TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvViewDetails == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded.
            return new IncludeRefundInformationBinding((LinearLayout) rootView, ivViewDetails, llViewDetails,
                    rcvRefundInformation, rivServerPhoto, tvItemNum, tvServerName, tvServerPrice, tvServerType,
                    tvViewDetails);
        }
        // getResourceName turns the numeric id back into its package:type/entry name, so the
        // message ends in id/tv_item_num when that view is the one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
