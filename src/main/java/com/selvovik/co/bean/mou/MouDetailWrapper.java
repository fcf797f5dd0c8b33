/*
 * Holds the detail view of one MOU: its header info, main info, member list, attachment list and
 * two list URLs. Several values that may arrive as either a number or a string are typed Object or
 * BigDecimal and exposed through String getters. Each nested class has its own objectToString,
 * which returns strings unchanged and otherwise uses String.valueOf, so a Double 3.0 reads as
 * "3.0". Unlike in MouAttachmentEditWrapper, the attachment lists here are typed lists rather than
 * raw JSON.
 */
package com.selvovik.co.bean.mou;

import com.selvovik.co.bean.custom.CustomDataBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MouDetailWrapper implements Serializable {
    /**
     * The getters return these objects and lists as stored, so each may be null when its key was
     * absent.
     */
    private InfoBean info;
    private MainInfoBean main_info;
    private List<MemberBean> member_list;
    private List<AttachmentBean> mou_attachment_list;
    /**
     * Both URLs are returned as stored; nothing here builds or checks them.
     */
    private String client_request_list_url;
    private String asset_report_list_url;

    public InfoBean getInfo() {
        return info;
    }

    public MainInfoBean getMain_info() {
        return main_info;
    }

    public List<MemberBean> getMember_list() {
        return member_list;
    }

    public List<AttachmentBean> getMou_attachment_list() {
        return mou_attachment_list;
    }

    public String getClient_request_list_url() {
        return client_request_list_url;
    }

    public String getAsset_report_list_url() {
        return asset_report_list_url;
    }

    public static class InfoBean implements Serializable {
        private List<CustomDataBean> custom_code_list;
        private String uid;
        private String mou_title;
        private String type_msg;
        private String branch_code;
        private String start_date;
        private String end_date;
        private double interest_rate;
        private int loan_term;
        /**
         * Object fields such as total_init_vehicle accept a JSON number or string; their getters
         * return text through objectToString.
         */
        private Object total_init_vehicle;
        private Object total_init_staff;
        private String user_name;
        private String state_msg;
        private String date_state_msg;
        private double limit_amount;
        private double limit_outstanding;
        private double limit_amount_balance;
        /**
         * term is read only through getTerm, which drops any fractional part.
         */
        private Object term;
        private String mou_lock_period;
        private String mou_lock_mode;
        private int mou_cycle;
        private String type;
        private String date_state;
        private Object mou_primary_member_id;
        private int state;

        public List<CustomDataBean> getCustom_code_list() {
            return custom_code_list;
        }

        public String getUid() {
            return uid;
        }

        public String getMou_title() {
            return mou_title;
        }

        public String getType_msg() {
            return type_msg;
        }

        public String getBranch_code() {
            return branch_code;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public double getInterest_rate() {
            return interest_rate;
        }

        public int getLoan_term() {
            return loan_term;
        }

        public String getTotal_init_vehicle() {
            return objectToString(total_init_vehicle);
        }

        public String getTotal_init_staff() {
            return objectToString(total_init_staff);
        }

        public String getState_msg() {
            return state_msg;
        }

        public String getDate_state_msg() {
            return date_state_msg;
        }

        public double getLimit_amount() {
            return limit_amount;
        }

        public double getLimit_outstanding() {
            return limit_outstanding;
        }

        public double getLimit_amount_balance() {
            return limit_amount_balance;
        }

        /**
         * Parses term's text as a double and keeps the integer part, so 12 or "12.0" gives "12",
         * and "12.7" also gives "12" because the cast truncates toward zero. Text that is not a
         * number, such as "6m", is returned as it is.
         */
        public String getTerm() {
            if (term == null) {
                return null;
            }
            try {
                double d = Double.parseDouble(String.valueOf(term));
                return String.valueOf((int) d);
            } catch (NumberFormatException e) {
                return String.valueOf(term);
            }
        }

        public String getMou_lock_period() {
            return mou_lock_period;
        }

        public String getMou_lock_mode() {
            return mou_lock_mode;
        }

        public int getMou_cycle() {
            return mou_cycle;
        }

        public String getType() {
            return type;
        }

        public String getDate_state() {
            return date_state;
        }

        public String getMou_primary_member_id() {
            return objectToString(mou_primary_member_id);
        }

        public int getState() {
            return state;
        }

        /**
         * Strings pass through and any other object is printed by String.valueOf, so, unlike the
         * version in MouBusinessEditWrapper, a Double 5.0 stays "5.0".
         */
        private static String objectToString(Object obj) {
            if (obj == null) {
                return null;
            }
            if (obj instanceof String) {
                return (String) obj;
            }
            return String.valueOf(obj);
        }
    }

    public static class MainInfoBean implements Serializable {
        private Object uid;
        /**
         * BigDecimal holds every digit of a long numeric id, and getObj_guid prints it through
         * String.valueOf, e.g. 1234567890123456789 stays "1234567890123456789".
         */
        private BigDecimal obj_guid;
        private String mou_logo;
        private String state_msg;

        /**
         * uid may arrive as a number or a string and is returned as text or null.
         */
        public String getUid() {
            return objectToString(uid);
        }

        public String getObj_guid() {
            return objectToString(obj_guid);
        }

        public String getMou_logo() {
            return mou_logo;
        }

        public String getState_msg() {
            return state_msg;
        }

        private static String objectToString(Object obj) {
            if (obj == null) {
                return null;
            }
            if (obj instanceof String) {
                return (String) obj;
            }
            return String.valueOf(obj);
        }
    }

    /**
     * One MOU member. obj_guid and sort are Object and read back as text, while the other fields
     * are plain strings.
     */
    public static class MemberBean implements Serializable {
        private String uid;
        private String member_id;
        private String relation_name;
        private Object obj_guid;
        private String phone_id;
        private String client_name;
        private Object sort;
        private String member_icon;
        private String member_state_msg;
        private String type_msg;

        public String getObj_guid() {
            return objectToString(obj_guid);
        }

        public String getClient_name() {
            return client_name;
        }

        public String getType_msg() {
            return type_msg;
        }

        public String getPhone_id() {
            return phone_id;
        }

        public String getRelation_name() {
            return relation_name;
        }

        public String getMember_state_msg() {
            return member_state_msg;
        }

        public String getMember_icon() {
            return member_icon;
        }

        /**
         * A numeric sort value held as a Double such as 2.0 comes back as "2.0", not "2".
         */
        public String getSort() {
            return objectToString(sort);
        }

        public String getUid() {
            return uid;
        }

        public String getMember_id() {
            return member_id;
        }

        private static String objectToString(Object obj) {
            if (obj == null) {
                return null;
            }
            if (obj instanceof String) {
                return (String) obj;
            }
            return String.valueOf(obj);
        }
    }

    /**
     * One MOU attachment with typed image and file lists; the getters return the stored lists,
     * which may be null.
     */
    public static class AttachmentBean implements Serializable {
        private String uid;
        private String title;
        private String remark;
        private List<AttachmentImageBean> image_list;
        private List<AttachmentFileBean> attachment_list;

        public String getUid() {
            return uid;
        }

        public String getTitle() {
            return title;
        }

        public String getRemark() {
            return remark;
        }

        public List<AttachmentImageBean> getImage_list() {
            return image_list;
        }

        public List<AttachmentFileBean> getAttachment_list() {
            return attachment_list;
        }
    }

    /**
     * Only a url is kept for each image; AttachmentFileBean adds a filename for each file.
     */
    public static class AttachmentImageBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class AttachmentFileBean implements Serializable {
        private String url;
        private String filename;

        public String getUrl() {
            return url;
        }

        public String getFilename() {
            return filename;
        }
    }
}
