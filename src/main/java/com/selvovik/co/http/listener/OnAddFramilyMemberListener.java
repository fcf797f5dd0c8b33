package com.selvovik.co.http.listener;

/**
 * @功能: 上传成员信息监听
 */
public interface OnAddFramilyMemberListener {
    void onProgress(long progress, long total);//上传进度

    void onSuccess();//上传完成

    void onFailed(int code, String msg);//上传失败
}
