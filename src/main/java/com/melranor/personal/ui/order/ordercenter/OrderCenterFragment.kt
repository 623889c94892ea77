/*
 * One pager page that belongs to a single TabCategory. newInstance stores the category under the
 * "tabCategory" key, and initUI reads it back. The page then observes the activity-scoped view
 * model and acts only when the selected category equals its own.
 */
package com.melranor.personal.ui.order.ordercenter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.fragment.BaseMvpFragment
import com.melranor.personal.R

@Suppress("DEPRECATION")
class OrderCenterFragment : BaseMvpFragment<FastPresenter, FastModel>() {

    /**
     * Stays ALL only when the fragment has no arguments bundle.
     */
    private var tabCategory: TabCategory = TabCategory.ALL
    private val viewModel: OrderCenterViewModel by lazy {
        // The lazy lookup must wait until the fragment is attached, because requireActivity()
        // throws before then.
        ViewModelProvider(requireActivity()).get(OrderCenterViewModel::class.java)
    }

    companion object {
        fun newInstance(tabCategory: TabCategory): Fragment {
            val fragment = OrderCenterFragment()
            val bundle = Bundle()
            // Enum constants are Serializable, so the category fits into the arguments bundle as
            // is.
            bundle.putSerializable("tabCategory", tabCategory)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_center
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        if (arguments!=null) {
            // The cast throws if the bundle lacks this key, so pages should be created through
            // newInstance.
            tabCategory = arguments!!.getSerializable("tabCategory") as TabCategory
        }
        // The observer is tied to this page's view lifecycle, and every page receives each change.
        viewModel.tabCategory.observe(viewLifecycleOwner) { category ->
            if (category != tabCategory) {
                // Pages for other categories ignore the change.
                return@observe
            }
            // For example, the page for the third constant prints "tabCategory 2" when the third
            // tab is selected.
            println("tabCategory ${category.ordinal}")
        }
    }

    override fun onError(msg: String, code: String) {
    }

    override fun onSuccess(json: JSONObject, code: String) {
    }

    override fun showNetworkError(code: String) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
