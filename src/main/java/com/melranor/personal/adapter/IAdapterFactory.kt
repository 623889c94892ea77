/*
 * Builds a list adapter for a given status code over a supplied data list.
 */
package com.melranor.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

interface IAdapterFactory<T> {
    fun getAdapter(stat: Int, dataList: MutableList<T>): BaseQuickAdapter<T, BaseViewHolder>
}
