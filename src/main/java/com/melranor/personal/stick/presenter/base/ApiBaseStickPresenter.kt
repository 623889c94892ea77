/*
 * Abstract presenter base that adds nothing to BaseStickPresenter.
 */
package com.melranor.personal.stick.presenter.base

import com.jalravex.common.base.FastContract

abstract class ApiBaseStickPresenter(iView: FastContract.IView?)
	: BaseStickPresenter(iView) {

}
