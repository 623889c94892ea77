/*
 * Hosts the mall order screens: four fragments in a ViewPager2 linked to a TabLayout, opened at
 * the page chosen by the launching intent. Callers start it through the companion invoke, which
 * passes a page index and a refresh flag as extras. initView reads the index once, while
 * onNewIntent rereads both extras when the activity gets a new intent. Refreshes cast the held
 * fragments to IMallRefreshFragment and come from onNewIntent, from a result for request 1001, or
 * from refreshIndexFragment. The fragment list and the title array are matched by index, so their
 * order must stay the same.
 */
package com.melranor.personal.ui.mall

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSONObject
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.melranor.personal.R
import com.melranor.personal.adapter.ViewPager2FragmentAdapter
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.databinding.ItemTabOrderCenterBinding
import com.melranor.personal.ui.mall.fragment.IMallRefreshFragment
import com.melranor.personal.ui.mall.fragment.MallCanceledFragment
import com.melranor.personal.ui.mall.fragment.MallFinishedFragment
import com.melranor.personal.ui.mall.fragment.MallShopCarFragment
import com.melranor.personal.ui.mall.fragment.MallUnderwayFragment
import kotlinx.android.synthetic.main.activity_mall_order_list.*

class MallOrderListActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {
    // Page index from the "mPosition" extra; it defaults to 0, the cart page.
    private var mPosition = 0

    companion object {
        /**
         * Lets callers write MallOrderListActivity(activity, 1, true). The extra keys set here
         * must match the ones read in initView and onNewIntent.
         */
        operator fun invoke(activity: Activity, position: Int, isRefresh: Boolean = false) {
            val intent = Intent(activity, MallOrderListActivity::class.java).apply {
                putExtra("mPosition", position)
                putExtra("isRefresh", isRefresh)
            }
            activity.startActivity(intent)
        }
    }

    // Built once and reused, so refresh calls reach the same instances the adapter shows. Indexes
    // 0 to 3 are cart, underway, finished and canceled.
    private val mFragmentList by lazy {
        arrayListOf<Fragment>(
                MallShopCarFragment.newInstance(),
                MallUnderwayFragment.newInstance(),
                MallFinishedFragment.newInstance(),
                MallCanceledFragment.newInstance(),
        )
    }

    private val mPagerAdapterAdapter by lazy {
        ViewPager2FragmentAdapter(this, mFragmentList)
    }

    // Titles follow the same order as mFragmentList, and the mediator looks them up by page
    // position.
    private val tabTitles = arrayOf(
            R.string.shopping_cart,
            R.string.underway,
            R.string.finished,
            R.string.canceled,
    )

    override fun getLayoutId() = R.layout.activity_mall_order_list

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBarView(getString(R.string.my_goods))
        mPosition = intent.getIntExtra("mPosition", 0)
        initTabLayoutViewPager()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mPosition = intent.getIntExtra("mPosition", 0)
        val isRefresh = intent.getBooleanExtra("isRefresh", false)
        // Jumps without animation. The position must be 0 to 3 because it also indexes
        // mFragmentList below.
        viewPager2.setCurrentItem(mPosition, false)
        if (isRefresh) {
            // A refresh that opens the underway page also refreshes the cart page. For example,
            // position 1 refreshes fragments 0 and 1, while position 2 refreshes only fragment 2.
            if (mPosition == 1) {
                (mFragmentList[0] as IMallRefreshFragment).refreshData()
            }
            (mFragmentList[mPosition] as IMallRefreshFragment).refreshData()
        }
    }

    private fun initTabLayoutViewPager() {
        // A limit of three offscreen pages lets all four pages stay attached once they are laid
        // out.
        viewPager2.offscreenPageLimit = 3
        viewPager2.adapter = mPagerAdapterAdapter
        viewPager2.setCurrentItem(mPosition, false)
        // Restyles the custom tab view: the selected title becomes 17 bold in c222, and an
        // unselected one goes back to 14 normal in c444444.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    it.customView?.findViewById<TextView>(R.id.tv_content)?.apply {
                        textSize = 17f
                        setTextColor(getColor(R.color.c222))
                        typeface = Typeface.DEFAULT_BOLD
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    it.customView?.findViewById<TextView>(R.id.tv_content)?.apply {
                        textSize = 14f
                        setTextColor(getColor(R.color.c444444))
                        typeface = Typeface.DEFAULT
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // Each tab gets an inflated custom view whose tv_content is the view the listener above
        // restyles.
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            val binding = ItemTabOrderCenterBinding.inflate(
                    LayoutInflater.from(this@MallOrderListActivity),
                    tab.parent as ViewGroup?,
                    false
            )
            binding.tvContent.text = getString(tabTitles[position])
            tab.customView = binding.root
        }.attach()
    }


    override fun onError(msg: String?, code: String?) {

    }

    override fun onSuccess(json: JSONObject?, code: String?) {

    }

    override fun showNetworkError(code: String?) {

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 1001 that carries isRefresh true reloads every
        // page.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            data?.getBooleanExtra("isRefresh", false)?.let {
                if (it) {//刷新订单列表
                    mFragmentList.forEach { fragment ->
                        (fragment as IMallRefreshFragment).refreshData()
                    }
                }
            }
        }
    }

    // The index must be 0 to 3; any other value throws from the list lookup.
    fun refreshIndexFragment(index: Int) {
        (mFragmentList[index] as IMallRefreshFragment).refreshData()
    }

}
