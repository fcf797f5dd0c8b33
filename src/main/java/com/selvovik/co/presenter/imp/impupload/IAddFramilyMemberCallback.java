/*
 * Upload callback that adds a success method to the shared upload hooks.
 */
package com.selvovik.co.presenter.imp.impupload;

import com.selvovik.co.presenter.imp.base.IUpLoadBaseCallback;

public interface IAddFramilyMemberCallback extends IUpLoadBaseCallback {

    void onAddFramilySuccess();
}
