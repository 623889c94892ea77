/*
 * Vertical title-over-content item, inflated through view binding, styled from XML attributes and
 * adjustable through setters. Colours fall back to colour resources, and both text sizes fall back
 * to 14sp converted to pixels. Any exception while styling is printed, and the TypedArray is
 * recycled either way.
 */
package com.melranor.personal.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.melranor.personal.R
import com.melranor.personal.databinding.ViewDetailFormItemBinding

class DetailFormItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :  LinearLayout(context, attrs, defStyle){
    private val mViewBind : ViewDetailFormItemBinding

    init {
        orientation = VERTICAL
        mViewBind = ViewDetailFormItemBinding.inflate(LayoutInflater.from(context),this,true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DetailFormItemView)
        try {
            val titleTextColor =
                typedArray.getColor(R.styleable.DetailFormItemView_df_title_text_color, ContextCompat.getColor(context,R.color.c666666))
            // getDimension yields pixels, which is why the sizes are applied with COMPLEX_UNIT_PX
            // below; the 14sp fallback is converted through the display metrics to match.
            val titleTextSize =
                typedArray.getDimension(R.styleable.DetailFormItemView_df_title_text_size,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics))
            val contentTextColor =
                typedArray.getColor(R.styleable.DetailFormItemView_df_content_text_color, ContextCompat.getColor(context,R.color.c1d1d20))
            val contentTextSize =
                typedArray.getDimension(R.styleable.DetailFormItemView_df_content_text_size, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics))
            val titleText = typedArray.getString(R.styleable.DetailFormItemView_df_title_text)
            val contentText = typedArray.getString(R.styleable.DetailFormItemView_df_content_text)

            // A missing text attribute becomes an empty string rather than null.
            mViewBind.tvTitle.text = titleText ?: ""
            mViewBind.tvTitle.setTextColor(titleTextColor)
            mViewBind.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
            mViewBind.tvContent.setTextColor(contentTextColor)
            mViewBind.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize)
            mViewBind.tvContent.text = contentText ?: ""
        }catch (e : Exception){
            e.printStackTrace()
        }finally {
            typedArray.recycle()
        }
    }
    fun setTitleText(title : String){
        mViewBind.tvTitle.text = title
    }
    fun setTitleTextColor(titleTextColor : Int){
        mViewBind.tvTitle.setTextColor(titleTextColor)
    }
    /**
     * Unlike the constructor's pixel sizes, setTextSize(Float) takes sp, so values passed here are
     * treated as sp.
     */
    fun setTitleTextSize(textSize: Float){
        mViewBind.tvTitle.setTextSize(textSize)
    }

    fun setContentText(title : String){
        mViewBind.tvContent.text = title
    }
    fun setContentTextColor(titleTextColor : Int){
        mViewBind.tvContent.setTextColor(titleTextColor)
    }
    /**
     * Also in sp, matching setTitleTextSize.
     */
    fun setContentTextSize(textSize: Float){
        mViewBind.tvContent.setTextSize(textSize)
    }
}
