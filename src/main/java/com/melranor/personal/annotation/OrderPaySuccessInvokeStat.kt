/*
 * Annotates value parameters that carry an order payment result, either success 0 or failure 1.
 */
package com.melranor.personal.annotation

import kotlin.annotation.AnnotationTarget

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class OrderPaySuccessInvokeStat {

    companion object{
        const val ORDER_PAY_STAT_SUCCESS = 0

        const val ORDER_PAY_STAT_FAIL = 1
    }
}
