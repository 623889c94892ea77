/*
 * Fills each care station row from its entity: the logo, name, address, hours, distance, score, an
 * open or closed status label with an icon, and a star rating. The score text and the rating bar
 * come from the same star value, so they always agree.
 */
package com.melranor.personal.ui.service

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.SizeUtil
import com.melranor.personal.R
import com.willy.ratingbar.BaseRatingBar

class NursingStationAdapter(list: MutableList<CompanyEntity>) :
    BaseQuickAdapter<CompanyEntity, BaseViewHolder>(R.layout.item_nurse_station, list) {
    override fun convert(holder: BaseViewHolder, item: CompanyEntity) {
        val ivLogo = holder.getView<ImageView>(R.id.iv_logo)
        // The logo URL is the photo host prefix joined to the entity's relative logo path, and
        // img_default_1_1 is passed as the default image.
        GlideUtils.loadImage(context, HttpUtils.PHOTOS_HOST + item.companyLogoPath, ivLogo, R.mipmap.img_default_1_1)
        val stars = item.stars
        holder.setText(R.id.tv_station_name, item.companyName)
            .setText(R.id.tv_address, item.address)
            .setText(R.id.tv_business_time, context.getString(R.string.business_time) + " : " + item.opentime + " - " + item.endtime)
            .setText(R.id.tv_distance, context.getString(R.string.distance_to_you) + item.distance + "Km")
            .setText(R.id.tv_score, stars.toString())
        val tvBusiness = holder.getView<TextView>(R.id.tv_business)
        // Padding is set on every bind, because rows are recycled and each bind must fully style
        // the view.
        tvBusiness.compoundDrawablePadding = SizeUtil.dp2px(context, 4f)
        val businessIcon = ContextCompat.getDrawable(context, R.mipmap.icon_business)
        val noBusinessIcon = ContextCompat.getDrawable(context, R.mipmap.icon_non_business)
        // 1 = open, 2 = being upgraded, anything else = closed
        when (item.companyStatus) {
            1 -> {
                tvBusiness.setCompoundDrawablesWithIntrinsicBounds(businessIcon, null, null, null)
                tvBusiness.text = context.getString(R.string.in_business)
            }
            // Status 2 uses the same not-open icon as a closed station but gets its own label.
            2 -> {
                tvBusiness.setCompoundDrawablesWithIntrinsicBounds(noBusinessIcon, null, null, null)
                tvBusiness.text = context.getString(R.string.under_upgrade)
            }
            else -> {
                tvBusiness.setCompoundDrawablesWithIntrinsicBounds(noBusinessIcon, null, null, null)
                tvBusiness.text = context.getString(R.string.resting)
            }
        }
        val ratingBar = holder.getView<BaseRatingBar>(R.id.ratingBar)
        // The integer stars become the bar's float rating, so 4 becomes 4.0f.
        ratingBar.rating = stars.toFloat()
    }
}
