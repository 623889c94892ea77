package com.melranor.personal.stick.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.GlideUtils
import com.melranor.personal.R
import com.melranor.personal.stick.entity.PersonnelItemEntity

/**
 * <desc>
 * 人员Adapter
 */
class StickPersonnelAdapter(data: MutableList<PersonnelItemEntity>) :
    BaseQuickAdapter<PersonnelItemEntity, BaseViewHolder>(R.layout.item_stick_personnel, data) {

    override fun convert(holder: BaseViewHolder, item: PersonnelItemEntity) {
        holder.setText(R.id.tv_personnel_name, item.friendlyName)
        // A row without a path also goes through Glide, which drops a recycled row's pending
        // request and shows the default profile image that GlideUtils gets as its placeholder.
        GlideUtils.loadCircleImage(
            context,
            item.photoPath,
            holder.getView(R.id.iv_photo),
            R.mipmap.defult_profile_img
        )
        if (item.groupName!=null){
            holder.setText(R.id.tv_personnel_type, item.groupName)
        }
        // The delete icon is always hidden in this list. The type text is set here unconditionally
        // with groupName as it is.
        holder.setGone(R.id.iv_delete,true)
            .setBackgroundResource(R.id.v_recover, R.color.cffd6bf)
            .setText(R.id.tv_personnel_type, item.groupName)
    }
}
