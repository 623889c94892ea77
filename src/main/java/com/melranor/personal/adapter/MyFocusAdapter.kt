/*
 * Renders followed companies from CompanyEntity data. The logo URL is PHOTOS_HOST joined with the
 * entity's logo path and loads through GlideUtils with a default image. The name, distance and
 * star rating are filled into text views and a rating bar.
 */
package com.melranor.personal.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.melranor.personal.R
import com.melranor.personal.ui.service.CompanyEntity
import com.willy.ratingbar.BaseRatingBar

class MyFocusAdapter(list: MutableList<CompanyEntity>) : BaseQuickAdapter<CompanyEntity, BaseViewHolder>(R.layout.item_my_focus, list) {

    override fun convert(
        holder: BaseViewHolder,
        item: CompanyEntity
    ) {
        GlideUtils.loadImage(
            context, HttpUtils.PHOTOS_HOST + item.companyLogoPath,
            holder.getView<ImageView>(R.id.company_logo),
            R.mipmap.img_default_1_1
        )
        val rate = item.stars
        holder.setText(R.id.company_address, item.companyName)
            .setText(R.id.company_distance, context.getString(R.string.distance_to_you) + item.distance + "Km")
            .setText(R.id.tv_rate, "$rate")
        // The same stars value feeds the numeric label and the rating bar, converted to Float for
        // the bar.
        val mRatingView = holder.getView<BaseRatingBar>(R.id.rating_view)
        mRatingView.setRating(rate.toFloat())
    }
}
