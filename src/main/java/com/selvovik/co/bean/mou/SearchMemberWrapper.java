/*
 * Holds a member search result: two lists of MemberItem filled from the separate fields data and
 * list, and an int total. The getters hand back the stored lists, which are null when they were
 * never filled.
 */
package com.selvovik.co.bean.mou;

import java.io.Serializable;
import java.util.List;

public class SearchMemberWrapper implements Serializable
{
    private List<SearchMemberWrapper.MemberItem> data;

    private List<SearchMemberWrapper.MemberItem> list;

    /**
     * An int, so a missing total reads as 0; it is not derived from the size of either list.
     */
    private int total;

    public List<SearchMemberWrapper.MemberItem> getData() {
        return data;
    }

    public List<SearchMemberWrapper.MemberItem> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Every field is a String with a plain getter, so phone_country, phone_number and member_state
     * are returned unparsed.
     */
    public static class MemberItem implements Serializable{
        private String uid;
        private String obj_guid;
        private String login_code;
        private String display_name;
        private String phone_country;
        private String phone_number;
        private String phone_id;
        private String member_state;
        private String member_icon;

        public String getUid() {
            return uid;
        }

        public String getObj_guid() {
            return obj_guid;
        }

        public String getLogin_code() {
            return login_code;
        }

        public String getDisplay_name() {
            return display_name;
        }

        public String getPhone_country() {
            return phone_country;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public String getPhone_id() {
            return phone_id;
        }

        public String getMember_state() {
            return member_state;
        }

        public String getMember_icon() {
            return member_icon;
        }
    }
}
