/*
 * Shows home service categories as an icon, loaded from PHOTOS_HOST plus photoPath, above the
 * category name.
 */
package com.melranor.personal.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.melranor.personal.R
import com.melranor.personal.entity.HomeServiceGroupEntity

class MainHomeGroupAdapter(list: MutableList<HomeServiceGroupEntity>) :
    BaseQuickAdapter<HomeServiceGroupEntity, BaseViewHolder>(
        R.layout.item_main_home_category, list
    ) {
    override fun convert(holder: BaseViewHolder, item: HomeServiceGroupEntity) {
        // No fallback image is passed here, unlike the banner and pick adapters.
        GlideUtils.loadImage(
            context,
            HttpUtils.PHOTOS_HOST + item.photoPath,
            holder.getView(R.id.iv_category) as ImageView
        )
        holder.setText(R.id.tv_category, item.cateGoryName)
    }

    /**
     * Only delegates to the base class, so binding behaves as if this override were absent.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }
}
