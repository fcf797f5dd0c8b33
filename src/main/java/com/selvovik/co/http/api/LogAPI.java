/*
 * Sends a text log entry for the logged-in officer straight through OkHttp rather than HttpUtils.
 * saveLog posts officer_id, token and content as a form and enqueues the call. It then reports
 * through the listener: success when the JSON reply has STS true, otherwise code 500 with the
 * reply's MSG or the exception message.
 */
package com.selvovik.co.http.api;

import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class LogAPI {
    /**
     *  Uploading App Log Data
     */
    public static void saveLog(String content, OnHttpEmptyListener listener) {
        String url = "https://api.microbank.example/microbank/api/v3/co/add.co.app.log.php";
        // A new client is built on each call. The enqueued callbacks run on an OkHttp background
        // thread, so listeners must not touch views directly.
        OkHttpClient httpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .post(new FormBody.Builder()
                        .add("officer_id", GlobalModel.getInstance().getCurUser().getUid())
                        .add("token", GlobalModel.getInstance().getCurUser().getToken())
                        .add("content", content)
                        .build())
                .build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                listener.onFailed(500, e.getMessage());
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response){
                String ResString = null;
                try {
                    ResString = response.body().string();
                    JSONObject json = new JSONObject(ResString);
                    // optBoolean yields false when STS is missing, and a body that is not JSON
                    // throws into the catch. The HTTP status itself is never checked.
                    if (json.optBoolean("STS")) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(500, json.optString("MSG"));
                    }
                } catch (Exception e) {
                    listener.onFailed(500, e.getMessage());
                }
            }
        });
    }

}
