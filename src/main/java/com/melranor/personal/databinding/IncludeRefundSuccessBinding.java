/*
 * Wraps the include_refund_success layout, a ConstraintLayout root with eight TextViews exposed as
 * final fields. Callers either inflate, which builds the tree and passes its root to bind, or call
 * bind on a view they already hold. bind checks the eight ids in a fixed order and either builds
 * the binding through the private constructor or throws NullPointerException for the first id it
 * cannot find. Nothing here writes text into the views; callers fill them after binding.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class IncludeRefundSuccessBinding implements ViewBinding {
    /**
     * Kept private; getRoot is the only accessor and returns it already typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCheckTheMoney;

    @NonNull
    public final TextView tvRefundSite;

    @NonNull
    public final TextView tvRefundSuccess;

    @NonNull
    public final TextView tvRefundSuccessPrice;

    @NonNull
    public final TextView tvRefundSuccessTime;

    @NonNull
    public final TextView tvReturnCoupon;

    @NonNull
    public final TextView tvReturnedRedEnvelope;

    @NonNull
    public final TextView tvTvRefundSitePrice;

    /**
     * Private; bind is the single caller and passes views it has already checked for null.
     */
    private IncludeRefundSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCheckTheMoney,
            @NonNull TextView tvRefundSite, @NonNull TextView tvRefundSuccess, @NonNull TextView tvRefundSuccessPrice,
            @NonNull TextView tvRefundSuccessTime, @NonNull TextView tvReturnCoupon,
            @NonNull TextView tvReturnedRedEnvelope, @NonNull TextView tvTvRefundSitePrice) {
        this.rootView = rootView;
        this.tvCheckTheMoney = tvCheckTheMoney;
        this.tvRefundSite = tvRefundSite;
        this.tvRefundSuccess = tvRefundSuccess;
        this.tvRefundSuccessPrice = tvRefundSuccessPrice;
        this.tvRefundSuccessTime = tvRefundSuccessTime;
        this.tvReturnCoupon = tvReturnCoupon;
        this.tvReturnedRedEnvelope = tvReturnedRedEnvelope;
        this.tvTvRefundSitePrice = tvTvRefundSitePrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeRefundSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeRefundSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps parent out of the tree so the inflater returns the layout's own root;
        // parent, if given, only shapes the root's layout params.
        View root = inflater.inflate(R.layout.include_refund_success, parent, false);
        // addView runs only on request and dereferences parent, so parent must be non-null when
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeRefundSuccessBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // A break leaves id at the view that was not found, because each id is assigned before its
        // lookup. Example: if tv_check_the_money and tv_refund_site exist but tv_refund_success
        // does not, the block exits on the third lookup and the exception names tv_refund_success.
        missingId: {
            id = R.id.tv_check_the_money;
            TextView tvCheckTheMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckTheMoney == null) {
                break missingId;
            }

            id = R.id.tv_refund_site;
            TextView tvRefundSite = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundSite == null) {
                break missingId;
            }

            id = R.id.tv_refund_success;
            TextView tvRefundSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundSuccess == null) {
                break missingId;
            }

            id = R.id.tv_refund_success_price;
            TextView tvRefundSuccessPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundSuccessPrice == null) {
                break missingId;
            }

            id = R.id.tv_refund_success_time;
            TextView tvRefundSuccessTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundSuccessTime == null) {
                break missingId;
            }

            id = R.id.tv_return_coupon;
            TextView tvReturnCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnCoupon == null) {
                break missingId;
            }

            id = R.id.tv_returned_red_envelope;
            TextView tvReturnedRedEnvelope = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnedRedEnvelope == null) {
                break missingId;
            }

            id = R.id.tv_tv_refund_site_price;
            TextView tvTvRefundSitePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTvRefundSitePrice == null) {
                break missingId;
            }

            // Only reached when all eight lookups returned a view; a root other than
            // ConstraintLayout fails this cast.
            return new IncludeRefundSuccessBinding((ConstraintLayout) rootView, tvCheckTheMoney, tvRefundSite,
                    tvRefundSuccess, tvRefundSuccessPrice, tvRefundSuccessTime, tvReturnCoupon,
                    tvReturnedRedEnvelope, tvTvRefundSitePrice);
        }
        // getResourceName gives the package:type/entry form of the id, which makes the message
        // readable where a bare integer would not be.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
