/*
 * Shows the order filter screen, with a back button that finishes it and a search field that opens
 * the order search screen. Its presenter callbacks do nothing.
 */
package com.melranor.personal.ui.order.ordercenter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.melranor.personal.R
import com.melranor.personal.widgets.CustomSearchView

@Suppress("DEPRECATION")
class OrderCenterFilterActivity : BaseMvpActivity<FastPresenter, FastModel>() {

    companion object {
        /**
         * Starts the filter screen from any activity and passes no extras.
         */
        fun invoke(activity: Activity) {
            val intent = Intent(activity, OrderCenterFilterActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_center_filter
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // Starts a new search screen on top of this one rather than going back to the order
        // center.
        findViewById<CustomSearchView>(R.id.csv_search).setClickAction {
            OrderCenterSearchActivity.invoke(this)
        }
    }

    override fun onError(msg: String, code: String) {
    }

    override fun onSuccess(json: JSONObject, code: String) {
    }

    override fun showNetworkError(code: String) {
    }
}
