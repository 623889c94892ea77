/*
 * Shares one lazily created MutableLiveData of TabCategory through this ViewModel.
 */
package com.melranor.personal.ui.order.ordercenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class OrderCenterViewModel : ViewModel() {
    val tabCategory by lazy { MutableLiveData<TabCategory>()}
}
