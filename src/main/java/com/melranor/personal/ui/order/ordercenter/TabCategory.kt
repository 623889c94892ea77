package com.melranor.personal.ui.order.ordercenter

/**
 * The pager uses each entry's ordinal, not type, as its tab position.
 */
enum class  TabCategory(type:Int) {
     ALL(0),//全部
     TO_BE_PAID(1),//待支付
     TO_BE_REVIEWED(2),//待复诊
     TO_BE_SERVED(3),//待服务
     TO_BE_EVALUATED(4)//待评价
}
