/*
 * Draws selectable disease tags inside a tag layout. A tap flips the item's isSelected flag,
 * redraws that tag and notifies mOnItemClickListener. The flag lives on the entity itself, so a
 * rebind restores each tag's state, and the caller can read the selection from the list.
 */
package com.melranor.personal.stick.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.melranor.personal.R
import com.melranor.personal.adapter.BaseTagAdapter
import com.melranor.personal.stick.entity.StickMajorDiseaseListEntity
import com.melranor.personal.widgets.RoundTextView

class StickMajorDiseaseAdapter(context: Context, dataList: MutableList<StickMajorDiseaseListEntity>) : BaseTagAdapter<StickMajorDiseaseListEntity>(context, dataList, R.layout.item_flow_major_disease_stick) {
    /**
     * Set by the caller. It receives the position and the item after the flag is flipped, so it
     * sees the new state.
     */
    var mOnItemClickListener: ((Int, StickMajorDiseaseListEntity) -> Unit)? = null
    override fun convert(view: View, position: Int, item: StickMajorDiseaseListEntity) {
        val mTvFlow = view.findViewById<RoundTextView>(R.id.rtv_flow)
        mTvFlow.text = item.name
        // A tap on an unselected tag sets isSelected to true, asks for that position to be
        // redrawn, and then calls the listener.
        mTvFlow.setOnClickListener {
            item.isSelected = !item.isSelected
            notifyItemChanged(position)
            mOnItemClickListener?.invoke(position,item)
        }
        // Both branches set the background, border and text colours, so a reused view never keeps
        // the other state's colours.
        if (item.isSelected) {
            mTvFlow.setBackColor(ContextCompat.getColor(mContext, R.color.cffefe4))
            mTvFlow.setBorderColor(ContextCompat.getColor(mContext, R.color.cfb6401))
            mTvFlow.setTextColor(ContextCompat.getColor(mContext, R.color.cfc4a1a))
        } else {
            mTvFlow.setBackColor(ContextCompat.getColor(mContext, R.color.cf7f7f7))
            mTvFlow.setBorderColor(ContextCompat.getColor(mContext, R.color.cf7f7f7))
            mTvFlow.setTextColor(ContextCompat.getColor(mContext, R.color.c333))
        }
    }
}
