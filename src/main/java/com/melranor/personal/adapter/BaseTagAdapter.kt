/*
 * Base for FlowLayout tag adapters: it inflates a fresh view for each tag and hands it to the
 * subclass's convert to fill. Every inflated view is remembered by position, so notifyItemChanged
 * can rebind one tag in place without the layout rebuilding all of them.
 */
package com.melranor.personal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

abstract class BaseTagAdapter<T>(val mContext: Context, val dataList: List<T>, private val layoutRes: Int) : TagAdapter<T>(dataList) {

    // 维护view的集合
    private val mViewMap: HashMap<Int, View> by lazy { HashMap<Int, View>() }

    /**
     * A new view is inflated on every call rather than reused, and it is bound before it is
     * returned to the layout.
     */
    override fun getView(parent: FlowLayout?, position: Int, t: T): View {

        val view = getItemView(parent, position)
        convert(view, position, t)
        return view
    }

    /**
     * Caching overwrites any earlier view stored for the same position, so only the newest view
     * for a position can be refreshed.
     */
    fun getItemView(parent: FlowLayout?, position: Int): View {
        // 实例化要显示的view
        val inflate = LayoutInflater.from(mContext).inflate(layoutRes, parent as ViewGroup?, false)
        // 缓存
        mViewMap[position] = inflate

        return inflate
    }

    /**
     * 供应用层填充ui数据
     */
    abstract fun convert(view: View, position: Int, t: T)

    /**
     * 通知View发生数据变化
     */
    fun notifyItemChanged(position: Int) {
        // Does nothing if this position was never inflated. Otherwise dataList[position] must
        // still be in range.
        val view: View? = mViewMap[position]
        if(null != view){
            convert(view, position, dataList[position])
        }
    }
}
