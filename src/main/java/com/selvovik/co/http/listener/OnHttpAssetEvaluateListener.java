/*
 * Callback for a household asset evaluation that gives a total asset value with its item list, or
 * a failure.
 */
package com.selvovik.co.http.listener;

import java.util.List;

/**
 * @function 家庭资产评估请求
 */
public interface OnHttpAssetEvaluateListener<T>  {
    public void onSuccess(double totalAsset, List<T> list);

    public void onFailed(int code, String message);
}
