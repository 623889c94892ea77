// Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener (not served by the registry).
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
