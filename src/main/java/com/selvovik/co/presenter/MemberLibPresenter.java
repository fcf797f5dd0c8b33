/*
 * Drives the member document library. It edits, lists and deletes library entries, calls
 * creditDocumentLib, and adds, lists and deletes the videos, pictures and locations filed under an
 * entry. Each method calls onShowing, hands its arguments unchanged to the MemberLibApi method of
 * the same name, and passes the outcome (nothing, a list or a page wrapper) to the callback. Every
 * method except addPictureLib delivers the result before calling onHideing. addPictureLib hides
 * progress first and reports afterwards. The single API instance is the only state, and nothing is
 * cached between calls.
 */
package com.selvovik.co.presenter;

import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.LocationLib;
import com.selvovik.co.bean.MemberLib;
import com.selvovik.co.bean.PictureLib;
import com.selvovik.co.bean.PictureLibPageWrapper;
import com.selvovik.co.bean.VideoLib;
import com.selvovik.co.http.api.MemberLibApi;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;

import java.util.List;

/**
 * Holds no view reference. Results go only to the callback given with each call.
 */
public class MemberLibPresenter {
    /**
     * Created with the presenter and never reassigned in this class, so all library requests from
     * one presenter share it.
     */
    private MemberLibApi mMemberLibApi = new MemberLibApi();

    /**
     * countryCode, phoneNumber and haveOfflinePic are forwarded as strings, with no parsing or
     * validation here.
     */
    public void editDocumentLibUser(String libId,
                                    String clientName,
                                    String countryCode,
                                    String phoneNumber,
                                    String haveOfflinePic,
                                    final IHttpEmptyCallback callback) {
        callback.onShowing();
        mMemberLibApi.editDocumentLibUser(libId, clientName, countryCode, phoneNumber, haveOfflinePic, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideing();
            }
        });
    }

    /**
     * Takes one libId and sends only that key. The callback gets no data back, only onSuccess or
     * onFailed.
     */
    public void deleteDocumentLibList(String libId,
                                      final IHttpEmptyCallback callback) {
        callback.onShowing();
        mMemberLibApi.deleteDocumentLibList(libId, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideing();
            }
        });
    }

    /**
     * Sends clientName, countryCode and phoneNumber with no libId. By contrast,
     * editDocumentLibUser takes the libId of an existing entry and also sends haveOfflinePic.
     */
    public void creditDocumentLib(String clientName,
                                  String countryCode,
                                  String phoneNumber,
                                  final IHttpEmptyCallback callback) {
        callback.onShowing();
        mMemberLibApi.creditDocumentLib(clientName, countryCode, phoneNumber, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideing();
            }
        });
    }

    /**
     * Takes no filter or paging arguments, and the whole list from the API goes to the callback.
     */
    public void getDocumentLibList(final IHttpListCallback<MemberLib> callback) {
        callback.onShowing();
        mMemberLibApi.getDocumentLibList(new OnHttpListListener<MemberLib>() {
            @Override
            public void onSuccess(List<MemberLib> list) {
                // The list reference is passed on as received, so an empty or null list reaches
                // the callback unchanged and handling it is up to the callback.
                callback.onSuccess(list);
                callback.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideing();
            }
        });
    }

    /**
     * Takes memberId before libUid, as getVideoLibList and addPictureLib do.
     * With two String parameters, swapped arguments still compile.
     */
    public void addVideoLib(String memberId, String libUid, List<VideoLib> videoLibList,
                            final IHttpEmptyCallback callback) {
        callback.onShowing();
        mMemberLibApi.addVideoLib(memberId, libUid, videoLibList, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideing();
            }
        });
    }

    /**
     * Lists videos for one memberId and libId. The second argument is named libId here but libUid
     * in addVideoLib, and both methods forward it as is.
     */
    public void getVideoLibList(String memberId, String libId, final IHttpListCallback<VideoLib> callback) {
        callback.onShowing();
        mMemberLibApi.getVideoLibList(memberId, libId, new OnHttpListListener<VideoLib>() {
            @Override
            public void onSuccess(List<VideoLib> list) {
                callback.onSuccess(list);
                callback.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideing();
            }
        });
    }

    /**
     * Takes whole VideoLib objects rather than ids, all in one request with one outcome for the
     * batch.
     */
    public void deleteVideoLib(List<VideoLib> videoLibList,
                               final IHttpEmptyCallback callback) {
        callback.onShowing();
        mMemberLibApi.deleteVideoLib(videoLibList, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideing();
            }
        });
    }

    public void addPictureLib(String memberId,
                              String libUid,
                              List<ImageListBean> imageList,
                              final IHttpEmptyCallback callback) {
        callback.onShowing();
        mMemberLibApi.addPictureLib(memberId, libUid, imageList, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                // Unlike the other methods, onHideing runs before onSuccess, so progress is
                // already hidden when the view handles the result. If onSuccess starts another
                // request, that request's onShowing is not hidden straight afterwards by this
                // call.
                callback.onHideing();
                callback.onSuccess();
            }

            @Override
            public void onFailed(int code, String msg) {
                // Failure uses the same hide-first order: onHideing, then onFailed with code and
                // msg unchanged.
                callback.onHideing();
                callback.onFailed(code, msg);
            }
        });
    }

    /**
     * PageNumber and PageSize go to the API with no range check, so zero or negative values reach
     * it as given. refType and refId are forwarded alongside memberId and libId.
     */
    public void getPictureLibPageList(String memberId,
                                      String libId,
                                      String refType,
                                      String refId,
                                      int PageNumber,
                                      int PageSize,
                                      IHttpBeanCallback<PictureLibPageWrapper> callback) {
        callback.onShowing();
        // callback is not declared final, but it is never reassigned, so it is effectively final
        // and the anonymous listener can still capture it.
        mMemberLibApi.getPictureLibPageList(memberId, libId, refType, refId, PageNumber, PageSize, new OnHttpBeanListener<PictureLibPageWrapper>() {
            @Override
            public void onSuccess(PictureLibPageWrapper data) {
                // The whole page wrapper is handed over. Any paging values inside it are read by
                // the callback, not here.
                callback.onSuccess(data);
                callback.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideing();
            }
        });
    }

    /**
     * Takes PictureLib objects, while addPictureLib takes ImageListBean items. The whole list goes
     * out in one request.
     */
    public void deletePictureLib(List<PictureLib> pictureLibList,
                                 final IHttpEmptyCallback callback) {
        callback.onShowing();
        mMemberLibApi.deletePictureLib(pictureLibList, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideing();
            }
        });
    }

    /**
     * Lists locations for memberId and libId. As in getPictureLibPageList, callback is effectively
     * final rather than declared final.
     */
    public void getLocationLibList(String memberId, String libId, IHttpListCallback<LocationLib> callback) {
        callback.onShowing();
        mMemberLibApi.getLocationLibList(memberId, libId, new OnHttpListListener<LocationLib>() {
            @Override
            public void onSuccess(List<LocationLib> list) {
                callback.onSuccess(list);
                callback.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideing();
            }
        });
    }

    /**
     * latitude and longitude are doubles passed straight through with no range check, so a value
     * such as 91.0 reaches the API as given.
     */
    public void addLocationLib(String memberId,
                               String libUid,
                               double latitude,
                               double longitude,
                               String address,
                               String remark,
                               final IHttpEmptyCallback callback) {
        callback.onShowing();
        mMemberLibApi.addLocationLib(memberId, libUid, latitude, longitude, address, remark, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideing();
            }
        });
    }

    /**
     * Deletes a single location by locationId. deleteVideoLib and deletePictureLib instead take
     * lists of objects.
     */
    public void deleteLocationLib(String locationId, final IHttpEmptyCallback callback) {
        callback.onShowing();
        mMemberLibApi.deleteLocationLib(locationId, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideing();
            }
        });
    }
}
