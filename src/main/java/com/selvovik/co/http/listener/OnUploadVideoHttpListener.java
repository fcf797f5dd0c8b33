/*
 * Video upload callback with byte progress and a completion that carries the video id, cover URL
 * and image URL. It has two separate error paths, one for publish errors and one for request
 * failures.
 */
package com.selvovik.co.http.listener;

/**
 * @功能: 上传视频的监听
 */
public interface OnUploadVideoHttpListener {
    void onPublishProgress(long uploadBytes, long totalBytes);

    void onPublishComplete(String videoId, String coverUrl, String imageUrl);

    void onPublishError(int errorCode, String errorInfo);

    void onFailed(int code, String desc);
}
