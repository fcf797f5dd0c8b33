/*
 * Read-only holder for a member edit form: an error code and message, option lists for guarantee
 * and type choices, the current InfoBean and a last_info of the same type, plus contract and edit
 * flags. InfoBean accepts its type, state and sort as any Object, and its getters turn them into
 * strings through objectToString, so a value given as a number or as text reads the same way.
 */
package com.selvovik.co.bean.mou;

import com.selvovik.co.bean.common.CommonSelectBean;

import java.util.List;

public class MouMemberEditWrapper {


    /**
     * With no setters or constructor, these fields keep their defaults (0 for ints, null
     * otherwise) unless they are filled reflectively, as a JSON parser does.
     */
    private int error;

    private String error_msg;

    private List<CommonSelectBean> guarantee_list;
    private List<CommonSelectBean> type_list;

    private InfoBean info;

    /**
     * Same shape as info. The two are returned separately, and nothing here compares or merges
     * them.
     */
    private InfoBean last_info;

    private String no_need_member_str;

    private int mou_contract_id;

    private int is_edit;

    public InfoBean getInfo() {
        return info;
    }

    public InfoBean getLast_info() {
        return last_info;
    }

    public List<CommonSelectBean> getGuarantee_list() {
        return guarantee_list;
    }

    public List<CommonSelectBean> getType_list() {
        return type_list;
    }

    public String getNo_need_member_str() {
        return no_need_member_str;
    }

    public int getMou_contract_id() {
        return mou_contract_id;
    }

    public int getIs_edit() {
        return is_edit;
    }

    public int getError() {
        return error;
    }

    public String getError_msg() {
        return error_msg;
    }

    public static class InfoBean{

        private String uid;
        private String mou_id;
        private String mou_contract_id;
        private String member_id;
        /**
         * Declared as Object so that either a JSON number or a string can be accepted; getType,
         * getState and getSort return it as a String.
         */
        private Object type;//担保方式
        private Object state;//状态
        private Object sort;//排序
        private String relation_name;//相互关系字段
        private String relation_name_code;//相互关系字段代号
        private String update_time;//更新时间
        private String update_user_id;
        private String update_user_name;

        private String type_msg;//担保方式
        private String state_msg;//状态描述
        private String client_name;

        private String member_icon;
        private String phone;

        private Object type_enum_list;//担保方式 数组
        private Object model;
        private Object list_instance;
        private Object history_field_title_map;
        public String getUid() {
            return uid;
        }

        public String getMou_id() {
            return mou_id;
        }

        public String getMou_contract_id() {
            return mou_contract_id;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getType() {
            return objectToString(type);
        }

        public String getState() {
            return objectToString(state);
        }

        public String getSort() {
            return objectToString(sort);
        }

        public String getRelation_name() {
            return relation_name;
        }

        public String getRelation_name_code() {
            return relation_name_code;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getUpdate_user_id() {
            return update_user_id;
        }

        public String getUpdate_user_name() {
            return update_user_name;
        }

        public String getType_msg() {
            return type_msg;
        }

        public String getState_msg() {
            return state_msg;
        }

        public String getClient_name() {
            return client_name;
        }

        public String getMember_icon() {
            return member_icon;
        }

        public String getPhone() {
            return phone;
        }
        /**
         * Converts a loosely typed value to text. Null stays null and a String is returned
         * unchanged. A Number is cut to its int part, so 2.0 and 2.9 both give "2". Anything else
         * uses its toString, so Boolean true gives "true".
         */
        private static String objectToString(Object value) {
            if (value == null) {
                return null;
            }
            if (value instanceof String) {
                return (String) value;
            }
            if (value instanceof Number) {
                return String.valueOf(((Number) value).intValue());
            }
            return String.valueOf(value);
        }
    }
}
