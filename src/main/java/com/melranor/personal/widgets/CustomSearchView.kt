/*
 * A search bar that either reacts to a tap on its container or lets the user type and submit a
 * query. Styled attributes set the starting mode, hint and text. Calling setClickAction or
 * setSearchAction then picks the mode at run time by toggling interception on the container and
 * the EditText's focusability. Submitting with the keyboard's search key or the search text view
 * hides the soft keyboard and passes the trimmed text to the stored search callback.
 */
package com.melranor.personal.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.melranor.personal.R
import com.melranor.personal.databinding.LayoutCustomSerachBinding
import com.melranor.personal.utils.KeyboardUtils

class CustomSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, def: Int = 0
) : LinearLayout(context, attrs, def) {

    // 显示TextView的搜索 or EditText的搜索
    private var showSearchTextView: Boolean = true

    // EditText's 默认hint
    private var hint: String = ""

    // EditText's 默认填充content
    private var content: String = ""

    /**
     * Both callbacks default to no-ops, so taps or searches before a setter is called do nothing.
     */
    private var searchAction: (String) -> Unit = {}
    private var clickAction: () -> Unit = {}

    /**
     * Inflation attaches the layout to this view, and the first access, in init, is what triggers
     * it.
     */
    private val binding by lazy {
        LayoutCustomSerachBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {

        // 属性
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomSearchView)
        showSearchTextView =
            array.getBoolean(R.styleable.CustomSearchView_showTextView, true)
        hint = array.getString(R.styleable.CustomSearchView_csv_hint).orEmpty()
        content = array.getString(R.styleable.CustomSearchView_csv_content).orEmpty()
        array.recycle()

        binding.containerSearch.setOnClickListener {
            clickAction()
        }

        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) clickSearch(binding.etSearch)
            // Returning false leaves the editor's default action handling in place, even after a
            // search has run.
            return@setOnEditorActionListener false
        }

        binding.tvSearch.setOnClickListener {
            clickSearch(it)
        }

        // With showTextView false the click group is hidden, which leaves the input field in use.
        binding.groupClickSearch.visibility = if (!showSearchTextView) {
            // 可输入
            GONE
        } else {
            // 点击(默认隐藏EditText输入框交互)
            VISIBLE
        }
        binding.etSearch.hint = hint
        binding.etSearch.setText(content)
    }

    fun setSearchAction(block: (String) -> Unit) {
        binding.containerSearch.setIntercept(false) // 一定要设置（不为false，parent会拦截子控件的事件，然后子控件不会调用search事件）
        binding.etSearch.isFocusable = true
        searchAction = block
    }

    fun setClickAction(block: () -> Unit) {
        binding.containerSearch.setIntercept(true)
        binding.etSearch.isFocusable = false
        clickAction = block
    }

    /**
     * The text is trimmed, so "  tea " gives "tea", the same value clickSearch passes on.
     */
    fun getContent(): String = binding.etSearch.text.toString().trim()

    fun setContent(content: String) {
        this.content = content
        binding.etSearch.setText(content)
    }

    fun clear() = binding.etSearch.setText("")

    private fun clickSearch(view: View) {
        KeyboardUtils.hideSoftInputForView(context, view)
        searchAction(binding.etSearch.text.toString().trim())
    }
}
