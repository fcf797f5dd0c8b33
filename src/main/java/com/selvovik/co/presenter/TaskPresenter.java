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
 * A thin layer over TaskAPI that keeps no state besides mTaskAPI and does not alter or cache
 * results. Every public method calls onShowing before the request. Each reply then produces
 * exactly one of onSuccess or onFailed plus one onHideing, as long as TaskAPI answers once. Query
 * methods report the result before hiding. Most submit methods hide first.
 */
public class TaskPresenter {

    /**
     * A single TaskAPI is created with the presenter and shared by every call. Nothing here
     * serialises or cancels requests, so overlapping calls each drive their own
     * onShowing/onHideing pair, possibly on the same callback.
     */
    private TaskAPI mTaskAPI = new TaskAPI();

    /**
     * Fetches the task count bean. On both outcomes the result is delivered before hiding.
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
                iCallback.onFailed(errcode, errmsg);
                iCallback.onHideing();
            }
        });
    }

    /**
     * Unfiltered client list. The result is delivered before hiding.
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
     * searchType, searchString and type are sent unchanged. An empty searchString is not filtered
     * out here.
     */
    public void searchPortfolioClientInfoList(String searchType, String searchString, String type, final IHttpListCallback<IPortfolioClient> iCallback) {
        iCallback.onShowing();
        mTaskAPI.searchPortfolioClientInfoList(searchType, searchString, type, new OnHttpListListener<IPortfolioClient>() {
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
     * Contracts for clientiId and type, returned as one PortfolioContact bean.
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
     * Visit detail for visitId. The result is delivered before hiding.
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
     * Institution list with no filter.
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
     * Category list with no filter.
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
     * Edits the visit with visitId. It carries attitude, which addVisitDataChanged lacks. All
     * strings are forwarded in declared order.
     */
    public void postVisitDataChanged(String visitId, String isNeedContinue, String category, String purpose, String institution, String place_content, String negotiation, String description, String attitude, String comment, final IHttpEmptyCallback iCallback) {
        iCallback.onShowing();
        mTaskAPI.postVisitDataChanged(visitId, isNeedContinue, category, purpose, institution, place_content, negotiation, description, attitude, comment, new OnHttpEmptyListener() {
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
     * Creates a visit for clientId. It has no attitude field. Strings are forwarded in declared
     * order.
     */
    public void addVisitDataChanged(String clientId, String isNeedContinue, String category, String purpose, String institution, String place_content, String negotiation, String description, String comment, final IHttpEmptyCallback iCallback) {
        iCallback.onShowing();
        mTaskAPI.addVisitDataChanged(clientId, isNeedContinue, category, purpose, institution, place_content, negotiation, description, comment, new OnHttpEmptyListener() {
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

    public void getWriteOffCheckingList(int page, int pageSize, String sort, String customerId, String fullname, String collector, String type, String period, final IHttpBeanCallback<WriteOffListWrapper> iCallback) {
        iCallback.onShowing();
        // The literal "checking" picks the list. page and pageSize are stringified, e.g. 2 gives
        // "2". sort goes through untouched, but each value followed by + "" turns null into the
        // text "null", e.g. customerId null gives "null" and "15" stays "15".
        mTaskAPI.getWriteOffList("checking", sort, String.valueOf(page), String.valueOf(pageSize),
                customerId + "", fullname + "", period + "", collector + "", type + "", new OnHttpBeanListener<WriteOffListWrapper>() {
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

    public void getWriteOffPromiseList(int page, int pageSize, String sort, String customerId, String fullname, String collector, String type, String period, String paid, String unpaid, final IHttpBeanCallback<WriteOffListWrapper> iCallback) {
        iCallback.onShowing();
        // The literal "promise" picks the list. The same int-to-text and null-to-"null" conversion
        // applies to the filters passed here; customerId and fullname carry the date range.
        mTaskAPI.getWriteOffList(sort, customerId + "", fullname + "", "promise", String.valueOf(page), String.valueOf(pageSize),
                collector + "", type + "", unpaid + "", period + "", paid + "", new OnHttpBeanListener<WriteOffListWrapper>() {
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

    public void getWriteOffDoneList(int page, int pageSize, String sort, String customerId, String fullname, String collector, String type, String period, final IHttpBeanCallback<WriteOffListWrapper> iCallback) {
        iCallback.onShowing();
        // The literal "done" picks the list. The argument order and conversions match the checking
        // list.
        mTaskAPI.getWriteOffList("done", sort, String.valueOf(page), String.valueOf(pageSize),
                customerId + "", fullname + "", period + "", collector + "", type + "", new OnHttpBeanListener<WriteOffListWrapper>() {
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
     * Write-off detail for writeOffId.
     */
    public void getWriteOffDetail(String writeOffId, final IHttpBeanCallback<WriteOffDetailBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getWriteOffDetail(writeOffId, new OnHttpBeanListener<WriteOffDetailBean>() {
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
     * Sends the detail content together with both the pics string and the image list. fList is
     * only forwarded.
     */
    public void submitWriteOffDetailInfo(String itemKey, String content, String pics, List<ImageListBean> list, final List<UploadFileBean> fList, final IHttpEmptyCallback iCallback) {
        iCallback.onShowing();
        mTaskAPI.submitWriteOffDetailInfo(itemKey, content, pics, list, fList, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                // Success hides the indicator before onSuccess, so a success handler runs with it
                // already gone. Failure still reports before hiding.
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
     * Adds a write-off action log for clientNumber. Every string is forwarded unchanged, null
     * included.
     */
    public void addWriteOffLog(String clientNumber, String module, String actionCode, String actionResult, String actionReason,
                               String commentText, String missId, String pics, String videoId, List<ImageListBean> picsList, final IHttpEmptyCallback iCallback) {
        iCallback.onShowing();
        // picsList and videoId change places when forwarded. One is a List and the other a String,
        // so a swap would not compile. pics, the String, and picsList, the List, are both sent.
        mTaskAPI.addWriteOffLog(clientNumber, module, actionCode, actionResult, actionReason, commentText, missId, pics, picsList, videoId, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                // Same order as the write-off submit. Hide, then report success. On failure,
                // report, then hide.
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
     * page and pageSize stay int here, unlike the write-off list methods that turn them into text.
     */
    public void getWriteOffLogHistoryList(String clientNumber, int page, int pageSize, final IHttpBeanCallback<WriteOffLogHistoryWrapper> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getWriteOffLogHistory(clientNumber, page, pageSize, new OnHttpBeanListener<WriteOffLogHistoryWrapper>() {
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
     * Detail of one write-off log entry.
     */
    public void getWriteOffLogHistoryDetail(String itemId, final IHttpBeanCallback<WriteOffLogDetailBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getWriteOffLogDetail(itemId, new OnHttpBeanListener<WriteOffLogDetailBean>() {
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

    public void getOldWriteOffCheckingList(int page, int pageSize, String clientName, String clientId, String collectorID, String
            type, String branch, String location, final IHttpBeanCallback<WriteOffListWrapper> iCallback) {
        iCallback.onShowing();
        // The old write-off list takes page and pageSize before the filters and has no sort.
        // clientName goes through unchanged, so null stays null, while the values followed by + ""
        // send "null".
        mTaskAPI.getOldWriteOffList("checking", String.valueOf(page), String.valueOf(pageSize), clientName,
                clientId + "", collectorID + "", location + "", type + "", branch + "", new OnHttpBeanListener<WriteOffListWrapper>() {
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

    public void getOldWriteOffPromiseList(int page, int pageSize, String clientName, String clientId, String collectorID, String
            type, String branch, String location, String from, String to, final IHttpBeanCallback<WriteOffListWrapper> iCallback) {
        iCallback.onShowing();
        // Here clientId and collectorID are passed without + "", so a null arrives as null. In the
        // checking and done variants it arrives as "null". This call also carries from and to.
        mTaskAPI.getOldWriteOffList("promise", String.valueOf(page), String.valueOf(pageSize), clientName,
                clientId, collectorID, type + "", branch + "", to + "", location + "", from + "", new OnHttpBeanListener<WriteOffListWrapper>() {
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

    public void getOldWriteOffDoneList(int page, int pageSize, String clientName, String clientId, String collectorID, String
            type, String branch, String location, final IHttpBeanCallback<WriteOffListWrapper> iCallback) {
        iCallback.onShowing();
        // The literal "done" picks the old list. The argument order and conversions match the old
        // checking list.
        mTaskAPI.getOldWriteOffList("done", String.valueOf(page), String.valueOf(pageSize), clientName,
                clientId + "", collectorID + "", location + "", type + "", branch + "", new OnHttpBeanListener<WriteOffListWrapper>() {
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
     * Old-list write-off detail, keyed by itemKey instead of an id.
     */
    public void getOldWriteOffDetail(String itemKey, final IHttpBeanCallback<WriteOffDetailBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getOldWriteOffDetail(itemKey, new OnHttpBeanListener<WriteOffDetailBean>() {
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
     * Old-list version of submitWriteOffDetailInfo, with the same arguments and callback order.
     */
    public void submitOldWriteOffDetailInfo(String itemKey, String content, String pics, List<ImageListBean> list, final List<UploadFileBean> fList, final IHttpEmptyCallback iCallback) {
        iCallback.onShowing();
        mTaskAPI.submitOldWriteOffDetailInfo(itemKey, content, pics, list, fList, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                // Hide before onSuccess, as in submitWriteOffDetailInfo. The failure path reports
                // first.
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
     * Old-list version of addWriteOffLog, with the same reordering of picsList and videoId and the
     * same callback order.
     */
    public void addOldWriteOffLog(String clientNumber, String module, String actionCode, String actionResult, String actionReason,
                                  String commentText, String missId, String pics, String videoId, List<ImageListBean> picsList, final IHttpEmptyCallback iCallback) {
        iCallback.onShowing();
        mTaskAPI.addOldWriteOffLog(clientNumber, module, actionCode, actionResult, actionReason, commentText, missId, pics, picsList, videoId, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                // Hide before onSuccess on success only. The failure path below reports first.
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
     * Old-list log history. Its ints are passed as int, as in getWriteOffLogHistoryList.
     */
    public void getOldWriteOffLogHistoryList(String clientNumber, int page, int pageSize, final IHttpBeanCallback<WriteOffLogHistoryWrapper> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getOldWriteOffLogHistory(clientNumber, page, pageSize, new OnHttpBeanListener<WriteOffLogHistoryWrapper>() {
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
     * Old-list version of the log detail lookup.
     */
    public void getOldWriteOffLogHistoryDetail(String itemId, final IHttpBeanCallback<WriteOffLogDetailBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getOldWriteOffLogDetail(itemId, new OnHttpBeanListener<WriteOffLogDetailBean>() {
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
     * Only page and pageSize are converted, by "" + page, e.g. 3 gives "3". Every filter string
     * and type passes through unchanged, null included.
     */
    public void getFallingDueList(String due_days,
                                  String collect_period,
                                  String keyword,
                                  String overdue_amount_begin,
                                  String overdue_amount_end,
                                  String interest_amount_begin,
                                  String interest_amount_end,
                                  String balance_begin,
                                  String balance_end,
                                  String bt_payment,
                                  String is_xindong,
                                  String name_list,
                                  String space_list,
                                  String collector_list,
                                  String sub_collector_list,
                                  String location_list,
                                  String score_list,
                                  String deadline_left_days, String type, int page, int pageSize, final IHttpBeanCallback<FallingDueListWrapper> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getFallingDueList(due_days,
                collect_period,
                keyword,
                overdue_amount_begin,
                overdue_amount_end,
                interest_amount_begin,
                interest_amount_end,
                balance_begin,
                balance_end,
                bt_payment,
                is_xindong,
                name_list,
                space_list,
                collector_list,
                sub_collector_list,
                location_list,
                score_list,
                deadline_left_days, type, "" + page, "" + pageSize, new OnHttpBeanListener<FallingDueListWrapper>() {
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
     * Detail of one falling-due item.
     */
    public void getFallingDueDetail(String itemId, final IHttpBeanCallback<FallingDueBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getFallingDueDetail(itemId, new OnHttpBeanListener<FallingDueBean>() {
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
     * Officer search goes through TaskAPI's falling-due officer lookup. officerName is sent
     * unchanged.
     */
    public void getSearchOfficerList(String officerName, final IHttpListCallback<OfficerBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getFallingDueOfficerList(officerName, new OnHttpListListener<OfficerBean>() {
            @Override
            public void onSuccess(List<OfficerBean> list) {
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
     * One falling-due log entry, selected by item, log and log type together.
     */
    public void getFallingDueLogDetail(String itemId, String logId, String logTypeId, final IHttpBeanCallback<FallingDueLogBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getFallingDueLogDetail(itemId, logId, logTypeId, new OnHttpBeanListener<FallingDueLogBean>() {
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
     * Forwards every field in declared order. payment_amount and balance_amount go as double with
     * no rounding here.
     */
    public void submitFallingDueLog(String encodedString,
                                    String module,
                                    String lat,
                                    String lng,
                                    String category,
                                    String reason,
                                    String comment_text,
                                    String action_code,
                                    String action_reason,
                                    String phone,
                                    String payment_method,
                                    String promise_date,
                                    double payment_amount,
                                    double balance_amount,
                                    String beneficiaryName,
                                    String bankName,
                                    String bankNumber,
                                    String bankBranch,
                                    final List<ImageListBean> list,
                                    final List<UploadFileBean> fList,
                                    List<String> interests,
                                    final IHttpEmptyCallback iCallback) {
        iCallback.onShowing();
        mTaskAPI.submitFallingDueLog(encodedString,
                module,
                lat,
                lng,
                category,
                reason,
                comment_text,
                action_code,
                action_reason,
                phone,
                payment_method,
                promise_date,
                payment_amount,
                balance_amount,
                beneficiaryName,
                bankName,
                bankNumber,
                bankBranch,
                list,
                fList,
                interests, new OnHttpEmptyListener() {
                    @Override
                    public void onSuccess() {
                        // Both paths of this submit hide before reporting, so onSuccess and
                        // onFailed both run with the indicator gone.
                        iCallback.onHideing();
                        iCallback.onSuccess();
                    }

                    @Override
                    public void onFailed(int errcode, String errmsg) {
                        // Hide first on failure too. This is the reverse of the query methods.
                        iCallback.onHideing();
                        iCallback.onFailed(errcode, errmsg);
                    }
                });
    }

    /**
     * Log history for one falling-due item. page and pageSize become text, e.g. 1 gives "1".
     */
    public void getFallingDueLogHistoryList(String itemId, String logTypeId, int page, int pageSize, final IHttpBeanCallback<FallingDueLogHistoryWrapper> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getFallingDueLogHistoryList(itemId, logTypeId, "" + page, "" + pageSize, new OnHttpBeanListener<FallingDueLogHistoryWrapper>() {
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
     * Vehicle tracking list. The filter strings and type are forwarded as given. Only page and
     * pageSize become text.
     */
    public void getVehicleTrackingList(String keywords, String status, String due_value_begin, String due_value_end, String due_days_begin,
                                       String due_days_end, String branch, String location, String engine_number, String arrangement_status,
                                       String car_plate, String query_done_date_begin, String query_done_date_end, String repo_done_date_begin,
                                       String repo_done_date_end, String outstanding_list, String mtype, String deadline_left_days,
                                       final String type, int page, int pageSize, final IHttpBeanCallback<VehicleTrackingListWrapper> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getVehicleTrackingList(keywords, status, due_value_begin, due_value_end, due_days_begin, due_days_end, branch, location,
                engine_number, arrangement_status, car_plate, query_done_date_begin, query_done_date_end, repo_done_date_begin, repo_done_date_end,
                outstanding_list, mtype, deadline_left_days, type, "" + page, "" + pageSize, new OnHttpBeanListener<VehicleTrackingListWrapper>() {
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
     * Vehicle tracking detail for itemId and type.
     */
    public void getVehicleTrackingDetail(String itemId, String type, final IHttpBeanCallback<VehicleTrackingBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getVehicleTrackingDetail(itemId, type, new OnHttpBeanListener<VehicleTrackingBean>() {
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
     * Loads the settings for adding a vehicle tracking log, keyed by engine number and type.
     */
    public void getVehicleTrackingAddLogConfig(String engineNumber, final String type, final IHttpBeanCallback<VehicleTrackingConfigBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getVehicleTrackingAddLogConfig(engineNumber, type, new OnHttpBeanListener<VehicleTrackingConfigBean>() {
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
     * mLatitude and mLongitude are passed as double. The image fields are strings, separate from
     * list and list2.
     */
    public void submitVehicleTrackingLog(String traceId, String contactPhone, String contactPerson, String actionCode,
                                         String actionResult, String actionReason, String isRepo, String outstandImage, double mLatitude, double mLongitude,
                                         String signImage, String notRepoImage, String confirmImage, String deliver_u_id, String location,
                                         final List<ImageListBean> list, List<String> list2, final IHttpEmptyCallback iCallback) {
        iCallback.onShowing();
        mTaskAPI.submitVehicleTrackingLog(traceId, contactPhone, contactPerson, actionCode, actionResult, actionReason, isRepo, outstandImage,
                mLatitude, mLongitude, signImage, notRepoImage, confirmImage, deliver_u_id, location, list, list2, new OnHttpEmptyListener() {
                    @Override
                    public void onSuccess() {
                        // Both outcomes hide before reporting, as in submitFallingDueLog.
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
     * Page and pageSize become text, e.g. 20 gives "20". engineNumber, traceId and type are
     * unchanged.
     */
    public void getVehicleTrackingLogHistoryList(String engineNumber, String traceId, String type, int page, int pageSize, final IHttpBeanCallback<VehicleTrackingLogHistoryWrapper> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getVehicleTrackingLogHistoryList(engineNumber, traceId, type, "" + page, "" + pageSize,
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
     * One vehicle tracking log entry.
     */
    public void getVehicleTrackingLogDetail(String traceLogId, final IHttpBeanCallback<VehicleTrackingLogDetailBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getVehicleTrackingLogDetail(traceLogId, new OnHttpBeanListener<VehicleTrackingLogDetailBean>() {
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
     * Index data for the audit spot check screen. It takes no arguments.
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
     * Unlike the other list methods, page, pageSize, todaysLog, prior and urgent stay int, and the
     * two lists are forwarded as given.
     */
    public void getAuditSpotCheckLogList(String type,
                                         int page,
                                         int pageSize,
                                         int todaysLog,
                                         List<String> collectorList,
                                         String zona,
                                         String subZona,
                                         String dateStart,
                                         String dateEnd,
                                         List<String> actionCodeList,
                                         int prior,
                                         int urgent,
                                         final IHttpBeanCallback<AuditPostCheckListWrapper> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getAuditSpotCheckLogList(type,
                page,
                pageSize,
                todaysLog,
                collectorList,
                zona,
                subZona,
                dateStart,
                dateEnd,
                actionCodeList,
                prior,
                urgent, new OnHttpBeanListener<AuditPostCheckListWrapper>() {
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
     * Audit spot check detail for type and id.
     */
    public void getAuditSpotCheckLogDetail(String type, String id, final IHttpBeanCallback<AuditPostCheckDetailBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getAuditSpotCheckLogDetail(type, id, new OnHttpBeanListener<AuditPostCheckDetailBean>() {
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
     * Data for the add-log page, built from the chosen AuditPostCheckBean list.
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
     * Both the String lat and the double latitude and longitude are forwarded as separate
     * arguments.
     */
    public void submitAuditSpotCheckLog(String collector,
                                        List<AuditPostCheckBean> list,
                                        String action_code,
                                        String action_result,
                                        String object_person,
                                        String reason_show,
                                        String lat,
                                        double latitude,
                                        double longitude,
                                        String address,
                                        String location,
                                        final List<ImageListBean> ibList,
                                        final List<String> fList,
                                        final IHttpBeanCallback<SubmitBatchDataBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.submitAuditSpotCheckLog(collector,
                list,
                action_code,
                action_result,
                object_person,
                reason_show,
                lat,
                latitude,
                longitude,
                address,
                location,
                ibList,
                fList, new OnHttpBeanListener<SubmitBatchDataBean>() {
                    @Override
                    public void onSuccess(SubmitBatchDataBean submitBatchDataBean) {
                        // Both outcomes hide before reporting. The success value is a
                        // SubmitBatchDataBean rather than an empty reply.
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

    /**
     * Audit history list. page and pageSize become text before the request.
     */
    public void getAuditTrackingHistoryLogList(String module, String type, int page, int pageSize, final IHttpBeanCallback<AuditPostCheckHistoryWrapper> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getAuditTrackingHistoryLogList(module, type, "" + page, "" + pageSize, new OnHttpBeanListener<AuditPostCheckHistoryWrapper>() {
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
     * One audit history log entry.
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
     * Branch list for type. The list is delivered before hiding.
     */
    public void getBranchList(String type, final IHttpListCallback<Branch> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getBranchList(type, new OnHttpListListener<Branch>() {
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
     * Search options for supporting tasks.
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
     * page and perpage stay int, and the four filter lists are passed as given, null included.
     */
    public void getSupportingTaskList(int page,
                                      int perpage,
                                      List<String> exception,
                                      List<String> task_type,
                                      List<String> applicant,
                                      List<String> assign_staff,
                                      String applicant_date,
                                      final IHttpBeanCallback<SupportingTaskListBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getSupportingTaskList(page, perpage, exception, task_type, applicant, assign_staff, applicant_date, new OnHttpBeanListener<SupportingTaskListBean>() {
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
     * Detail parameters for the supporting task with this id.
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
     * Location entries for locationType and areaId. Despite the callback's name, it is a list
     * callback.
     */
    public void getLocationDetailList(String locationType, String areaId, final IHttpListCallback<LocationDetailBean> locationDetailListBeanIHttpBeanCallback) {
        locationDetailListBeanIHttpBeanCallback.onShowing();
        mTaskAPI.getLocationDetailList(locationType, areaId, new OnHttpListListener<LocationDetailBean>() {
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
     * Advance tracking index data. It takes no arguments.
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
     * Advance tracking list. Unlike the other list methods here, it reshapes its filters before
     * the request instead of passing them through.
     */
    public void getAdvanceTrackingList(String department,
                                       String branch,
                                       String zona,
                                       String cseniors,
                                       String date_start,
                                       String date_end,
                                       String collector,
                                       String collector_list,
                                       String sortField,
                                       String sortType,
                                       int page,
                                       int perpage,
                                       final IHttpBeanCallback<AdvanceTrackingListWrapper> iCallback) {
        iCallback.onShowing();
        // The values wrapped in encodeMultiSelectParam reach TaskAPI as URL-encoded JSON arrays.
        // The other strings are only changed from null or empty to "". sortField alone gets a
        // non-empty default, "lc_desc". Moving a field from one group to the other changes its
        // wire format. page and perpage stay int.
        mTaskAPI.getAdvanceTrackingList(encodeMultiSelectParam(department),
                encodeMultiSelectParam(branch),
                TextUtils.isEmpty(zona) ? "" : zona,
                TextUtils.isEmpty(cseniors) ? "" : cseniors,
                TextUtils.isEmpty(date_start) ? "" : date_start,
                encodeMultiSelectParam(date_end),
                encodeMultiSelectParam(collector),
                encodeMultiSelectParam(collector_list),
                TextUtils.isEmpty(sortField) ? "lc_desc" : sortField,
                TextUtils.isEmpty(sortType) ? "" : sortType,
                page, perpage,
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
     * Advance tracking detail for vehicleId.
     */
    public void getAdvanceTrackingDetail(String vehicleId, final IHttpBeanCallback<AdvanceTrackingDetailBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getAdvanceTrackingDetail(vehicleId, new OnHttpBeanListener<AdvanceTrackingDetailBean>() {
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
     * Attachments for auction_info_id.
     */
    public void getAdvanceTrackingAttachmentList(final String auction_info_id, final IHttpBeanCallback<AdvanceTrackingAttachmentWrapperBean> iCallback) {
        iCallback.onShowing();
        mTaskAPI.getAdvanceTrackingAttachmentList(auction_info_id, new OnHttpBeanListener<AdvanceTrackingAttachmentWrapperBean>() {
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
        // param is reassigned only after both the Gson step and the encode step succeed. A throw
        // in either one leaves nothing half-converted.
        String param = parameter;
        // Null or "" returns "" rather than "[]". So an unset filter differs from an input like
        // ",", which splits to nothing and is sent as %5B%5D.
        if (TextUtils.isEmpty(parameter)) {
            return "";
        }
        try {
            // String.split drops trailing empty pieces but keeps leading and inner ones, and it
            // does not trim. "a,b," gives ["a","b"], ",a" gives ["","a"], "a, b" keeps " b" with
            // its space, and "," or ",," give an empty array.
            String[] strings = parameter.split(",");
            // Gson writes every element as a quoted JSON string, even numeric ids. "12,34" becomes
            // ["12","34"], not [12,34].
            String searchParamsJson = JsonUtils.getGson().toJson(strings);
            // URLEncoder uses form encoding, so ["12","34"] leaves here as
            // %5B%2212%22%2C%2234%22%5D and a space inside an item becomes "+". The returned value
            // is already percent-encoded text.
            param = URLEncoder.encode(searchParamsJson, "UTF-8");
        } catch (Exception e) {

        }

        return param;
    }
}
