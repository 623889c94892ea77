/*
 * Binds search results like the product list, adding a one-decimal star rating and a two-line
 * description that can expand. Each holder forwards clicks on the description's other text to the
 * item click listener, so those taps act like a row tap. The description text is set only after
 * layout, once the view's width is known.
 */
package com.melranor.personal.ui.service

import android.view.View
import android.view.ViewTreeObserver

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.widgets.round.RoundConstraintLayout
import com.jalravex.common.widgets.round.RoundImageView
import com.melranor.personal.R
import com.melranor.personal.entity.MedicalServiceEntity
import com.melranor.personal.utils.CommonUtil
import com.melranor.personal.widgets.ExpandStringTextView

class ServiceProductSearchAdapter(
    list: MutableList<MedicalServiceEntity>
) : BaseQuickAdapter<MedicalServiceEntity, BaseViewHolder>(R.layout.item_service_search, list) {

    /**
     * The listener is attached once per holder. layoutPosition is read at click time, so it
     * matches the row the holder shows when tapped.
     */
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        val baseViewHolder = super.createBaseViewHolder(view)
        baseViewHolder.getViewOrNull<ExpandStringTextView>(R.id.etv_content)?.setOtherTextClickListener {
            getOnItemClickListener()?.onItemClick(this, it, baseViewHolder.layoutPosition)
        }
        return baseViewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun convert(holder: BaseViewHolder, item: MedicalServiceEntity) {
        val ivImage = holder.getView<RoundImageView>(R.id.riv_image)
        GlideUtils.loadImage(context, item.servicePhotoPath, ivImage, R.mipmap.img_default_1_1)
        holder.setText(R.id.tv_title, item.serviceName)
            .setText(R.id.tv_currency, item.currencyName)
            .setText(R.id.tv_rating, String.format("%.1f", item.stars))
            .setText(R.id.tv_price, CommonUtil.changePricePointSize(String.format("%.2f", item.price) + " " + context.getString(R.string.rise)))
        val container = holder.getView<RoundConstraintLayout>(R.id.container)
        val etvContent = holder.getView<ExpandStringTextView>(R.id.etv_content)
        etvContent.maxLines = 2
        // The text view needs its measured width to decide where to cut the text, and that width
        // is zero before layout. The listener waits for a layout pass, sets the text, then removes
        // itself so it runs once.
        container.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                etvContent.initWidth(etvContent.width)
                etvContent.setCloseText(item.serviceDescription)
                container.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

}
