/*
 * Holds one user's search history: a user ID and search terms.
 */
package com.melranor.personal.ui.order.ordercenter

data class SearchHistoryBean(
    var userId: Int,//用户Id
    var list: MutableList<String>//搜索历史列表
)
