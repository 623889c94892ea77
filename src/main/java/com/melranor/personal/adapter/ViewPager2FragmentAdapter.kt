/*
 * Serves a fixed list of fragments to a ViewPager2, with one page per entry in list order.
 */
package com.melranor.personal.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2FragmentAdapter constructor(activity:FragmentActivity,val dataList:MutableList<Fragment>) : FragmentStateAdapter(activity) {


    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun createFragment(position: Int): Fragment {
       // Returns the stored instance as is, so position must be a valid index into dataList.
       return dataList[position]
    }
}
