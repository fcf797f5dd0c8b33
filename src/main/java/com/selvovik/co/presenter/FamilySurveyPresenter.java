/*
 * Connects UI code to FamilySurveyAPI for the family survey. It loads a whole survey or one family
 * member, and adds, edits or deletes members, member photos, indoor photos, transport entries,
 * education records and work experience. Each public method calls the callback's onShowing and
 * passes its arguments unchanged to the API method of the same name, along with an anonymous
 * listener. That listener relays the outcome: on success the bean (or nothing) goes to the
 * callback, and on failure the code and message do, and onHideing follows in both cases. The
 * presenter's only state is its single API instance, so it keeps no record of requests in flight.
 */
package com.selvovik.co.presenter;

import com.selvovik.co.bean.FamilyMembersBean;
import com.selvovik.co.bean.FamilySurveyBean;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.http.api.FamilySurveyAPI;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;

import java.util.List;

/**
 * Holds no reference to a view. Each call reports only to the callback passed into it, so two
 * requests from one presenter can report to two different screens.
 */
public class FamilySurveyPresenter {
    /**
     * Created together with the presenter and never reassigned in this class, so every request
     * from one presenter goes through this same API object.
     */
    private FamilySurveyAPI mFamilySurveyAPI = new FamilySurveyAPI();

   /**
    * Loads the survey for memberId. The FamilySurveyBean the API delivers goes to the callback as
    * is, with no null check, so a null bean would reach the view unchanged.
    */
   public void getFamilySurveyData(String memberId, final IHttpBeanCallback<FamilySurveyBean> callback){
        // onShowing runs synchronously before the API call starts, so progress is already showing
        // even if the listener is called back at once.
        callback.onShowing();
        mFamilySurveyAPI.getFamilySurveyData(memberId, new OnHttpBeanListener<FamilySurveyBean>() {
            @Override
            public void onSuccess(FamilySurveyBean data) {
                // The result goes out before onHideing, so the view handles the data while
                // progress still shows. If onSuccess itself calls onShowing for a follow-up
                // request, the onHideing on the next line hides that new indicator.
                callback.onSuccess(data);
                callback.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                // Mirrors the success path: code and msg reach onFailed untouched, then onHideing
                // runs. Each listener method calls exactly one of onSuccess or onFailed, followed
                // by onHideing.
                callback.onFailed(code,msg);
                callback.onHideing();
            }
        });
    }

    /**
     * name, gender, birthday and relationType are sent as the given strings, with no format or
     * range check here. imageList is passed as the same reference, so empty or null lists are
     * handled only by the API.
     */
    public void addFamilyMember(String memberId,
                                String name,
                                String gender,
                                String birthday,
                                String relationType,
                                List<ImageListBean> imageList,
                                final IHttpEmptyCallback callback) {
        callback.onShowing();
        // The anonymous listener captures callback, which is why the parameter is declared final.
        // The listener is the only link between the API result and the view.
        mFamilySurveyAPI.addFamilyMember(memberId, name, gender, birthday, relationType, imageList, new OnHttpEmptyListener() {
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
     * Takes id where addFamilyMember takes memberId, and sends no image list. Member photos change
     * only through addFamilyMemberPhoto and deleteFamilyMemberPhoto.
     */
    public void editFamilyMemberBasicInfo(String id,
                                          String name,
                                          String gender,
                                          String birthday,
                                          String relationType,
                                          final IHttpEmptyCallback callback) {
        callback.onShowing();
        // All five values are Strings passed in signature order, so swapping two of them, such as
        // name and relationType, still compiles and sends them in the wrong fields.
        mFamilySurveyAPI.editFamilyMemberBasicInfo(id, name, gender, birthday, relationType, new OnHttpEmptyListener() {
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
     * price stays a String, so no numeric check or conversion happens before sending.
     */
    public void addFamilyTransport(String memberId,
                                   String type,
                                   String brand,
                                   String model,
                                   String licenseNumber,
                                   String price,
                                   String buyTime,
                                   final IHttpEmptyCallback callback) {
        callback.onShowing();
        // Seven Strings go out in signature order. Because price and buyTime are both Strings,
        // passing them swapped compiles without complaint.
        mFamilySurveyAPI.addFamilyTransport(memberId, type, brand, model, licenseNumber, price, buyTime, new OnHttpEmptyListener() {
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
     * Same fields as addFamilyTransport, but the first argument is id instead of memberId.
     */
    public void editFamilyTransport(String id,
                                    String type,
                                    String brand,
                                    String model,
                                    String licenseNumber,
                                    String price,
                                    String buyTime,
                                    final IHttpEmptyCallback callback) {
        callback.onShowing();
        mFamilySurveyAPI.editFamilyTransport(id, type, brand, model, licenseNumber, price, buyTime, new OnHttpEmptyListener() {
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
     * Takes only the record id. No list of transport entries is kept here, so a caller that
     * removed a row before this call has to restore it itself in onFailed.
     */
    public void deleteFamilyTransport(String id,
                                      final IHttpEmptyCallback callback) {
        callback.onShowing();
        mFamilySurveyAPI.deleteFamilyTransport(id, new OnHttpEmptyListener() {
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
     * Sends memberId and the whole image list in one request, so the callback gets a single
     * outcome for the batch, not one per image.
     */
    public void addFamilyIndoorPhoto(String memberId, List<ImageListBean> imageList,
                                     final IHttpEmptyCallback callback) {
        callback.onShowing();
        mFamilySurveyAPI.addFamilyIndoorPhoto(memberId, imageList, new OnHttpEmptyListener() {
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
     * Deletes by imageId, one image per call. Removing several images takes several calls, each
     * with its own onShowing and onHideing pair.
     */
    public void deleteFamilyIndoorPhoto(String imageId,
                                        final IHttpEmptyCallback callback) {
        callback.onShowing();
        mFamilySurveyAPI.deleteFamilyIndoorPhoto(imageId, new OnHttpEmptyListener() {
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
  * Loads one family member by familyMemberId and delivers the FamilyMembersBean before onHideing,
  * the same order getFamilySurveyData uses for the whole survey.
  */
 public void getFamilyMemberData(String familyMemberId,final IHttpBeanCallback<FamilyMembersBean> callback){
        callback.onShowing();
        mFamilySurveyAPI.getFamilyMemberData(familyMemberId, new OnHttpBeanListener<FamilyMembersBean>() {
            @Override
            public void onSuccess(FamilyMembersBean data) {
                callback.onSuccess(data);
                callback.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code,msg);
                callback.onHideing();
            }
        });
    }

     /**
      * Makes one API call with familyMemberId. It does not call this class's photo, education or
      * work-experience delete methods.
      */
     public void deleteFamilyMember(String familyMemberId,
                                      final IHttpEmptyCallback callback) {
        callback.onShowing();
        mFamilySurveyAPI.deleteFamilyMember(familyMemberId, new OnHttpEmptyListener() {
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
      * tuitionFee, startDate and endDate are forwarded as strings. The presenter neither checks that
      * startDate comes before endDate nor parses tuitionFee.
      */
     public void addFamilyMemberEducation(String memberId,
                                          String degreeType,
                                          String schoolTypeCode,
                                          String schoolName,
                                          String tuitionFee,
                                          String startDate,
                                          String endDate,
                                          String remark,
                                          final IHttpEmptyCallback callback) {
        callback.onShowing();
        // Eight values are passed in signature order. degreeType and schoolTypeCode are plain
        // Strings, so which codes are allowed is not checked in this class.
        mFamilySurveyAPI.addFamilyMemberEducation(memberId, degreeType, schoolTypeCode, schoolName, tuitionFee, startDate, endDate, remark, new OnHttpEmptyListener() {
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
       * Same fields as addFamilyMemberEducation, keyed by id instead of memberId. Like the add
       * call, it neither parses tuitionFee nor compares the dates.
       */
      public void editFamilyMemberEducation(String id,
                                          String degreeType,
                                          String schoolTypeCode,
                                          String schoolName,
                                          String tuitionFee,
                                          String startDate,
                                          String endDate,
                                          String remark,
                                          final IHttpEmptyCallback callback) {
        callback.onShowing();
        mFamilySurveyAPI.editFamilyMemberEducation(id, degreeType, schoolTypeCode, schoolName, tuitionFee, startDate, endDate, remark, new OnHttpEmptyListener() {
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
       * Keyed by educationId, where editFamilyMemberEducation takes id. The value is forwarded
       * unchanged.
       */
      public void deleteFamilyMemberEducation(String educationId,
                                      final IHttpEmptyCallback callback) {
        callback.onShowing();
        mFamilySurveyAPI.deleteFamilyMemberEducation(educationId, new OnHttpEmptyListener() {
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
       * salary stays a String, so amounts are not parsed or checked here, and startDate and endDate are
       * not compared.
       */
      public void addFamilyMemberWorkExperience(String familyMemberId,
                                        String company,
                                        String companyPhone,
                                        String position,
                                        String salary,
                                        String startDate,
                                        String endDate,
                                      final IHttpEmptyCallback callback) {
        callback.onShowing();
        // Argument order here matches the signature: company, companyPhone, position, salary,
        // startDate, endDate.
        mFamilySurveyAPI.addFamilyMemberWorkExperience(familyMemberId, company, companyPhone, position,salary, startDate, endDate, new OnHttpEmptyListener() {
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
        * Same fields as addFamilyMemberWorkExperience, keyed by id instead of familyMemberId.
        */
       public void editFamilyMemberWorkExperience(String id,
                                        String company,
                                        String companyPhone,
                                        String position,
                                        String salary,
                                        String startDate,
                                        String endDate,
                                      final IHttpEmptyCallback callback) {
        callback.onShowing();
        mFamilySurveyAPI.editFamilyMemberWorkExperience(id, company, companyPhone, position,salary, startDate, endDate, new OnHttpEmptyListener() {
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
         * Keyed by id, like editFamilyMemberWorkExperience, and sends nothing else.
         */
        public void deleteFamilyMemberWorkExperience(String id,
                                      final IHttpEmptyCallback callback) {
        callback.onShowing();
        mFamilySurveyAPI.deleteFamilyMemberWorkExperience(id, new OnHttpEmptyListener() {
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
     * Sends only memberId and the images. Unlike addFamilyMember, no name, gender, birthday or
     * relationType is sent.
     */
    public void addFamilyMemberPhoto(String memberId, List<ImageListBean> imageList,
                                     final IHttpEmptyCallback callback) {
        callback.onShowing();
        mFamilySurveyAPI.addFamilyMemberPhoto(memberId, imageList, new OnHttpEmptyListener() {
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
     * Removes one photo per call by id, while addFamilyMemberPhoto sends a whole list in one
     * request.
     */
    public void deleteFamilyMemberPhoto(String id,
                                        final IHttpEmptyCallback callback) {
        callback.onShowing();
        mFamilySurveyAPI.deleteFamilyMemberPhoto(id, new OnHttpEmptyListener() {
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
