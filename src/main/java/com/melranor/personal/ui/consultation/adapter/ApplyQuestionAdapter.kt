/*
 * Binds each price option row with its name, a two-decimal price, a selected or unselected look,
 * and its comma-separated description shown as tags in a nested flow layout. The selected row is
 * the one whose layout position equals mSelectPosition. A tag click is passed on to the outer item
 * click listener, so tapping a tag acts like tapping the row.
 */
package com.melranor.personal.ui.consultation.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.personal.R
import com.melranor.personal.adapter.BaseTagAdapter
import com.melranor.personal.ui.consultation.entity.DoctorPriceEntity
import com.melranor.personal.utils.CommonUtil
import com.zhy.view.flowlayout.TagFlowLayout

/**
 *
 * 挂号
 */
class ApplyQuestionAdapter(
    dataList: MutableList<DoctorPriceEntity>
) : BaseQuickAdapter<DoctorPriceEntity, BaseViewHolder>(R.layout.item_apply_question, dataList) {
    /**
     * This is the row index drawn as selected. It starts at 0, so the first row is selected until
     * it changes, and convert only reads it, so a caller that changes it must refresh the affected
     * rows.
     */
    var mSelectPosition = 0
    override fun convert(holder: BaseViewHolder, item: DoctorPriceEntity) {

        //项目标题
        holder.setText(com.chat.uikit.R.id.tv_title, item.projectName)
        //项目价格
        holder.setText(R.id.tv_price, CommonUtil.changePricePointSize("%.2f".format(item.price)))
        //选择更新
        if (holder.layoutPosition==mSelectPosition){
            holder.setImageResource(R.id.iv_select,R.mipmap.select_icon)
            holder.setGone(R.id.v_select_bg,false)
        }else{
          holder.setImageResource(R.id.iv_select,R.mipmap.noselect_icon)
             holder.setGone(R.id.v_select_bg,true)
        }


        //项目描述
        val mStrings = item.projectDesc.split(",")
        val descriptionFlow = holder.getView<TagFlowLayout>(R.id.tfl_description)
        val stringList = ArrayList<String>()
        stringList.addAll(mStrings)
        // A new tag adapter is built on every bind, so a recycled row never keeps the previous
        // item's tags; for example, "a,b" gives the two tags a and b.
        descriptionFlow.adapter = ApplyQuestionDescriptionAdapter(context, stringList)
        descriptionFlow.setOnTagClickListener { view, position, parent -> //标签点击事件
            getOnItemClickListener()?.onItemClick(
                this@ApplyQuestionAdapter,
                descriptionFlow,
                holder.layoutPosition
            )
            // Returning true tells the flow layout the tag click is handled.
            true
        }
    }

    class ApplyQuestionDescriptionAdapter(
        context: Context,
        dataList: MutableList<String>
    ) : BaseTagAdapter<String>(context, dataList, R.layout.item_apply_question_description) {
        override fun convert(view: View, position: Int, t: String) {

            val mTextView: TextView = view.findViewById(R.id.tv_desc)
            mTextView.text = t

        }
    }

}
