// Stand-in for SmartRefreshLayout 1.x's api.RefreshLayout: the served 2.x interface under its 1.x
// name (the 1.x SmartRefreshLayout implements it).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
