/*
 * Shows a vertical list of order item rows, each with an image, name, price and quantity. setData
 * refills the layout from a list and reuses row views cached across calls, inflating only when the
 * new list is longer than any before. A click listener may be set before or after setData: setData
 * binds it to new rows if it is already present, and setItemCallListener binds it to every cached
 * row.
 */
package com.melranor.personal.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.widgets.round.RoundImageView
import com.melranor.personal.R
import com.melranor.personal.entity.mall.MallOrderItemEntity

class MallItemView : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, defStyle: Int) : super(context, set, defStyle) {
        // Vertical orientation stacks the rows in list order.
        orientation = VERTICAL
    }

    private var mItemCallListener: ((MallOrderItemEntity.GoodsOrderItemsBean, Int) -> Unit)? = null
    /**
     * This cache only grows, so it holds as many rows as the longest list passed to setData so
     * far.
     */
    private val mViewList: ArrayList<View> by lazy { ArrayList<View>() }
    private val mItemList: ArrayList<MallOrderItemEntity.GoodsOrderItemsBean> by lazy { ArrayList<MallOrderItemEntity.GoodsOrderItemsBean>() }

    fun setItemCallListener(itemCallListener: (MallOrderItemEntity.GoodsOrderItemsBean, Int) -> Unit) {
        mItemCallListener = itemCallListener
        // Looks up the item by index when the click happens, so a click reflects the list from the
        // latest setData.
        mViewList.forEachIndexed { i, view ->
            view.setOnClickListener {
                mItemCallListener?.invoke(mItemList[i], i)
            }
        }
    }

    fun setData(dataList: List<MallOrderItemEntity.GoodsOrderItemsBean>) {
        mItemList.clear()
        // Old rows are detached before the cached views are added again, so no view is added to
        // this layout twice.
        removeAllViews()
        mItemList.addAll(dataList)
        mItemList.forEachIndexed { index, bean ->
            // Reuse already inflated item views, inflate only the missing ones
            val childView: View = if (index >= mViewList.size) {
                // Inflated with no parent, so addView gives the row this layout's default layout
                // params.
                val view = inflate(context, R.layout.view_mall_item, null)
                mViewList.add(view)
                view
            } else {
                mViewList[index]
            }
            addView(childView)
            setListener(childView, index, bean)
            reSetShowView(childView, bean)
        }
    }

    private fun reSetShowView(view: View, item: MallOrderItemEntity.GoodsOrderItemsBean) {
        val ivPhoto = view.findViewById<RoundImageView>(R.id.iv_photo)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val tvPrice = view.findViewById<TextView>(R.id.tv_price)
        val tvConut = view.findViewById<TextView>(R.id.tv_count)

        GlideUtils.loadImage(context, HttpUtils.PHOTOS_HOST + item.itemListImgUrl, ivPhoto, R.mipmap.img_default_1_1)
        tvName.text = item.itemName
        // Two decimals with the default locale, e.g. 12.5 shows as the currency symbol, a space
        // and "12.50".
        tvPrice.text = context.getString(R.string.symbol_rmb) + " " + String.format("%.2f", item.price)
        tvConut.text = "×" + item.quantity
    }

    private fun setListener(childView: View, index: Int, item: MallOrderItemEntity.GoodsOrderItemsBean) {
        // When no listener is set yet, the row gets no click handler until setItemCallListener
        // runs.
        mItemCallListener?.let { listener ->
            childView.setOnClickListener {
                listener.invoke(item, index)
            }
        }
    }

}
