/*
 * Declares an empty singleton that holds no constants or members.
 */
package com.melranor.personal.ui.order.ordercenter

object OrderCenterConstant
