/*
 * Supplies the order-center ViewPager2 with its pages, one OrderCenterFragment per TabCategory,
 * picking the category whose ordinal matches the page position.
 */
package com.melranor.personal.ui.order.ordercenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class OrderCenterViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return 5
    }

    override fun createFragment(position: Int): Fragment {

        // Position 4, and any position with no matching branch, falls to the else branch and gets
        // TO_BE_EVALUATED.
        return when(position){
            TabCategory.ALL.ordinal -> OrderCenterFragment.newInstance(TabCategory.ALL)
            TabCategory.TO_BE_PAID.ordinal -> OrderCenterFragment.newInstance(TabCategory.TO_BE_PAID)
            TabCategory.TO_BE_REVIEWED.ordinal-> OrderCenterFragment.newInstance(TabCategory.TO_BE_REVIEWED)
            TabCategory.TO_BE_SERVED.ordinal ->OrderCenterFragment.newInstance(TabCategory.TO_BE_SERVED)
            else -> OrderCenterFragment.newInstance(TabCategory.TO_BE_EVALUATED)
        }
    }
}
