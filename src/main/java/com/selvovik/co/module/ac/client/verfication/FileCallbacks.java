/*
 * Presenter callbacks that send loading and failure events to a host screen. The showing, hiding
 * and failed helpers check at run time whether the host is a NetworkBaseActivity or a
 * NetworkBaseUploadActivity and call that class's method. Empty, Bean and Items each keep a host
 * and forward to these helpers, leaving success to the subclass. Upload is typed directly to
 * NetworkBaseUploadActivity, so it calls the host without any checks.
 */
package com.selvovik.co.module.ac.client.verfication;

import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.module.base.NetworkBaseUploadActivity;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.presenter.imp.impupload.IUpLoadFileCallback;

import java.util.List;

/**
 * Presenter callbacks for the client-file screens that show the host screen's loading dialog and
 * its error hint, leaving only the success step to write.
 */
public final class FileCallbacks {

    /**
     * Private so the class cannot be created; it only groups static helpers and nested classes.
     */
    private FileCallbacks() {
    }

    /**
     * If the host is neither network base class, nothing happens: no loading dialog appears.
     */
    static void showing(BaseActivity host) {
        if (host instanceof NetworkBaseActivity) {
            ((NetworkBaseActivity) host).onShowing();
        } else if (host instanceof NetworkBaseUploadActivity) {
            ((NetworkBaseUploadActivity) host).onShowing();
        }
    }

    /**
     * Uses the same type order as showing, so a host is hidden by the same class that showed it.
     */
    static void hiding(BaseActivity host) {
        if (host instanceof NetworkBaseActivity) {
            ((NetworkBaseActivity) host).onHideing();
        } else if (host instanceof NetworkBaseUploadActivity) {
            ((NetworkBaseUploadActivity) host).onHideing();
        }
    }

    /**
     * An upload screen gets onUploadFailed instead of onFailed. A host of any other type shows no
     * error.
     */
    static void failed(BaseActivity host, int code, String msg) {
        if (host instanceof NetworkBaseActivity) {
            ((NetworkBaseActivity) host).onFailed(code, msg);
        } else if (host instanceof NetworkBaseUploadActivity) {
            ((NetworkBaseUploadActivity) host).onUploadFailed(code, msg);
        }
    }

    /**
     * Subclasses still have to write the success method with no arguments, as reloadCallback does.
     */
    public abstract static class Empty implements IHttpEmptyCallback {
        private final BaseActivity host;

        public Empty(BaseActivity host) {
            this.host = host;
        }

        public void onShowing() {
            showing(host);
        }

        public void onHideing() {
            hiding(host);
        }

        public void onFailed(int code, String msg) {
            failed(host, code, msg);
        }
    }

    /**
     * The generic form, for calls that return one bean of type T.
     */
    public abstract static class Bean<T> implements IHttpBeanCallback<T> {
        private final BaseActivity host;

        public Bean(BaseActivity host) {
            this.host = host;
        }

        public void onShowing() {
            showing(host);
        }

        public void onHideing() {
            hiding(host);
        }

        public void onFailed(int code, String msg) {
            failed(host, code, msg);
        }
    }

    public abstract static class Items<T> implements IHttpListCallback<T> {
        private final BaseActivity host;

        public Items(BaseActivity host) {
            this.host = host;
        }

        /**
         * Declared abstract here, so a subclass has to handle the list result.
         */
        public abstract void onSuccess(List<T> data);

        public void onShowing() {
            showing(host);
        }

        public void onHideing() {
            hiding(host);
        }

        public void onFailed(int code, String msg) {
            failed(host, code, msg);
        }
    }

    /** For the multi-part submit calls; failures go to the screen's upload error hint. */
    public abstract static class Upload implements IUpLoadFileCallback {
        /**
         * Needs an upload screen, so the compiler catches a host of the wrong type.
         */
        private final NetworkBaseUploadActivity host;

        public Upload(NetworkBaseUploadActivity host) {
            this.host = host;
        }

        public void onShowProgressLoading() {
            host.onShowing();
        }

        public void onHideProgressLoading() {
            host.onHideing();
        }

        public void onUploadFailed(int code, String msg) {
            host.onUploadFailed(code, msg);
        }

        /**
         * Progress is ignored by default; a subclass can override this to show it.
         */
        public void onUploadProgress(long progress, long total) {
        }
    }
}
