// Stand-in for the SmartRefreshLayout library, which no registry serves: the refresh-layout type
// that the listeners receive.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** 结束刷新 */
    void finishRefresh();

    /** 结束加载更多 */
    void finishLoadMore();
}
