/*
 * Holds two LiveData slots for a service detail screen: the current order entity and a
 * CountDownUtils instance. Both start empty and accept null.
 */
package com.melranor.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melranor.personal.entity.order.BaseTimeEntity
import com.melranor.personal.utils.CountDownUtils

/**
 * Package: com.melranor.personal.viewmodel
 * Title: ServiceDetailViewMode
 * Description: ServiceDetailViewMode ServiceDetailViewMode
 */
class ServiceDetailViewMode : ViewModel() {
    val mOrderDetailEntity = MutableLiveData<BaseTimeEntity?>()
    val mCountDownUtils = MutableLiveData<CountDownUtils?>()
}
