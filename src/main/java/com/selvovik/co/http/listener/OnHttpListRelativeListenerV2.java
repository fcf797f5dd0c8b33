package com.selvovik.co.http.listener;

import com.selvovik.co.bean.ClientBaseInfoBean;

import java.util.List;

public interface OnHttpListRelativeListenerV2 <T>{
    void onSuccess(int pageNo, int totalCount, int pageSize, int noteCount, String term_time, List<T> datas, ClientBaseInfoBean clientAreaBean);

    void onFailed(int code, String msg);
}
