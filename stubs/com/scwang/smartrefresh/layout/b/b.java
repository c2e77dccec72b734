// Stand-in for the SmartRefreshLayout library, which no registry serves: the load-more listener.
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.j;

public interface b {
    void a(j refreshLayout);
}
