// Stand-in for com.scwang.smartrefresh.layout.listener.OnRefreshListener (SmartRefreshLayout 1.1.x, served by no registry).
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
