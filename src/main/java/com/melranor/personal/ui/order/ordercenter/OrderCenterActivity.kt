/*
 * Runs the order-center screen: a back button, a search field that opens the search screen, a
 * filter link that shows a filter dialog and then the filter screen, and a tab strip bound to a
 * ViewPager2. Selecting a tab restyles its label and writes the matching TabCategory into a view
 * model scoped to this activity. The pages read that value from the same view model. The pager
 * adapter is set before TabLayoutMediator attaches, because attach reads the adapter to build the
 * tabs.
 */
package com.melranor.personal.ui.order.ordercenter

import android.content.Intent
import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSONObject
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.melranor.personal.R
import com.melranor.personal.databinding.ItemTabOrderCenterBinding
import com.melranor.personal.widgets.CustomSearchView

@Suppress("DEPRECATION")
class OrderCenterActivity : BaseMvpActivity<FastPresenter, FastModel>() {

    /**
     * Indexed by tab position, so this order must match the order of TabCategory constants; a tab
     * position past the last entry would throw.
     */
    private val tabTitles = arrayOf(
        R.string.all,
        R.string.to_be_paid,
        R.string.to_be_reviewed,
        R.string.to_be_served,
        R.string.to_be_evaluated
    )

    /**
     * Scoped to this activity, so every OrderCenterFragment that asks through requireActivity()
     * gets this same instance.
     */
    private val viewModel: OrderCenterViewModel by lazy {
        ViewModelProvider(this).get(OrderCenterViewModel::class.java)
    }

    companion object {
        /**
         * Starts the screen from any activity with no extras.
         */
        fun invoke(activity: Activity) {
            val intent = Intent(activity, OrderCenterActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_center
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<CustomSearchView>(R.id.csv_search).setClickAction {
            OrderCenterSearchActivity.invoke(this)
        }

        initTabLayoutViewPager()

        findViewById<TextView>(R.id.tv_filter).setOnClickListener {
            // The lambda goes to the dialog helper, which decides when the filter screen is
            // opened.
            OrderCenterUtil.showFilterDialog(this) {
                OrderCenterFilterActivity.invoke(this)
            }
        }
    }

    private fun initTabLayoutViewPager() {
        // Must run before attach below, which needs the pager to already have an adapter.
        findViewById<ViewPager2>(R.id.viewPager2).adapter = OrderCenterViewPagerAdapter(this)
        findViewById<TabLayout>(R.id.tabLayout)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Safe calls cover tabs whose custom view has not been set yet by the
                    // mediator.
                    tab?.customView?.findViewById<TextView>(R.id.tv_content)?.apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                        setTextColor(getColor(R.color.c222))
                    }
                    tab?.apply {
                        // The position picks the category by ordinal, e.g. position 2 gives the
                        // third TabCategory constant, and observing pages compare it with their
                        // own.
                        viewModel.tabCategory.value = TabCategory.values()[position]
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<TextView>(R.id.tv_content)?.apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        setTextColor(getColor(R.color.c444444))
                    }
                }

                // Reselecting keeps the current style and category, so observers see no new value.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

        // Runs once per pager position and replaces the default tab label with an inflated custom
        // view, whose text view the listener above restyles.
        TabLayoutMediator(
            findViewById<TabLayout>(R.id.tabLayout),
            findViewById<ViewPager2>(R.id.viewPager2)
        ) { tab, position ->
            val tabBinding =
                ItemTabOrderCenterBinding.inflate(LayoutInflater.from(this), tab.parent, false)
            tabBinding.tvContent.apply {
                text = getString(tabTitles[position])
            }
            // Without this custom view, the selected and unselected handlers find no tv_content
            // and change nothing.
            tab.customView = tabBinding.root
        }.attach()
    }

    override fun onError(msg: String, code: String) {
    }

    override fun onSuccess(json: JSONObject, code: String) {
    }

    override fun showNetworkError(code: String) {
    }
}
