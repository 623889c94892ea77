/*
 * Binds each SelectSiteEntity to an item_site_select row, joining its address parts into one line
 * and greying out addresses marked as outside range. One row at a time is highlighted, chosen by
 * mSelectMedicalCustomerAddressID. The edit, delete and default icons are registered as child
 * click views, so their taps reach the host's child click listener instead of being handled here.
 */
package com.melranor.personal.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.StringUtils
import com.melranor.personal.R
import com.melranor.personal.entity.SelectSiteEntity

class SiteSelectAdapter constructor(dataList:MutableList<SelectSiteEntity>) :
    BaseQuickAdapter<SelectSiteEntity, BaseViewHolder>(R.layout.item_site_select,dataList) {

    /**
     * A value of -1 highlights no row; a new value shows up only after rows are rebound, since
     * convert reads it at bind time.
     */
    var mSelectMedicalCustomerAddressID = -1

    init {

        addChildClickViewIds(R.id.iv_edit_site,R.id.iv_delete_site,R.id.iv_select_defult_site)
        mSelectMedicalCustomerAddressID = -1
    }

    override fun convert(holder: BaseViewHolder, item: SelectSiteEntity) {
        // The background shows only on an id match, e.g. selected 5 and item 5.
        holder.setGone(R.id.iv_item_site_bg,!(mSelectMedicalCustomerAddressID == item.medicalCustomerAddressID))
            .setGone(R.id.iv_site_out_range_icon,!item.isOutside)
            .setImageResource(R.id.iv_select_defult_site, if(item.isIsDefault) R.mipmap.select_icon else R.mipmap.noselect_icon)
            .setText(R.id.tv_site_name,item.provinceName + item.cityName+ item.contactAdress + item.detailAddress)
            .setText(R.id.tv_phone_number,StringUtils.getHindShowNumber(item.mobileNumber,3,4))

        // Outside-range items use c777 for both texts; in-range items use c333333 for the name and
        // c444444 for the secondary line.
        val textColor = if(item.isOutside) ContextCompat.getColor(context, R.color.c777) else ContextCompat.getColor(context, R.color.c333333)
        val sonTextColor = if(item.isOutside) ContextCompat.getColor(context, R.color.c777) else ContextCompat.getColor(context, R.color.c444444)
        holder.setTextColor(R.id.tv_site_name,textColor)
        holder.setTextColor(R.id.tv_defult_server_site,sonTextColor)
    }
}
