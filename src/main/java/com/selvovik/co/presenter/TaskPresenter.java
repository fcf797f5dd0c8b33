/*
 * Forwards requests from callers to a single TaskAPI instance and relays each outcome back through
 * one of three callback shapes: bean, list or empty. Every public method calls the callback's
 * onShowing, then makes one TaskAPI call with an anonymous listener. That listener passes the
 * result, or the error code and message, to the callback and also calls onHideing. Most methods
 * report first and hide second. Some submit methods hide first, and three of them do so on failure
 * as well. Inputs mostly pass through unchanged. The exceptions are int paging turned into text,
 * string concatenation that turns null filters into "null" in the write-off lists, and defaults
 * plus JSON-array encoding in the advance tracking list.
 */
package com.selvovik.co.presenter;

import android.text.TextUtils;

import com.selvovik.co.WriteOffListWrapper;
import com.selvovik.co.WriteOffLogHistoryWrapper;
import com.selvovik.co.bean.Branch;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.Task;
import com.selvovik.co.bean.UploadFileBean;
import com.selvovik.co.bean.WriteOffDetailBean;
import com.selvovik.co.bean.WriteOffLogDetailBean;
import com.selvovik.co.bean.common.SubmitBatchDataBean;
import com.selvovik.co.bean.portfolio.CategoryListItem;
import com.selvovik.co.bean.portfolio.IPortfolioClient;
import com.selvovik.co.bean.portfolio.InstitutionListItem;
import com.selvovik.co.bean.portfolio.PortfolioContact;
import com.selvovik.co.bean.portfolio.VisitDetail;
import com.selvovik.co.bean.task.AdvanceTrackingAttachmentWrapperBean;
import com.selvovik.co.bean.task.AdvanceTrackingDetailBean;
import com.selvovik.co.bean.task.AdvanceTrackingIndexBean;
import com.selvovik.co.bean.task.AdvanceTrackingListWrapper;
import com.selvovik.co.bean.task.AuditPostCheckAddPageBean;
import com.selvovik.co.bean.task.AuditPostCheckBean;
import com.selvovik.co.bean.task.AuditPostCheckDetailBean;
import com.selvovik.co.bean.task.AuditPostCheckHistoryWrapper;
import com.selvovik.co.bean.task.AuditPostCheckIndexBean;
import com.selvovik.co.bean.task.AuditPostCheckListWrapper;
import com.selvovik.co.bean.task.AuditPostCheckLogDetailBean;
import com.selvovik.co.bean.task.FallingDueBean;
import com.selvovik.co.bean.task.FallingDueListWrapper;
import com.selvovik.co.bean.task.FallingDueLogBean;
import com.selvovik.co.bean.task.FallingDueLogHistoryWrapper;
import com.selvovik.co.bean.task.LocationDetailBean;
import com.selvovik.co.bean.task.OfficerBean;
import com.selvovik.co.bean.task.SupportingTaskDetailParamsBean;
import com.selvovik.co.bean.task.SupportingTaskListBean;
import com.selvovik.co.bean.task.SupportingTaskSearchItemBean;
import com.selvovik.co.bean.task.VehicleTrackingBean;
import com.selvovik.co.bean.task.VehicleTrackingConfigBean;
import com.selvovik.co.bean.task.VehicleTrackingListWrapper;
import com.selvovik.co.bean.task.VehicleTrackingLogDetailBean;
import com.selvovik.co.bean.task.VehicleTrackingLogHistoryWrapper;
import com.selvovik.co.http.api.TaskAPI;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.utils.JsonUtils;

import java.net.URLEncoder;
import java.util.List;

/**
 * No field other than mTaskAPI exists, so nothing here tracks, queues or cancels requests. Calling
 * a method twice issues two TaskAPI calls and drives two onShowing/onHideing pairs on the
 * callbacks given. Each callback is captured by its listener, so it must remain usable until
 * TaskAPI invokes that listener.
 */
public class TaskPresenter {

    /**
     * Created with the presenter and never reassigned, so every method below goes through this one
     * object. Any state TaskAPI keeps between calls is therefore shared by all requests made from
     * the same presenter.
     */
    private TaskAPI mTaskAPI = new TaskAPI();

    /**
     * Takes no input. onShowing runs before the request, so the caller's loading state is up
     * before any result can arrive. On success the Task from TaskAPI goes to onSuccess unchanged,
     * then onHideing runs. Each listener path calls onHideing once, after reporting.
     */
    public void getCheckApplicationTaskNum(final IHttpBeanCallback<Task> iCallback) {
        iCallback.onShowing();
        mTaskAPI.checkApplicationTaskNumber(new OnHttpBeanListener<Task>() {
            @Override
            public void onSuccess(Task task) {
                iCallback.onSuccess(task);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                // errcode and errmsg are passed on exactly as received. Nothing here maps, filters
                // or rewrites them, so the callback sees TaskAPI's values directly, and a null
                // errmsg stays null.
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * Same show, relay, hide sequence as getCheckApplicationTaskNum, but with list listener and
     * callback types. The list from TaskAPI is handed over as is, so an empty list, or a null one
     * if TaskAPI ever gives it, reaches onSuccess without a check here.
     */
    public void getPortfolioClientInfoList(final IHttpListCallback<IPortfolioClient> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getPortfolioClientInfoList(new OnHttpListListener<IPortfolioClient>() {
            @Override
            public void onSuccess(List<IPortfolioClient> list) {
                iCallback.onSuccess(list);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * loginCode, startDate and endDate are sent unchanged. An empty loginCode is not filtered
     * out here.
     */
    public void searchPortfolioClientInfoList(String loginCode, String startDate, String endDate, final IHttpListCallback<IPortfolioClient> iCallback) {
        iCallback.onShowing();
        mTaskAPI.searchPortfolioClientInfoList(loginCode, startDate, endDate, new OnHttpListListener<IPortfolioClient>() {
            @Override
            public void onSuccess(List<IPortfolioClient> list) {
                iCallback.onSuccess(list);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * clientiId and type are forwarded untouched and in that order. The response is a single
     * PortfolioContact bean rather than a list, which is why this uses the bean listener and bean
     * callback.
     */
    public void getContractList(String clientiId, String type, final IHttpBeanCallback<PortfolioContact> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getContractList(clientiId, type, new OnHttpBeanListener<PortfolioContact>() {
            @Override
            public void onSuccess(PortfolioContact portfolioContact) {
                iCallback.onSuccess(portfolioContact);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * Looks up one VisitDetail by visitId. No empty or null check is made on the id here, so such
     * values are left for TaskAPI to deal with. Its error then arrives through onFailed followed
     * by onHideing.
     */
    public void getVisitRecordDetail(String visitId, final IHttpBeanCallback<VisitDetail> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getVisitRecordDetail(visitId, new OnHttpBeanListener<VisitDetail>() {
            @Override
            public void onSuccess(VisitDetail visitDetail) {
                iCallback.onSuccess(visitDetail);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * Parameterless list fetch. The institution items are passed to onSuccess in the order TaskAPI
     * gives them, and only then is onHideing called.
     */
    public void getInstitutionList(final IHttpListCallback<InstitutionListItem> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getInstitutionList(new OnHttpListListener<InstitutionListItem>() {
            @Override
            public void onSuccess(List<InstitutionListItem> list) {
                iCallback.onSuccess(list);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * Parameterless list fetch, built exactly like getInstitutionList but for category items. No
     * sorting, filtering or caching is done here, so every call issues a fresh TaskAPI request.
     */
    public void getCategoryList(final IHttpListCallback<CategoryListItem> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getCategoryList(new OnHttpListListener<CategoryListItem>() {
            @Override
            public void onSuccess(List<CategoryListItem> list) {
                iCallback.onSuccess(list);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * Edits the visit with uid, which addVisitDataChanged lacks, and the same fields. All
     * strings are forwarded in declared order.
     */
    public void postVisitDataChanged(String uid, String alertId, String alertDataId, String institutionId, String clientReason, String remark, String resultState, String visitDate, String visitImages, String visitCategorys, final IHttpEmptyCallback iCallback) {
        iCallback.onShowing();
        mTaskAPI.postVisitDataChanged(uid, alertId, alertDataId, institutionId, clientReason, remark, resultState, visitDate, visitImages, visitCategorys, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                // Success is reported before hiding here, and in addVisitDataChanged too. The
                // write-off submit methods further down reverse that order on success.
                iCallback.onSuccess();
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * Creates a visit for alertId. It has no uid field. Strings are forwarded in declared
     * order.
     */
    public void addVisitDataChanged(String alertId, String alertDataId, String institutionId, String clientReason, String remark, String resultState, String visitDate, String visitImages, String visitCategorys, final IHttpEmptyCallback iCallback) {
        iCallback.onShowing();
        // visitImages and visitCategorys are single Strings at this layer. Any joining or
        // serialising of several images or categories has to be done by the caller before this
        // call.
        mTaskAPI.addVisitDataChanged(alertId, alertDataId, institutionId, clientReason, remark, resultState, visitDate, visitImages, visitCategorys, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                iCallback.onSuccess();
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * Filters reach TaskAPI as clientName, phone, clientCid, contractNo, branchId, which is not
     * this method's own parameter order (contractNo, branchId, clientCid). All of them are
     * Strings, so a misplaced argument still compiles but sends a value under another field.
     * Follow TaskAPI's positions when adding or moving a filter.
     */
    public void getWriteOffCheckingList(int page, int pageSize, String coName, String clientName, String phone, String contractNo, String branchId, String clientCid, final IHttpBeanCallback<WriteOffListWrapper> iCallback) {
        iCallback.onShowing();
        // The literal "checking" picks the list. page and pageSize are stringified, e.g. 2 gives
        // "2". coName goes through untouched, but each value followed by + "" turns null into the
        // text "null", e.g. clientName null gives "null" and "15" stays "15".
        mTaskAPI.getWriteOffList("checking", coName, String.valueOf(page), String.valueOf(pageSize),
                clientName + "", phone + "", clientCid + "", contractNo + "", branchId + "", new OnHttpBeanListener<WriteOffListWrapper>() {
                    @Override
                    public void onSuccess(WriteOffListWrapper writeOffListWrapper) {
                        iCallback.onSuccess(writeOffListWrapper);
                        iCallback.onHideing();
                    }

                    @Override
                    public void onFailed(int errcode, String errmsg) {
                        iCallback.onFailed(errcode, errmsg);
                        iCallback.onHideing();
                    }
                });
    }

    /**
     * Calls a different getWriteOffList overload from the checking and done variants. It takes
     * eleven Strings instead of nine, with coName first and the list literal fourth. Because every
     * position is a String, putting the promise arguments in the checking order would still
     * compile yet misplace the dates and the literal.
     */
    public void getWriteOffPromiseList(int page, int pageSize, String coName, String startDate, String endDate, String clientName, String phone, String contractNo, String branchId, String clientCid, final IHttpBeanCallback<WriteOffListWrapper> iCallback) {
        iCallback.onShowing();
        // The literal "promise" picks the list. The same int-to-text and null-to-"null" conversion
        // applies to the filters passed here; startDate and endDate carry the date range.
        mTaskAPI.getWriteOffList(coName, startDate + "", endDate + "", "promise", String.valueOf(page), String.valueOf(pageSize),
                clientName + "", phone + "", clientCid + "", contractNo + "", branchId + "", new OnHttpBeanListener<WriteOffListWrapper>() {
                    @Override
                    public void onSuccess(WriteOffListWrapper writeOffListWrapper) {
                        iCallback.onSuccess(writeOffListWrapper);
                        iCallback.onHideing();
                    }

                    @Override
                    public void onFailed(int errcode, String errmsg) {
                        iCallback.onFailed(errcode, errmsg);
                        iCallback.onHideing();
                    }
                });
    }

    /**
     * Matches getWriteOffCheckingList except for the literal "done". It uses the same nine-String
     * overload and the same null-to-"null" conversion of the trailing filters, while coName,
     * passed without + "", stays null when null.
     */
    public void getWriteOffDoneList(int page, int pageSize, String coName, String clientName, String phone, String contractNo, String branchId, String clientCid, final IHttpBeanCallback<WriteOffListWrapper> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getWriteOffList("done", coName, String.valueOf(page), String.valueOf(pageSize),
                clientName + "", phone + "", clientCid + "", contractNo + "", branchId + "", new OnHttpBeanListener<WriteOffListWrapper>() {
                    @Override
                    public void onSuccess(WriteOffListWrapper writeOffListWrapper) {
                        iCallback.onSuccess(writeOffListWrapper);
                        iCallback.onHideing();
                    }

                    @Override
                    public void onFailed(int errcode, String errmsg) {
                        iCallback.onFailed(errcode, errmsg);
                        iCallback.onHideing();
                    }
                });
    }

    /**
     * Write-off detail for contractId.
     */
    public void getWriteOffDetail(String contractId, final IHttpBeanCallback<WriteOffDetailBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getWriteOffDetail(contractId, new OnHttpBeanListener<WriteOffDetailBean>() {
            @Override
            public void onSuccess(WriteOffDetailBean writeOffDetailBean) {
                iCallback.onSuccess(writeOffDetailBean);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * Sends the state id together with both the remark string and the image list. fList is
     * only forwarded.
     */
    public void submitWriteOffDetailInfo(String contractId, String stateId, String remark, List<ImageListBean> list, final List<UploadFileBean> fList, final IHttpEmptyCallback iCallback) {
        iCallback.onShowing();
        // The image list and the upload list are passed by reference. Changing them in the caller
        // before TaskAPI has read them would change what is sent.
        mTaskAPI.submitWriteOffDetailInfo(contractId, stateId, remark, list, fList, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                // On success onHideing runs before onSuccess, so anything the callback starts from
                // onSuccess, such as closing the screen or a follow-up request, happens after the
                // loading state is cleared. On failure the order is the usual one: error first,
                // then hide.
                iCallback.onHideing();
                iCallback.onSuccess();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * Adds a write-off action log for contractId. Every string is forwarded unchanged, null
     * included.
     */
    public void addWriteOffLog(String contractId, String reasonLate, String promise, String promisePaidAmount, String promisePaidDate,
                               String remark, String coordX, String coordY, String possibility, List<ImageListBean> imageFile, final IHttpEmptyCallback iCallback) {
        iCallback.onShowing();
        // imageFile and possibility change places when forwarded. One is a List and the other a
        // String, so a swap would not compile. coordX and coordY are Strings and are sent as given.
        mTaskAPI.addWriteOffLog(contractId, reasonLate, promise, promisePaidAmount, promisePaidDate, remark, coordX, coordY, imageFile, possibility, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                // Same callback order as submitWriteOffDetailInfo: hide then succeed on success,
                // report then hide on failure.
                iCallback.onHideing();
                iCallback.onSuccess();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * Unlike the write-off list methods above, page and pageSize are handed to TaskAPI as int, not
     * as text. No conversion or bounds check is made here.
     */
    public void getWriteOffLogHistoryList(String contractId, int page, int pageSize, final IHttpBeanCallback<WriteOffLogHistoryWrapper> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getWriteOffLogHistory(contractId, page, pageSize, new OnHttpBeanListener<WriteOffLogHistoryWrapper>() {
            @Override
            public void onSuccess(WriteOffLogHistoryWrapper writeOffLogHistoryWrapper) {
                iCallback.onSuccess(writeOffLogHistoryWrapper);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * The entry is selected by logId alone; contractId is not needed at this level. The detail
     * bean goes to onSuccess unchanged.
     */
    public void getWriteOffLogHistoryDetail(String logId, final IHttpBeanCallback<WriteOffLogDetailBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getWriteOffLogDetail(logId, new OnHttpBeanListener<WriteOffLogDetailBean>() {
            @Override
            public void onSuccess(WriteOffLogDetailBean writeOffLogDetailBean) {
                iCallback.onSuccess(writeOffLogDetailBean);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * Old-list counterpart of getWriteOffCheckingList. It calls getOldWriteOffList instead, with
     * the trailing filters in the same clientName, phone, clientCid, contractNo, branchId order,
     * which again differs from the parameter order of this method.
     */
    public void getOldWriteOffCheckingList(int page, int pageSize, String coName, String clientName, String phone, String
            contractNo, String branchId, String clientCid, final IHttpBeanCallback<WriteOffListWrapper> iCallback) {
        iCallback.onShowing();
        // The old write-off list takes page and pageSize before the filters and has no sort.
        // coName goes through unchanged, so null stays null, while the values followed by + ""
        // send "null".
        mTaskAPI.getOldWriteOffList("checking", String.valueOf(page), String.valueOf(pageSize), coName,
                clientName + "", phone + "", clientCid + "", contractNo + "", branchId + "", new OnHttpBeanListener<WriteOffListWrapper>() {
                    @Override
                    public void onSuccess(WriteOffListWrapper writeOffListWrapper) {
                        iCallback.onSuccess(writeOffListWrapper);
                        iCallback.onHideing();
                    }

                    @Override
                    public void onFailed(int errcode, String errmsg) {
                        iCallback.onFailed(errcode, errmsg);
                        iCallback.onHideing();
                    }
                });
    }

    /**
     * Takes eleven Strings like the newer promise call but in another layout: the literal first,
     * then page and pageSize, coName, and the two dates. The two write-off overload families are
     * not interchangeable position by position.
     */
    public void getOldWriteOffPromiseList(int page, int pageSize, String coName, String startDate, String endDate, String
            clientName, String phone, String contractNo, String branchId, String clientCid, final IHttpBeanCallback<WriteOffListWrapper> iCallback) {
        iCallback.onShowing();
        // Here startDate and endDate are passed without + "", so a null arrives as null. The
        // filters after them get + "", as in the checking and done variants, and send "null".
        mTaskAPI.getOldWriteOffList("promise", String.valueOf(page), String.valueOf(pageSize), coName,
                startDate, endDate, clientName + "", phone + "", clientCid + "", contractNo + "", branchId + "", new OnHttpBeanListener<WriteOffListWrapper>() {
                    @Override
                    public void onSuccess(WriteOffListWrapper writeOffListWrapper) {
                        iCallback.onSuccess(writeOffListWrapper);
                        iCallback.onHideing();
                    }

                    @Override
                    public void onFailed(int errcode, String errmsg) {
                        iCallback.onFailed(errcode, errmsg);
                        iCallback.onHideing();
                    }
                });
    }

    /**
     * Same nine-String call as getOldWriteOffCheckingList, with "done" as the literal. As there,
     * coName is sent as given while the trailing filters are concatenated with "", so a null
     * filter becomes "null".
     */
    public void getOldWriteOffDoneList(int page, int pageSize, String coName, String clientName, String phone, String
            contractNo, String branchId, String clientCid, final IHttpBeanCallback<WriteOffListWrapper> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getOldWriteOffList("done", String.valueOf(page), String.valueOf(pageSize), coName,
                clientName + "", phone + "", clientCid + "", contractNo + "", branchId + "", new OnHttpBeanListener<WriteOffListWrapper>() {
                    @Override
                    public void onSuccess(WriteOffListWrapper writeOffListWrapper) {
                        iCallback.onSuccess(writeOffListWrapper);
                        iCallback.onHideing();
                    }

                    @Override
                    public void onFailed(int errcode, String errmsg) {
                        iCallback.onFailed(errcode, errmsg);
                        iCallback.onHideing();
                    }
                });
    }

    /**
     * Old-list write-off detail, keyed by contractId.
     */
    public void getOldWriteOffDetail(String contractId, final IHttpBeanCallback<WriteOffDetailBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getOldWriteOffDetail(contractId, new OnHttpBeanListener<WriteOffDetailBean>() {
            @Override
            public void onSuccess(WriteOffDetailBean writeOffDetailBean) {
                iCallback.onSuccess(writeOffDetailBean);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * Mirrors submitWriteOffDetailInfo against TaskAPI's old-list method: same argument order,
     * onHideing before onSuccess, and onFailed before onHideing.
     */
    public void submitOldWriteOffDetailInfo(String contractId, String stateId, String remark, List<ImageListBean> list, final List<UploadFileBean> fList, final IHttpEmptyCallback iCallback) {
        iCallback.onShowing();
        mTaskAPI.submitOldWriteOffDetailInfo(contractId, stateId, remark, list, fList, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                iCallback.onHideing();
                iCallback.onSuccess();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * Old-list version of addWriteOffLog, with the same reordering of imageFile and possibility and the
     * same callback order.
     */
    public void addOldWriteOffLog(String contractId, String reasonLate, String promise, String promisePaidAmount, String promisePaidDate,
                                  String remark, String coordX, String coordY, String possibility, List<ImageListBean> imageFile, final IHttpEmptyCallback iCallback) {
        iCallback.onShowing();
        // coordX and coordY remain Strings in both write-off log methods. The falling-due and
        // vehicle submit methods below take double coordinates instead, so values cannot be shared
        // between them without conversion.
        mTaskAPI.addOldWriteOffLog(contractId, reasonLate, promise, promisePaidAmount, promisePaidDate, remark, coordX, coordY, imageFile, possibility, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                iCallback.onHideing();
                iCallback.onSuccess();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * Paging goes to TaskAPI as int, as in getWriteOffLogHistoryList, not as text as in the
     * falling-due and vehicle history lists.
     */
    public void getOldWriteOffLogHistoryList(String contractId, int page, int pageSize, final IHttpBeanCallback<WriteOffLogHistoryWrapper> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getOldWriteOffLogHistory(contractId, page, pageSize, new OnHttpBeanListener<WriteOffLogHistoryWrapper>() {
            @Override
            public void onSuccess(WriteOffLogHistoryWrapper writeOffLogHistoryWrapper) {
                iCallback.onSuccess(writeOffLogHistoryWrapper);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * logId alone selects the old-list log entry, and the resulting bean is the same
     * WriteOffLogDetailBean type as the current-list detail.
     */
    public void getOldWriteOffLogHistoryDetail(String logId, final IHttpBeanCallback<WriteOffLogDetailBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getOldWriteOffLogDetail(logId, new OnHttpBeanListener<WriteOffLogDetailBean>() {
            @Override
            public void onSuccess(WriteOffLogDetailBean writeOffLogDetailBean) {
                iCallback.onSuccess(writeOffLogDetailBean);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * Every String filter is forwarded in its declared order with no null or empty handling. A
     * null filter therefore reaches TaskAPI as null, not as "null" as in the write-off lists. Only
     * page and pageSize are converted; for example, page 3 and pageSize 20 become "3" and "20".
     * The start/end pairs are not checked for order here.
     */
    public void getFallingDueList(String type,
                                  String preLogDue,
                                  String dueDateType,
                                  String dueDay,
                                  String dateStart,
                                  String dateEnd,
                                  String creditScoreType,
                                  String creditScoreStart,
                                  String creditScoreEnd,
                                  String lastRepaymentBehavior,
                                  String availeSettlement,
                                  String branchId,
                                  String clientName,
                                  String coId,
                                  String phone,
                                  String clientCid,
                                  String contractNo,
                                  String searchText, String logAndPayState, int page, int pageSize, final IHttpBeanCallback<FallingDueListWrapper> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getFallingDueList(type,
                preLogDue,
                dueDateType,
                dueDay,
                dateStart,
                dateEnd,
                creditScoreType,
                creditScoreStart,
                creditScoreEnd,
                lastRepaymentBehavior,
                availeSettlement,
                branchId,
                clientName,
                coId,
                phone,
                clientCid,
                contractNo,
                searchText, logAndPayState, "" + page, "" + pageSize, new OnHttpBeanListener<FallingDueListWrapper>() {
                    @Override
                    public void onSuccess(FallingDueListWrapper fallingDueListWrapper) {
                        iCallback.onSuccess(fallingDueListWrapper);
                        iCallback.onHideing();
                    }

                    @Override
                    public void onFailed(int errcode, String errmsg) {
                        iCallback.onFailed(errcode, errmsg);
                        iCallback.onHideing();
                    }
                });
    }

    /**
     * Single-scheme lookup keyed by schemeId. schemeId is also the key for the log detail, log
     * submit and log history calls below, so callers usually carry it from this result onward.
     */
    public void getFallingDueDetail(String schemeId, final IHttpBeanCallback<FallingDueBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getFallingDueDetail(schemeId, new OnHttpBeanListener<FallingDueBean>() {
            @Override
            public void onSuccess(FallingDueBean fallingDueListBean) {
                iCallback.onSuccess(fallingDueListBean);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * Officer search goes through TaskAPI's falling-due officer lookup. searchText is sent
     * unchanged.
     */
    public void getSearchOfficerList(String searchText, final IHttpListCallback<OfficerBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getFallingDueOfficerList(searchText, new OnHttpListListener<OfficerBean>() {
            @Override
            public void onSuccess(List<OfficerBean> list) {
                // The officer list is passed through in TaskAPI's order. Nothing here filters by
                // searchText again or removes duplicates.
                iCallback.onSuccess(list);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * One falling-due log entry, selected by log, member and scheme together.
     */
    public void getFallingDueLogDetail(String logId, String memberId, String schemeId, final IHttpBeanCallback<FallingDueLogBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getFallingDueLogDetail(logId, memberId, schemeId, new OnHttpBeanListener<FallingDueLogBean>() {
            @Override
            public void onSuccess(FallingDueLogBean fallingDueLogBean) {
                iCallback.onSuccess(fallingDueLogBean);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * Forwards every field in declared order. coordX and coordY go as double with
     * no rounding here.
     */
    public void submitFallingDueLog(String state,
                                    String schemeId,
                                    String logId,
                                    String relationId,
                                    String unionId,
                                    String name,
                                    String phone,
                                    String reasonLate,
                                    String promise,
                                    String promiseAmount,
                                    String promiseDate,
                                    String remark,
                                    double coordX,
                                    double coordY,
                                    String possibility,
                                    String status,
                                    String result,
                                    String customCodeInfo,
                                    final List<ImageListBean> list,
                                    final List<UploadFileBean> fList,
                                    List<String> joinUsers,
                                    final IHttpEmptyCallback iCallback) {
        iCallback.onShowing();
        // All fields are positional, and most neighbours are Strings, so a reordering mistake
        // compiles silently. coordX and coordY are the only doubles, sitting between remark and
        // possibility. The three lists (images, uploads, joined users) are passed by reference.
        mTaskAPI.submitFallingDueLog(state,
                schemeId,
                logId,
                relationId,
                unionId,
                name,
                phone,
                reasonLate,
                promise,
                promiseAmount,
                promiseDate,
                remark,
                coordX,
                coordY,
                possibility,
                status,
                result,
                customCodeInfo,
                list,
                fList,
                joinUsers, new OnHttpEmptyListener() {
                    @Override
                    public void onSuccess() {
                        // Both paths here call onHideing first. The loading state is already
                        // cleared when onSuccess or onFailed runs, so a dialog shown from onFailed
                        // does not sit under a loading indicator.
                        iCallback.onHideing();
                        iCallback.onSuccess();
                    }

                    @Override
                    public void onFailed(int errcode, String errmsg) {
                        iCallback.onHideing();
                        iCallback.onFailed(errcode, errmsg);
                    }
                });
    }

    public void getFallingDueLogHistoryList(String schemeId, String logTypeId, int page, int pageSize, final IHttpBeanCallback<FallingDueLogHistoryWrapper> iCallback) {
        iCallback.onShowing();
        // Paging becomes text here, for example 1 and 10 give "1" and "10", unlike the write-off
        // log history, which passes ints. logTypeId is forwarded untouched next to schemeId.
        mTaskAPI.getFallingDueLogHistoryList(schemeId, logTypeId, "" + page, "" + pageSize, new OnHttpBeanListener<FallingDueLogHistoryWrapper>() {
            @Override
            public void onSuccess(FallingDueLogHistoryWrapper fallingDueLogHistoryWrapper) {
                iCallback.onSuccess(fallingDueLogHistoryWrapper);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * Vehicle tracking list. The filter strings and frameNo are forwarded as given. Only page and
     * pageSize become text.
     */
    public void getVehicleTrackingList(String isToDo, String isPlan, String searchTextType, String searchText, String garageName,
                                       String garageId, String visitResult, String vehicleResult, String logType, String assetType,
                                       String branchId, String clientCid, String contractNo, String clientName,
                                       String phone, String searchCoName, String assetSn, String assetName,
                                       final String frameNo, int page, int pageSize, final IHttpBeanCallback<VehicleTrackingListWrapper> iCallback) {
        iCallback.onShowing();
        // Every argument except the listener is a String. A filter placed at the wrong position
        // still compiles, so keep TaskAPI's positional order when adding or removing one.
        mTaskAPI.getVehicleTrackingList(isToDo, isPlan, searchTextType, searchText, garageName, garageId, visitResult, vehicleResult,
                logType, assetType, branchId, clientCid, contractNo, clientName, phone,
                searchCoName, assetSn, assetName, frameNo, "" + page, "" + pageSize, new OnHttpBeanListener<VehicleTrackingListWrapper>() {
                    @Override
                    public void onSuccess(VehicleTrackingListWrapper vehicleTrackingListWrapper) {
                        iCallback.onSuccess(vehicleTrackingListWrapper);
                        iCallback.onHideing();
                    }

                    @Override
                    public void onFailed(int errcode, String errmsg) {
                        iCallback.onFailed(errcode, errmsg);
                        iCallback.onHideing();
                    }
                });
    }

    /**
     * Vehicle tracking detail for assetId and contractId.
     */
    public void getVehicleTrackingDetail(String assetId, String contractId, final IHttpBeanCallback<VehicleTrackingBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getVehicleTrackingDetail(assetId, contractId, new OnHttpBeanListener<VehicleTrackingBean>() {
            @Override
            public void onSuccess(VehicleTrackingBean vehicleTrackingBean) {
                iCallback.onSuccess(vehicleTrackingBean);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * Loads the settings for adding a vehicle tracking log, keyed by assetId and contractId.
     */
    public void getVehicleTrackingAddLogConfig(String assetId, final String contractId, final IHttpBeanCallback<VehicleTrackingConfigBean> iCallback) {
        iCallback.onShowing();
        // assetId and contractId together key the request. The configuration bean is passed to
        // onSuccess unchanged and before onHideing, like the other lookups.
        mTaskAPI.getVehicleTrackingAddLogConfig(assetId, contractId, new OnHttpBeanListener<VehicleTrackingConfigBean>() {
            @Override
            public void onSuccess(VehicleTrackingConfigBean vehicleTrackingConfigBean) {
                iCallback.onSuccess(vehicleTrackingConfigBean);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * coordX and coordY are passed as double. The date and text fields are strings, separate from
     * imageBeans and userUidBeans.
     */
    public void submitVehicleTrackingLog(String uid, String memberId, String contractId, String assetId,
                                         String businessId, String currentMileage, String vehicleResult, String nextVisitDate, double coordX, double coordY,
                                         String logAddressDetail, String takeInDate, String takeOutDate, String totalVehicle, String customCodeInfo,
                                         final List<ImageListBean> imageBeans, List<String> userUidBeans, final IHttpEmptyCallback iCallback) {
        iCallback.onShowing();
        // Mileage, dates and totalVehicle are text at this layer, so any number parsing or date
        // formatting must happen before this call. Only the coordinates are doubles, and both
        // lists are passed by reference.
        mTaskAPI.submitVehicleTrackingLog(uid, memberId, contractId, assetId, businessId, currentMileage, vehicleResult, nextVisitDate,
                coordX, coordY, logAddressDetail, takeInDate, takeOutDate, totalVehicle, customCodeInfo, imageBeans, userUidBeans, new OnHttpEmptyListener() {
                    @Override
                    public void onSuccess() {
                        // Hides first on both success and failure, like submitFallingDueLog, so
                        // both callbacks run with the loading state already cleared.
                        iCallback.onHideing();
                        iCallback.onSuccess();
                    }

                    @Override
                    public void onFailed(int errcode, String errmsg) {
                        iCallback.onHideing();
                        iCallback.onFailed(errcode, errmsg);
                    }
                });
    }

    /**
     * Page and pageSize become text, e.g. 20 gives "20". contractId, assetId and isPlan are
     * unchanged.
     */
    public void getVehicleTrackingLogHistoryList(String contractId, String assetId, String isPlan, int page, int pageSize, final IHttpBeanCallback<VehicleTrackingLogHistoryWrapper> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getVehicleTrackingLogHistoryList(contractId, assetId, isPlan, "" + page, "" + pageSize,
                new OnHttpBeanListener<VehicleTrackingLogHistoryWrapper>() {
                    @Override
                    public void onSuccess(VehicleTrackingLogHistoryWrapper vehicleTrackingLogHistoryWrapper) {
                        iCallback.onSuccess(vehicleTrackingLogHistoryWrapper);
                        iCallback.onHideing();
                    }

                    @Override
                    public void onFailed(int errcode, String errmsg) {
                        iCallback.onFailed(errcode, errmsg);
                        iCallback.onHideing();
                    }
                });
    }

    /**
     * vehicleId selects one tracking log entry. The bean from TaskAPI goes to onSuccess unchanged,
     * then onHideing runs.
     */
    public void getVehicleTrackingLogDetail(String vehicleId, final IHttpBeanCallback<VehicleTrackingLogDetailBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getVehicleTrackingLogDetail(vehicleId, new OnHttpBeanListener<VehicleTrackingLogDetailBean>() {
            @Override
            public void onSuccess(VehicleTrackingLogDetailBean vehicleTrackingLogDetailBean) {
                iCallback.onSuccess(vehicleTrackingLogDetailBean);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * No input. The AuditPostCheckIndexBean from TaskAPI goes to onSuccess before onHideing, and
     * failures follow the report-then-hide order.
     */
    public void getAuditSpotCheckLogIndex(final IHttpBeanCallback<AuditPostCheckIndexBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getAuditSpotCheckLogIndex(new OnHttpBeanListener<AuditPostCheckIndexBean>() {
            @Override
            public void onSuccess(AuditPostCheckIndexBean auditPostCheckIndexBean) {
                iCallback.onSuccess(auditPostCheckIndexBean);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * Unlike the other list methods, isPlan, isToDo, isOwn, pageNumber and pageSize stay int, and the
     * two lists are forwarded as given.
     */
    public void getAuditSpotCheckLogList(String type,
                                         int isPlan,
                                         int isToDo,
                                         int isOwn,
                                         List<String> branchId,
                                         String searchType,
                                         String searchText,
                                         String visitResult,
                                         String vehicleResult,
                                         List<String> searchCoId,
                                         int pageNumber,
                                         int pageSize,
                                         final IHttpBeanCallback<AuditPostCheckListWrapper> iCallback) {
        iCallback.onShowing();
        // isPlan, isToDo and isOwn are ints rather than booleans or Strings, so the caller must
        // supply the numeric values TaskAPI works with. branchId and searchCoId are lists and
        // allow several selections, unlike the single String ids in the other list methods.
        mTaskAPI.getAuditSpotCheckLogList(type,
                isPlan,
                isToDo,
                isOwn,
                branchId,
                searchType,
                searchText,
                visitResult,
                vehicleResult,
                searchCoId,
                pageNumber,
                pageSize, new OnHttpBeanListener<AuditPostCheckListWrapper>() {
                    @Override
                    public void onSuccess(AuditPostCheckListWrapper auditPostCheckListWrapper) {
                        iCallback.onSuccess(auditPostCheckListWrapper);
                        iCallback.onHideing();
                    }

                    @Override
                    public void onFailed(int errcode, String errmsg) {
                        iCallback.onFailed(errcode, errmsg);
                        iCallback.onHideing();
                    }
                });
    }

    /**
     * Audit spot check detail for assetId and contractId.
     */
    public void getAuditSpotCheckLogDetail(String assetId, String contractId, final IHttpBeanCallback<AuditPostCheckDetailBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getAuditSpotCheckLogDetail(assetId, contractId, new OnHttpBeanListener<AuditPostCheckDetailBean>() {
            @Override
            public void onSuccess(AuditPostCheckDetailBean auditPostCheckDetailBean) {
                iCallback.onSuccess(auditPostCheckDetailBean);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * Sends the given AuditPostCheckBean items and receives an AuditPostCheckAddPageBean for them.
     * submitAuditSpotCheckLog takes a list of the same bean type, and the list is passed by
     * reference, not copied.
     */
    public void getAuditSpotCheckLogAddPageDataByList(List<AuditPostCheckBean> list, final IHttpBeanCallback<AuditPostCheckAddPageBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getAuditSpotCheckLogAddPageDataByList(list, new OnHttpBeanListener<AuditPostCheckAddPageBean>() {
            @Override
            public void onSuccess(AuditPostCheckAddPageBean auditPostCheckAddPageBean) {
                iCallback.onSuccess(auditPostCheckAddPageBean);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * Both the date strings and the double latitude and longitude are forwarded as separate
     * arguments.
     */
    public void submitAuditSpotCheckLog(String uid,
                                        List<AuditPostCheckBean> list,
                                        String businessId,
                                        String vehicleResult,
                                        String nextVisitDate,
                                        String takeInDate,
                                        String takeOutDate,
                                        double latitude,
                                        double longitude,
                                        String address,
                                        String customCodeInfo,
                                        final List<ImageListBean> imageBeans,
                                        final List<String> userUids,
                                        final IHttpBeanCallback<SubmitBatchDataBean> iCallback) {
        iCallback.onShowing();
        // The only submit method in this class with a bean result: the SubmitBatchDataBean is
        // handed to onSuccess. The coordinates are named latitude and longitude here, where the
        // other submit methods use coordX and coordY.
        mTaskAPI.submitAuditSpotCheckLog(uid,
                list,
                businessId,
                vehicleResult,
                nextVisitDate,
                takeInDate,
                takeOutDate,
                latitude,
                longitude,
                address,
                customCodeInfo,
                imageBeans,
                userUids, new OnHttpBeanListener<SubmitBatchDataBean>() {
                    @Override
                    public void onSuccess(SubmitBatchDataBean submitBatchDataBean) {
                        // Hides before reporting on both paths, as in the other submit methods
                        // that hide first on failure as well.
                        iCallback.onHideing();
                        iCallback.onSuccess(submitBatchDataBean);
                    }

                    @Override
                    public void onFailed(int errcode, String errmsg) {
                        iCallback.onHideing();
                        iCallback.onFailed(errcode, errmsg);
                    }
                });
    }

    public void getAuditTrackingHistoryLogList(String contractId, String assetId, int page, int pageSize, final IHttpBeanCallback<AuditPostCheckHistoryWrapper> iCallback) {
        iCallback.onShowing();
        // Paging becomes text, for example page 2 and pageSize 15 give "2" and "15". contractId
        // and assetId together select the history and are forwarded untouched.
        mTaskAPI.getAuditTrackingHistoryLogList(contractId, assetId, "" + page, "" + pageSize, new OnHttpBeanListener<AuditPostCheckHistoryWrapper>() {
            @Override
            public void onSuccess(AuditPostCheckHistoryWrapper auditPostCheckHistoryWrapper) {
                iCallback.onSuccess(auditPostCheckHistoryWrapper);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * logId alone selects the audit log detail. The bean passes through to onSuccess, and
     * onHideing follows.
     */
    public void getAuditTrackingHistoryLogDetail(String logId, final IHttpBeanCallback<AuditPostCheckLogDetailBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getAuditTrackingHistoryLogDetail(logId, new OnHttpBeanListener<AuditPostCheckLogDetailBean>() {
            @Override
            public void onSuccess(AuditPostCheckLogDetailBean auditPostCheckLogDetailBean) {
                iCallback.onSuccess(auditPostCheckLogDetailBean);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * Branch list for isSearch. The list is delivered before hiding.
     */
    public void getBranchList(String isSearch, final IHttpListCallback<Branch> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getBranchList(isSearch, new OnHttpListListener<Branch>() {
            @Override
            public void onSuccess(List<Branch> list) {
                iCallback.onSuccess(list);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * No input. The search item bean from TaskAPI is passed through unchanged, with the usual
     * report-then-hide order on both paths.
     */
    public void getSupportingTaskSearchItem(final IHttpBeanCallback<SupportingTaskSearchItemBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getSupportingTaskSearchItem(new OnHttpBeanListener<SupportingTaskSearchItemBean>() {
            @Override
            public void onSuccess(SupportingTaskSearchItemBean supportingTaskSearchItemBean) {
                iCallback.onSuccess(supportingTaskSearchItemBean);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * pageSize and pageNumber stay int, and the four filter lists are passed as given, null included.
     */
    public void getSupportingTaskList(int pageSize,
                                      int pageNumber,
                                      List<String> mainBranchId,
                                      List<String> branchId,
                                      List<String> state,
                                      List<String> taskType,
                                      String searchText,
                                      final IHttpBeanCallback<SupportingTaskListBean> iCallback) {
        iCallback.onShowing();
        // pageSize comes before pageNumber here, the reverse of the page, pageSize order used by
        // most methods in this class. Both are int, so swapping them compiles and silently asks
        // for the wrong page.
        mTaskAPI.getSupportingTaskList(pageSize, pageNumber, mainBranchId, branchId, state, taskType, searchText, new OnHttpBeanListener<SupportingTaskListBean>() {
            @Override
            public void onSuccess(SupportingTaskListBean supportingTaskListBean) {
                iCallback.onSuccess(supportingTaskListBean);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * id is forwarded untouched. No empty check is made, so an empty id produces whatever TaskAPI
     * returns or reports through onFailed.
     */
    public void getSupportingTaskDetailParams(String id, final IHttpBeanCallback<SupportingTaskDetailParamsBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getSupportingTaskDetailParams(id, new OnHttpBeanListener<SupportingTaskDetailParamsBean>() {
            @Override
            public void onSuccess(SupportingTaskDetailParamsBean supportingTaskDetailParamsBean) {
                iCallback.onSuccess(supportingTaskDetailParamsBean);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * Location entries for memberId and requestId. Despite the callback's name, it is a list
     * callback.
     */
    public void getLocationDetailList(String memberId, String requestId, final IHttpListCallback<LocationDetailBean> locationDetailListBeanIHttpBeanCallback) {
        locationDetailListBeanIHttpBeanCallback.onShowing();
        mTaskAPI.getLocationDetailList(memberId, requestId, new OnHttpListListener<LocationDetailBean>() {
            @Override
            public void onSuccess(List<LocationDetailBean> list) {
                locationDetailListBeanIHttpBeanCallback.onSuccess(list);
                locationDetailListBeanIHttpBeanCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                locationDetailListBeanIHttpBeanCallback.onFailed(errcode, errmsg);
                locationDetailListBeanIHttpBeanCallback.onHideing();
            }
        });
    }

    /**
     * No input. The index bean is relayed unchanged, then onHideing runs, as in the other
     * parameterless lookups.
     */
    public void getAdvanceTrackingIndex(final IHttpBeanCallback<AdvanceTrackingIndexBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getAdvanceTrackingIndex(new OnHttpBeanListener<AdvanceTrackingIndexBean>() {
            @Override
            public void onSuccess(AdvanceTrackingIndexBean advanceTrackingIndexBean) {
                iCallback.onSuccess(advanceTrackingIndexBean);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * Multi-select values arrive here as comma separated text. For example, branchId "3,5" is sent
     * as the URL-encoded JSON array ["3","5"], while a null or empty branchId is sent as "". The
     * plain fields are never left null, since TextUtils.isEmpty treats null as empty.
     */
    public void getAdvanceTrackingList(String branchId,
                                       String userId,
                                       String currency,
                                       String dateStart,
                                       String dateEnd,
                                       String creditScoreType,
                                       String overdueStatus,
                                       String followHistoryStatus,
                                       String sortField,
                                       String searchText,
                                       int pageSize,
                                       int pageNumber,
                                       final IHttpBeanCallback<AdvanceTrackingListWrapper> iCallback) {
        iCallback.onShowing();
        // The values wrapped in encodeMultiSelectParam reach TaskAPI as URL-encoded JSON arrays.
        // The other strings are only changed from null or empty to "". sortField alone gets a
        // non-empty default, "lc_desc". Moving a field from one group to the other changes its
        // wire format. pageSize and pageNumber stay int.
        mTaskAPI.getAdvanceTrackingList(encodeMultiSelectParam(branchId),
                encodeMultiSelectParam(userId),
                TextUtils.isEmpty(currency) ? "" : currency,
                TextUtils.isEmpty(dateStart) ? "" : dateStart,
                TextUtils.isEmpty(dateEnd) ? "" : dateEnd,
                encodeMultiSelectParam(creditScoreType),
                encodeMultiSelectParam(overdueStatus),
                encodeMultiSelectParam(followHistoryStatus),
                TextUtils.isEmpty(sortField) ? "lc_desc" : sortField,
                TextUtils.isEmpty(searchText) ? "" : searchText,
                pageSize, pageNumber,
                new OnHttpBeanListener<AdvanceTrackingListWrapper>() {
                    @Override
                    public void onSuccess(AdvanceTrackingListWrapper advanceTrackingListWrapper) {
                        iCallback.onSuccess(advanceTrackingListWrapper);
                        iCallback.onHideing();
                    }

                    @Override
                    public void onFailed(int errcode, String errmsg) {
                        iCallback.onFailed(errcode, errmsg);
                        iCallback.onHideing();
                    }
                });
    }

    /**
     * Advance tracking detail for requestId.
     */
    public void getAdvanceTrackingDetail(String requestId, final IHttpBeanCallback<AdvanceTrackingDetailBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getAdvanceTrackingDetail(requestId, new OnHttpBeanListener<AdvanceTrackingDetailBean>() {
            @Override
            public void onSuccess(AdvanceTrackingDetailBean advanceTrackingDetailBean) {
                iCallback.onSuccess(advanceTrackingDetailBean);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * Attachments for requestId.
     */
    public void getAdvanceTrackingAttachmentList(final String requestId, final IHttpBeanCallback<AdvanceTrackingAttachmentWrapperBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getAdvanceTrackingAttachmentList(requestId, new OnHttpBeanListener<AdvanceTrackingAttachmentWrapperBean>() {
            @Override
            public void onSuccess(AdvanceTrackingAttachmentWrapperBean advanceTrackingAttachmentWrapperBean) {
                iCallback.onSuccess(advanceTrackingAttachmentWrapperBean);
                iCallback.onHideing();
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    // Turns a comma separated value into a URL-encoded JSON array; on failure the raw value is kept.
    private String encodeMultiSelectParam(String parameter) {
        String param = parameter;
        // Null and empty both return "" before splitting, so split is never called on null and an
        // unset filter reaches TaskAPI as an empty string.
        if (TextUtils.isEmpty(parameter)) {
            return "";
        }
        try {
            // split drops trailing empty pieces, so "3,5," gives ["3","5"]. A leading or doubled
            // comma keeps an empty element, for example ",5" gives ["","5"]. Spaces around values
            // are not trimmed.
            String[] strings = parameter.split(",");
            // Gson writes the String array as a JSON array of strings, for example ["3","5"].
            // Numeric-looking values stay quoted strings.
            String searchParamsJson = JsonUtils.getGson().toJson(strings);
            // URL-encoding turns the brackets, quotes and commas into percent escapes, so
            // ["3","5"] becomes %5B%223%22%2C%225%22%5D. A space inside a value would become +.
            param = URLEncoder.encode(searchParamsJson, "UTF-8");
        } catch (Exception e) {

        }

        return param;
    }
}
