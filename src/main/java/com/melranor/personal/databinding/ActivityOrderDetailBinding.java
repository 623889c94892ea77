/*
 * Binds the activity_order_detail layout: a ConstraintLayout root with a RecyclerView, two
 * LinearLayouts, four TextViews and two views held as plain View. Inflation, through either
 * overload, yields the root view, and bind resolves nine ids under it. Lookup is in a fixed order,
 * and the first missing view aborts with an exception naming its id. The resulting instance only
 * holds references; it keeps no other state of its own.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

/**
 * 订单详情
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so bind accepts any view type with this id and callers must cast before
     * using subclass methods.
     */
    @NonNull
    public final View icTitleBar;

    @NonNull
    public final LinearLayout llOrderInfo;

    @NonNull
    public final LinearLayout llSettleAccounts;

    @NonNull
    public final RecyclerView rcvItemOrder;

    @NonNull
    public final TextView tvCopyOrderNum;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvOrderStat;

    /**
     * Also held as plain View, so any view type under v_bg satisfies bind.
     */
    @NonNull
    public final View vBg;

    private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
                                                         @NonNull View icTitleBar, @NonNull LinearLayout llOrderInfo,
                                                         @NonNull LinearLayout llSettleAccounts, @NonNull RecyclerView rcvItemOrder,
                                                         @NonNull TextView tvCopyOrderNum, @NonNull TextView tvIntegral,
                                                         @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderStat, @NonNull View vBg) {
        this.rootView = rootView;
        this.icTitleBar = icTitleBar;
        this.llOrderInfo = llOrderInfo;
        this.llSettleAccounts = llSettleAccounts;
        this.rcvItemOrder = rcvItemOrder;
        this.tvCopyOrderNum = tvCopyOrderNum;
        this.tvIntegral = tvIntegral;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderStat = tvOrderStat;
        this.vBg = vBg;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment; the root then has no parent-derived
        // layout params until someone adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned view is the layout root that bind casts. When
        // attachToParent is true, the next step adds it to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Lookups run in declaration order. For icTitleBar any view type passes, but for typed
            // fields like llOrderInfo a view of the wrong type throws ClassCastException instead
            // of breaking.
            id = R.id.ic_title_bar;
            View icTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (icTitleBar == null) {
                break missingId;
            }

            id = R.id.ll_order_info;
            LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
            if (llOrderInfo == null) {
                break missingId;
            }

            id = R.id.ll_settle_accounts;
            LinearLayout llSettleAccounts = ViewBindings.findChildViewById(rootView, id);
            if (llSettleAccounts == null) {
                break missingId;
            }

            id = R.id.rcv_item_order;
            RecyclerView rcvItemOrder = ViewBindings.findChildViewById(rootView, id);
            if (rcvItemOrder == null) {
                break missingId;
            }

            id = R.id.tv_copy_order_num;
            TextView tvCopyOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_integral;
            TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_order_stat;
            TextView tvOrderStat = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStat == null) {
                break missingId;
            }

            id = R.id.v_bg;
            View vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeeded; the cast requires the layout's root
            // to be a ConstraintLayout.
            return new ActivityOrderDetailBinding((ConstraintLayout) rootView, icTitleBar, llOrderInfo,
                    llSettleAccounts, rcvItemOrder, tvCopyOrderNum, tvIntegral, tvOrderNumber, tvOrderStat,
                    vBg);
        }
        // If, say, every view except tv_order_stat is present, id holds R.id.tv_order_stat at the
        // break and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
