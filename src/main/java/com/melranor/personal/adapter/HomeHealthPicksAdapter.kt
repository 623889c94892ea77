/*
 * Binds health-pick rows with price, name, description, order count, a coupon marker and a photo
 * loaded from PHOTOS_HOST plus the service's photo path.
 */
package com.melranor.personal.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.melranor.personal.R
import com.melranor.personal.entity.HomeRecommendEntity
import com.melranor.personal.utils.CommonUtil

/**
 * 健康精选 适配器
 */
class HomeHealthPicksAdapter(dataList: MutableList<HomeRecommendEntity>) :
    BaseQuickAdapter<HomeRecommendEntity, BaseViewHolder>(R.layout.item_home_health_picks, dataList) {

    /**
     * A format string from resources into which the order count is inserted. It is resolved once,
     * on first bind.
     */
    private val mPersonPlacesOrder by lazy {
        context.getString(R.string.person_places_order)
    }

    override fun convert(
        helper: BaseViewHolder,
        item: HomeRecommendEntity
    ) {
        // The price gets two decimals before changePricePointSize; unlike HomeGoodAdapter, no
        // suffix string is added.
        helper.setText(
            R.id.tvServerPrice,
            CommonUtil.changePricePointSize(String.format("%.2f", item.price))
        )
            .setText(R.id.tvServiceName, item.serviceName)
            .setText(R.id.tvServerIntroduce, item.serviceDescription)
            .setText(R.id.tvOrdersNumber, String.format(mPersonPlacesOrder, item.num))
            .setGone(R.id.ivCoupons,item.isCoupons == 0)

        // img_default_1_1 is passed as the fallback image for the service photo.
        GlideUtils.loadImage(
            context,
            HttpUtils.PHOTOS_HOST + item.servicePhotoPath,
            helper.getView<ImageView>(R.id.rivServerPhoto),
            R.mipmap.img_default_1_1
        )
    }

}
