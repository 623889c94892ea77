package com.melranor.personal.test

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.fragment.BaseMvpFragment

/**
 * Shows the tag passed to the constructor in the tv_location view, inside the main home layout
 * this fragment borrows. The tag is kept in the arguments, so the system can recreate the
 * fragment with its no-argument constructor.
 */
class TestFragment(): BaseMvpFragment<FastPresenter,FastModel>() {

    constructor(mTag: String) : this() {
        arguments = Bundle().apply { putString("tag", mTag) }
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        this.view!!.findViewById<TextView>(com.melranor.personal.R.id.tv_location).text = arguments?.getString("tag")
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
    }

    override fun onError(msg: String?, code: String?) {
    }

    override fun showNetworkError(code: String?) {
    }

    override fun getLayoutId(): Int {
       return com.melranor.personal.R.layout.fragment_main_home
    }
}
