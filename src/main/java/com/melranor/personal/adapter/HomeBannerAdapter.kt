/*
 * Supplies home banner pages: each page inflates layout_banner_home and loads the entity's photo
 * into iv_banner.
 */
package com.melranor.personal.adapter

import android.widget.ImageView
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.melranor.personal.R
import com.melranor.personal.entity.HomeBannerEntity
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter :
    BaseBannerAdapter<HomeBannerEntity>() {
    override fun bindData(
        holder: BaseViewHolder<HomeBannerEntity>,
        data: HomeBannerEntity,
        position: Int,
        pageSize: Int
    ) {
        val ivBanner = holder.findViewById<ImageView>(R.id.iv_banner)
        data.apply {
            // photoPath is prefixed with PHOTOS_HOST, and img_default_1_1 is passed as the
            // fallback image.
            GlideUtils.loadImage(
                ivBanner.context, HttpUtils.PHOTOS_HOST + this.photoPath,
                ivBanner, R.mipmap.img_default_1_1
            )
        }
    }

    /**
     * Every view type uses the same page layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_banner_home
    }
}
