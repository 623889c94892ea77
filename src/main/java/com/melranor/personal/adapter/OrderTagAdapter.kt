/*
 * Adapts a list of items that supply a tag string to a flow layout of labels, drawing one position
 * as selected and reporting label taps. The host sets mSelectIndex, isShowIndx and
 * mOnItemClickListener, and getView reads them on each call, so a change shows on the next call to
 * getView.
 */
package com.melranor.personal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.melranor.personal.R
import com.melranor.personal.entity.order.OrderDetailEntity
import com.melranor.personal.widgets.RoundTextView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class OrderTagAdapter<T : OrderTagAdapter.IOrderTagFlow>(context: Context, dataList: List<T>) : TagAdapter<T>(dataList) {

    interface OnItemClickListener {
        fun onItemClick(position: Int, parent: FlowLayout?)
    }

    var mContext: Context? = context
    /**
     * Position drawn with the selected colours; it starts at 0, so the first tag is highlighted
     * until this is changed.
     */
    var mSelectIndex: Int = 0

    /**
     * When false, the triangle icon is GONE for every tag, selected or not.
     */
    var isShowIndx: Boolean = false

    var mOnItemClickListener: OnItemClickListener? = null

    interface IOrderTagFlow {
        fun getOrderTag(): String
    }

    override fun getView(parent: FlowLayout?, position: Int, data: T): View {
        val hasMedicalServiceExtrasBean = data is OrderDetailEntity.MedicalServiceExtrasBean
        // Only a MedicalServiceExtrasBean whose medicalItemGroupID is 0 counts as a group item,
        // and a group item never shows the triangle.
        val isGroupItem = (hasMedicalServiceExtrasBean
                && (data as OrderDetailEntity.MedicalServiceExtrasBean).medicalItemGroupID == 0)
        val inflater = LayoutInflater.from(mContext)
        // A new view is inflated on every call; none is reused.
        val convertView = inflater.inflate(R.layout.item_flow_order, parent, false)
        val rtvTagLabel = convertView.findViewById<RoundTextView>(R.id.rtv_flow)
        val ivTriangleUpIcon = convertView.findViewById<View>(R.id.iv_triangle_up_icon)
        rtvTagLabel.text = data.getOrderTag()
        // Only the label takes taps; the listener gets the bound position, and a tap does nothing
        // while no listener is set.
        rtvTagLabel.setOnClickListener { v ->
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onItemClick(position, parent)
            }
        }
        if (mSelectIndex == position) {
            ivTriangleUpIcon.visibility = if (isShowIndx) {
                if (isGroupItem) View.GONE else View.VISIBLE
            } else View.GONE
            rtvTagLabel.setBackColor(ContextCompat.getColor(mContext!!, R.color.cffefe4))
            rtvTagLabel.setBorderColor(ContextCompat.getColor(mContext!!, R.color.cfb6401))
            rtvTagLabel.setTextColor(ContextCompat.getColor(mContext!!, R.color.cff3600))
        } else {
            ivTriangleUpIcon.visibility = if (isShowIndx) {
                // INVISIBLE keeps the icon's space on unselected tags, while GONE frees it.
                if (isGroupItem) View.GONE else View.INVISIBLE
            } else View.GONE
            rtvTagLabel.setBackColor(ContextCompat.getColor(mContext!!, R.color.cf7f7f7))
            rtvTagLabel.setBorderColor(ContextCompat.getColor(mContext!!, R.color.cf7f7f7))
            rtvTagLabel.setTextColor(ContextCompat.getColor(mContext!!, R.color.c55))
        }
        return convertView
    }
}
