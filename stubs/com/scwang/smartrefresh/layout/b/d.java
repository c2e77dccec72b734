// Stand-in for the SmartRefreshLayout library, which no registry serves: the refresh listener.
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.j;

public interface d {
    void b(j refreshLayout);
}
