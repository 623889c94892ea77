/*
 * Shows a bottom dialog of charge details, reusing the caller's dialog when one is passed and
 * returning it so the next call can pass it back.
 */
package com.melranor.personal.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalravex.common.widgets.dialog.CustomLayoutDialog
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.melranor.personal.R
import com.melranor.personal.adapter.CheckMoneyAdapter
import com.melranor.personal.decoration.CheckMoneyDecoration

object NotGeneralLayoutDialogUtil {

    fun showCheckMoneyDialog(context: Context, checkMoneyDialog: LayoutDialog?,title:String): LayoutDialog{
        // A null argument creates a new bottom-anchored dialog from the check-money layout;
        // otherwise the given one is reused as is.
        var checkdialog=if (checkMoneyDialog==null){
            CustomLayoutDialog(context, R.style.ActionSheetDialogStyle, R.layout.dialog_bottom_check_money, Gravity.BOTTOM)
        }else{
            checkMoneyDialog
        }
        checkdialog.let {
            // Showing only when hidden lets repeated calls refresh a reused dialog without calling
            // show twice.
            if (!it.isShowing){
                it.show()
            }
            it.findViewById<View>(R.id.tv_i_got_it)?.setOnClickListener {
                checkdialog.dismiss()
            }
            it.findViewById<View>(R.id.tv_charge_detail_close)?.setOnClickListener {
                checkdialog.dismiss()
            }
            // The layout must contain rcv_detail_list; the !! throws if the view is missing.
            var rlv=it.findViewById<RecyclerView>(R.id.rcv_detail_list)!!
            rlv.let {
                // Adding the decoration only when none exists keeps repeat calls from stacking
                // decorations.
                if (it.itemDecorationCount == 0) it.addItemDecoration(CheckMoneyDecoration(context))
                // Each call replaces any earlier adapter with a new one over the fixed items 1, 2,
                // 3.
                val ar=arrayListOf<Any>(1,2,3)
                val adpter=CheckMoneyAdapter(data = ar)
                rlv.adapter=adpter
            }
        }
        return checkdialog
    }

}
