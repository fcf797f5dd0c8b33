// Stand-in for com.upyun.library.listener.UpCompleteListener (UpYun Android SDK, not served by any
// registry): the end of a form upload with the service's result JSON.
package com.upyun.library.listener;

public interface UpCompleteListener {
    void onComplete(boolean isSuccess, String result);
}
