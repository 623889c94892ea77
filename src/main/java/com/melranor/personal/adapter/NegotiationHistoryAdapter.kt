/*
 * Shows negotiation history entries with two layouts chosen by item type. Type 0 uses a default
 * layout and gets no binding in convert. Type 1 uses a refund-application layout that holds a
 * nested photo list, bound each time the row is shown.
 */
package com.melranor.personal.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.widgets.decoration.HorizontalItemDecoration
import com.melranor.personal.R
import com.melranor.personal.entity.BasePhoto
import com.melranor.personal.entity.refund.NegotiationHistoryEntity

class NegotiationHistoryAdapter(dataList: MutableList<NegotiationHistoryEntity>) : BaseMultiItemQuickAdapter<NegotiationHistoryEntity, BaseViewHolder>(dataList) {

    init {
        // Types are registered in init so the multi-item base class has a layout for each item
        // type before any row is bound.
        addItemType(0, R.layout.item_negotiation_history_defult)
        addItemType(1, R.layout.item_negotiation_history_apply_refund)
    }

    override fun convert(holder: BaseViewHolder, item: NegotiationHistoryEntity) {
        when (holder.itemViewType) {
            1 -> {
                // Five empty BasePhoto entries are built on every bind rather than taken from the
                // entity.
                val photoList =
                    arrayListOf<BasePhoto>(
                        BasePhoto(),
                        BasePhoto(),
                        BasePhoto(),
                        BasePhoto(),
                        BasePhoto()
                    )
                val gridView = holder.getView<RecyclerView>(R.id.rcv_refund_photo)
                // Rows are recycled, so the spacing decoration is added only when the list has
                // none; adding one on every bind would stack the spacing.
                if(gridView.itemDecorationCount==0){
                    gridView.addItemDecoration(HorizontalItemDecoration(
                        context,10
                    ))
                }
                // A new DefultPhotoAdapter replaces the previous one on each bind.
                gridView.adapter = DefultPhotoAdapter(photoList)
            }
        }

    }
}
