/*
 * Two-list listener with its own failure method but none of the loading hooks of INetworkCallback.
 */
package com.selvovik.co.presenter.imp.impcommon;

import java.util.List;

public interface OnHttpDoubleListListener<T,R> {
    void onSuccess(List<T> first, List<R> second);

    void onFailed(int code, String errMsg);
}
