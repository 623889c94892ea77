/*
 * Supplier that returns whatever UserInfoEntity.getuserInfo() yields on each invoke, which may be
 * null.
 */
package com.melranor.personal.ui.order

import com.jalravex.common.base.entety.UserInfoEntity

internal object OrderListActivityMUserInfo2 : Function0<UserInfoEntity?> {
    override fun invoke(): UserInfoEntity? {
        return UserInfoEntity.getuserInfo()
    }

}
