/*
 * Lets code that holds a mall order fragment ask it to reload its data without knowing its
 * concrete class.
 */
package com.melranor.personal.ui.mall.fragment

interface IMallRefreshFragment {

    fun refreshData()

}
