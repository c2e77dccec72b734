// Stand-in for the SmartRefreshLayout library, which no registry serves: the refresh-layout type
// that the listeners receive.
package com.scwang.smartrefresh.layout.a;

public interface j {
    /** 结束刷新 */
    void c();

    /** 结束加载更多 */
    void finishLoadMore();
}
