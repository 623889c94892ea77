/*
 * Shows a person's face photos in a grid. A null entry is drawn as an "add photo" tile instead of
 * a photo. For a real photo, convert loads the circular image and hands the delete and recover
 * views to the item's resetFaceStat together with the whole list.
 */
package com.melranor.personal.stick.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.GlideUtils
import com.melranor.personal.R
import com.melranor.personal.stick.entity.PeopleDetailEntity

class StickPersonnelPhotoAdapter(dataList: MutableList<PeopleDetailEntity.ProfileFaceBean?>) :
    BaseQuickAdapter<PeopleDetailEntity.ProfileFaceBean?, BaseViewHolder>(
        R.layout.item_stick_personnel_photo,
        dataList
    ) {
    override fun convert(
        holder: BaseViewHolder,
        item: PeopleDetailEntity.ProfileFaceBean?
    ) {
        // A null item stands for the "add photo" slot
        if (item == null) {
            // Each branch sets both containers, because a recycled row may have shown the other
            // kind of item.
            holder.setGone(R.id.cl_stick_personnel_photo,true)
            holder.setGone(R.id.cl_add,false)
        }else {
            holder.setGone(R.id.cl_stick_personnel_photo,false)
            holder.setGone(R.id.cl_add,true)
            GlideUtils.loadCircleImage(
                context,
                item.url,
                holder.getView(R.id.iv_photo),
                R.mipmap.defult_profile_img
            )
            // Receives the adapter's full data list as well as this row's delete and recover
            // views.
            item.resetFaceStat(data,holder.getView(R.id.iv_delete),holder.getView(R.id.v_recover))
        }
    }
}
