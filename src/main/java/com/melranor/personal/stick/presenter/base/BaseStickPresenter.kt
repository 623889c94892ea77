/*
 * Keeps an optional view and wraps success and error callbacks so the view's loading dialog is
 * hidden before the wrapped callback runs.
 */
package com.melranor.personal.stick.presenter.base

import com.jalravex.common.base.FastContract

abstract class BaseStickPresenter(iView: FastContract.IView?) {
	var mIview: FastContract.IView? = null

	init {
		mIview = iView
	}


	fun <T> onLoadingOnSuccessProxy(onSuccess: (T) -> Unit) = { t: T ->
		mIview?.hideDialog()
		onSuccess(t)
	}

	fun <T> onLoadingOnErrorProxy(onError: (T, String) -> Unit) = { t: T, msg: String ->
		mIview?.hideDialog()
		onError(t, msg)
	}
}
