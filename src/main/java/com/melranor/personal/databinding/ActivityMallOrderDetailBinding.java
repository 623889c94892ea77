/*
 * Gives typed access to the views of the activity_mall_order_detail layout, whose root must be a
 * ConstraintLayout. As with the other bindings here, inflate produces the tree and bind resolves
 * nineteen children in constructor order, building the binding only if every one is present.
 * Lookups mix the imported R with fully qualified references to the same class. Views such as the
 * RecyclerView are only located, not configured: no adapter, layout manager or listener is set by
 * this class.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ActivityMallOrderDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottom;

    /**
     * Held as a plain View, so bind accepts any view type under this ID; callers must find its
     * inner children themselves.
     */
    @NonNull
    public final View icTitleBar;

    @NonNull
    public final ImageView ivLocationIcon;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final RelativeLayout llAddressInformation;

    /**
     * Only located here: no adapter or layout manager is attached by this class.
     */
    @NonNull
    public final RecyclerView rcvOrderItem;

    @NonNull
    public final RelativeLayout rlRemark;

    @NonNull
    public final TextView tvCommodityInformationTitle;

    @NonNull
    public final TextView tvImmediatePayment;

    @NonNull
    public final TextView tvLocateDetail;

    @NonNull
    public final TextView tvLocateTitle;

    @NonNull
    public final TextView tvPhoneNum;

    @NonNull
    public final TextView tvRemarks;

    @NonNull
    public final TextView tvRemarksTitle;

    @NonNull
    public final TextView tvServerPersonList;

    @NonNull
    public final TextView tvSymbolRmb;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvTotalPriceTitle;

    @NonNull
    public final TextView tvViewDetails;

    /**
     * Private, so instances come only from bind after all nineteen lookups succeeded; the
     * constructor only stores references.
     */
    private ActivityMallOrderDetailBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ConstraintLayout clBottom, @NonNull View icTitleBar,
                                           @NonNull ImageView ivLocationIcon, @NonNull ImageView ivMore,
                                           @NonNull RelativeLayout llAddressInformation,
                                           @NonNull RecyclerView rcvOrderItem, @NonNull RelativeLayout rlRemark,
                                           @NonNull TextView tvCommodityInformationTitle,
                                           @NonNull TextView tvImmediatePayment, @NonNull TextView tvLocateDetail,
                                           @NonNull TextView tvLocateTitle, @NonNull TextView tvPhoneNum,
                                           @NonNull TextView tvRemarks, @NonNull TextView tvRemarksTitle,
                                           @NonNull TextView tvServerPersonList, @NonNull TextView tvSymbolRmb,
                                           @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceTitle,
                                           @NonNull TextView tvViewDetails) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.icTitleBar = icTitleBar;
        this.ivLocationIcon = ivLocationIcon;
        this.ivMore = ivMore;
        this.llAddressInformation = llAddressInformation;
        this.rcvOrderItem = rcvOrderItem;
        this.rlRemark = rlRemark;
        this.tvCommodityInformationTitle = tvCommodityInformationTitle;
        this.tvImmediatePayment = tvImmediatePayment;
        this.tvLocateDetail = tvLocateDetail;
        this.tvLocateTitle = tvLocateTitle;
        this.tvPhoneNum = tvPhoneNum;
        this.tvRemarks = tvRemarks;
        this.tvRemarksTitle = tvRemarksTitle;
        this.tvServerPersonList = tvServerPersonList;
        this.tvSymbolRmb = tvSymbolRmb;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalPriceTitle = tvTotalPriceTitle;
        this.tvViewDetails = tvViewDetails;
    }

    /**
     * Returns the top of the inflated tree, the same view that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so the root's layout_ attributes get no LayoutParams and the view stays detached.
     */
    @NonNull
    public static ActivityMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root rather than
        // the parent; parent serves only to build LayoutParams.
        View root = inflater.inflate(R.layout.activity_mall_order_detail, parent, false);
        // Manual attach; parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so a missing view throws after the root is already inside parent.
        return bind(root);
    }

    /**
     * Accepts any already inflated tree. A missing view throws NullPointerException; a child of
     * the wrong class, or a root that is not a ConstraintLayout, throws ClassCastException.
     */
    @NonNull
    public static ActivityMallOrderDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId:
        {
            // Unqualified R here is the imported com.melranor.personal.R, the same class as the fully
            // qualified references below.
            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.ic_title_bar;
            // The target type is View, so this step only checks that the ID exists, whatever class
            // the view has.
            View icTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (icTitleBar == null) {
                break missingId;
            }

            id = R.id.iv_location_icon;
            ImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLocationIcon == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.ll_address_information;
            // Typed as RelativeLayout, so the view with this ID must be a RelativeLayout or the
            // assignment throws ClassCastException.
            RelativeLayout llAddressInformation = ViewBindings.findChildViewById(rootView, id);
            if (llAddressInformation == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.rcv_order_item;
            RecyclerView rcvOrderItem = ViewBindings.findChildViewById(rootView, id);
            if (rcvOrderItem == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.rl_remark;
            RelativeLayout rlRemark = ViewBindings.findChildViewById(rootView, id);
            if (rlRemark == null) {
                break missingId;
            }

            id = R.id.tv_commodity_information_title;
            TextView tvCommodityInformationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCommodityInformationTitle == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.tv_immediate_payment;
            TextView tvImmediatePayment = ViewBindings.findChildViewById(rootView, id);
            if (tvImmediatePayment == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.tv_locate_detail;
            TextView tvLocateDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvLocateDetail == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.tv_locate_title;
            TextView tvLocateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLocateTitle == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.tv_phone_num;
            TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNum == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.tv_remarks;
            TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarks == null) {
                break missingId;
            }

            id = R.id.tv_remarks_title;
            TextView tvRemarksTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarksTitle == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.tv_server_person_list;
            TextView tvServerPersonList = ViewBindings.findChildViewById(rootView, id);
            if (tvServerPersonList == null) {
                break missingId;
            }

            // This is the same R.id.tv_symbol_rmb constant that the detail binding reads. Sharing
            // an ID name across layouts works because each bind searches only under its own root.
            id = R.id.tv_symbol_rmb;
            TextView tvSymbolRmb = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbolRmb == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_total_price_title;
            TextView tvTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPriceTitle == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.tv_view_details;
            TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvViewDetails == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups found a view. The root cast is the last
            // check, so a root of another type fails here rather than earlier.
            return new ActivityMallOrderDetailBinding((ConstraintLayout) rootView, clBottom, icTitleBar,
                    ivLocationIcon, ivMore, llAddressInformation, rcvOrderItem, rlRemark, tvCommodityInformationTitle,
                    tvImmediatePayment, tvLocateDetail, tvLocateTitle, tvPhoneNum, tvRemarks, tvRemarksTitle,
                    tvServerPersonList, tvSymbolRmb, tvTotalPrice, tvTotalPriceTitle, tvViewDetails);
        }
        // id still holds the value from the failed step; for example, a missing tv_view_details
        // leaves its ID here, and getResourceName yields its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a layout without one of these views fails at bind time, not at the
        // first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
