package com.melranor.personal.entity;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melranor.personal.R;

/**
 * Clicks on the children of order rows, and the tab position to status maps of the order lists.
 */
public class OrderItemChildClickListener {

    public interface OnOrderChildItemChildClickListener {
        /**
         * A child of an order row: type is the list's status, position the order row.
         */
        void OnOrderChildItemChildClick(int type, BaseQuickAdapter<?, ?> adapter, View view, int position);

        /**
         * A child of a service row inside an order: groupPosition is the order row, position the
         * service row.
         */
        void OnOrderServerChildItemChildClick(int type, BaseQuickAdapter<?, ?> adapter, View view, int groupPosition, int position);
    }

    /**
     * Order list tabs: 0 finished, 1 cart (unpaid), 2 underway, 3 canceled, as StatusID 2, 0, 1, 3.
     */
    public static int getStatusForPosition(int position) {
        switch (position) {
            case 0:
                return 2;
            case 1:
                return 0;
            case 2:
                return 1;
            default:
                return 3;
        }
    }

    /**
     * Service order tabs: all 99, to be reviewed 1, to be served 3, to be evaluated 8, complete 9.
     */
    public static int getServerStatusForPosition(int position) {
        switch (position) {
            case 1:
                return 1;
            case 2:
                return 3;
            case 3:
                return 8;
            case 4:
                return 9;
            default:
                return 99;
        }
    }

    /**
     * Name of an order status: 0 to be paid, 1 underway, 2 finished, 3 canceled.
     */
    public static String getStatusName(Context context, int statusID) {
        switch (statusID) {
            case 0:
                return context.getString(R.string.to_be_paid);
            case 1:
                return context.getString(R.string.underway);
            case 2:
                return context.getString(R.string.finished);
            default:
                return context.getString(R.string.canceled);
        }
    }
}
