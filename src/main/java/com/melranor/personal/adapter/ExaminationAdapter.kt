/*
 * Lists exam reports, showing each report's examName and a short time cut from the end of its
 * createDate text.
 */
package com.melranor.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.personal.R
import com.melranor.personal.entity.MemberUserPhyInfoEntity

/**
 * 报告适配器
 */
class ExaminationAdapter(dataList: MutableList<MemberUserPhyInfoEntity>) :
    BaseQuickAdapter<MemberUserPhyInfoEntity, BaseViewHolder>(R.layout.item_examination, dataList) {


    override fun convert(holder: BaseViewHolder, item: MemberUserPhyInfoEntity) {

        // Keeps characters from length-8 up to length-3, so text ending in "09:30:15" shows
        // "09:30". A null createDate, or one under 8 characters, leaves the time view as it was.
        item.createDate?.apply {
            if(this.length>=8){
                holder.setText(R.id.tvExaminationTime, this.substring(this.length - 8, this.length - 3))
            }
        }

        holder.setText(R.id.tvExaminationName,item.examName)


    }
}
