/*
 * Holds one titled set of location records: a title, a count and a list of ListData rows. Each row
 * is a flat group of text fields for an address, four numbered id groups, coordinates, timestamps
 * and users. The class only stores what callers set and computes, validates or copies nothing, so
 * each value read back is exactly the reference or number last passed to its setter. Accessor
 * names repeat the snake_case field names, so under JavaBeans rules the property names come out as
 * title, member_id, id1_text_json and so on.
 */
package com.selvovik.co.bean.task;

import java.util.List;

/**
 * Unlike VehicleLastLogBean and VehicleTrackingBean, neither this class nor ListData implements
 * Serializable, so instances cannot go through Java object serialization as they stand.
 */
public class LocationDetailBean {

    private String title;

    /**
     * total is an independent int, not tied to list. A list of 3 rows leaves total at whatever was
     * last set, or 0 if it was never set, and setTotal(50) beside 3 rows is accepted as is, so
     * code that needs the two to agree has to set both.
     */
    private int total;
    /**
     * Null until setList is called, so with no setter call getList returns null rather than an
     * empty list, and callers that iterate need a null check.
     */
    private List<ListData> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListData> getList() {
        return list;
    }

    /**
     * Keeps the caller's list by reference and getList hands back that same object, so rows added
     * or removed through either reference change this bean's contents; passing null clears it.
     */
    public void setList(List<ListData> list) {
        this.list = list;
    }

    /**
     * Static, so a ListData can be created without an enclosing LocationDetailBean, which
     * reflective no-argument construction needs. With only the implicit constructor, every field
     * starts null except source_user_id, which starts at 0.
     */
    public static class ListData{
        private String member_id;
        private String show_title;
        private String uid;
        private String obj_type;
        private String obj_guid;
        private String address_category;
        /**
         * id1 through id4 each come with the same three companions (_cbc_code, _text, _text_json).
         * Nothing here checks that a group is filled together, so any of the sixteen fields can be
         * null on its own.
         */
        private String id1;
        private String id1_cbc_code;
        private String id1_text;
        private String id1_text_json;
        private String id2;
        private String id2_cbc_code;
        private String id2_text;
        private String id2_text_json;
        private String id3;
        private String id3_cbc_code;
        private String id3_text;
        private String id3_text_json;
        private String id4;
        private String id4_cbc_code;
        private String id4_text;
        private String id4_text_json;
        /**
         * Coordinates are kept as text, unlike the double member_residence_coord_x/y in
         * VehicleTrackingBean. Moving a value such as "104.92" between them needs
         * Double.parseDouble, and an absent value here is null rather than 0.0.
         */
        private String coord_x;
        private String coord_y;
        private String address_detail;
        private String street;
        private String house_number;
        private String address_group;
        private String full_text;
        /**
         * Times are plain strings with no parsing or format check. Comparing create_time with
         * update_time as strings orders them by character, which matches time order only when both
         * use the same fixed-width format.
         */
        private String create_time;
        private String update_time;
        private String state;
        private String user_id;
        private String user_name;
        private String is_import;
        private String coord_code;
        /**
         * The only int in the row: an unset source_user_id reads 0, which looks the same as a real
         * id of 0, while the String user_id reads null when unset.
         */
        private int source_user_id;
        private String source_user_name;

        /**
         * Mixed-style accessors such as getMember_id yield the property name member_id. Renaming
         * them to camel case would change the name that binders following JavaBeans naming look
         * for.
         */
        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getShow_title() {
            return show_title;
        }

        public void setShow_title(String show_title) {
            this.show_title = show_title;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getObj_type() {
            return obj_type;
        }

        public void setObj_type(String obj_type) {
            this.obj_type = obj_type;
        }

        public String getObj_guid() {
            return obj_guid;
        }

        public void setObj_guid(String obj_guid) {
            this.obj_guid = obj_guid;
        }

        public String getAddress_category() {
            return address_category;
        }

        public void setAddress_category(String address_category) {
            this.address_category = address_category;
        }

        public String getId1() {
            return id1;
        }

        public void setId1(String id1) {
            this.id1 = id1;
        }

        public String getId1_cbc_code() {
            return id1_cbc_code;
        }

        public void setId1_cbc_code(String id1_cbc_code) {
            this.id1_cbc_code = id1_cbc_code;
        }

        public String getId1_text() {
            return id1_text;
        }

        public void setId1_text(String id1_text) {
            this.id1_text = id1_text;
        }

        public String getId1_text_json() {
            return id1_text_json;
        }

        public void setId1_text_json(String id1_text_json) {
            this.id1_text_json = id1_text_json;
        }

        public String getId2() {
            return id2;
        }

        public void setId2(String id2) {
            this.id2 = id2;
        }

        public String getId2_cbc_code() {
            return id2_cbc_code;
        }

        public void setId2_cbc_code(String id2_cbc_code) {
            this.id2_cbc_code = id2_cbc_code;
        }

        public String getId2_text() {
            return id2_text;
        }

        public void setId2_text(String id2_text) {
            this.id2_text = id2_text;
        }

        public String getId2_text_json() {
            return id2_text_json;
        }

        public void setId2_text_json(String id2_text_json) {
            this.id2_text_json = id2_text_json;
        }

        public String getId3() {
            return id3;
        }

        public void setId3(String id3) {
            this.id3 = id3;
        }

        public String getId3_cbc_code() {
            return id3_cbc_code;
        }

        public void setId3_cbc_code(String id3_cbc_code) {
            this.id3_cbc_code = id3_cbc_code;
        }

        public String getId3_text() {
            return id3_text;
        }

        public void setId3_text(String id3_text) {
            this.id3_text = id3_text;
        }

        public String getId3_text_json() {
            return id3_text_json;
        }

        public void setId3_text_json(String id3_text_json) {
            this.id3_text_json = id3_text_json;
        }

        public String getId4() {
            return id4;
        }

        public void setId4(String id4) {
            this.id4 = id4;
        }

        public String getId4_cbc_code() {
            return id4_cbc_code;
        }

        public void setId4_cbc_code(String id4_cbc_code) {
            this.id4_cbc_code = id4_cbc_code;
        }

        public String getId4_text() {
            return id4_text;
        }

        public void setId4_text(String id4_text) {
            this.id4_text = id4_text;
        }

        public String getId4_text_json() {
            return id4_text_json;
        }

        public void setId4_text_json(String id4_text_json) {
            this.id4_text_json = id4_text_json;
        }

        public String getCoord_x() {
            return coord_x;
        }

        public void setCoord_x(String coord_x) {
            this.coord_x = coord_x;
        }

        public String getCoord_y() {
            return coord_y;
        }

        public void setCoord_y(String coord_y) {
            this.coord_y = coord_y;
        }

        public String getAddress_detail() {
            return address_detail;
        }

        public void setAddress_detail(String address_detail) {
            this.address_detail = address_detail;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getHouse_number() {
            return house_number;
        }

        public void setHouse_number(String house_number) {
            this.house_number = house_number;
        }

        public String getAddress_group() {
            return address_group;
        }

        public void setAddress_group(String address_group) {
            this.address_group = address_group;
        }

        public String getFull_text() {
            return full_text;
        }

        public void setFull_text(String full_text) {
            this.full_text = full_text;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        /**
         * getIs_import returns a String, so the JavaBeans property is is_import rather than a
         * boolean named import, and its text is not interpreted here.
         */
        public String getIs_import() {
            return is_import;
        }

        public void setIs_import(String is_import) {
            this.is_import = is_import;
        }

        public String getCoord_code() {
            return coord_code;
        }

        public void setCoord_code(String coord_code) {
            this.coord_code = coord_code;
        }

        public int getSource_user_id() {
            return source_user_id;
        }

        public void setSource_user_id(int source_user_id) {
            this.source_user_id = source_user_id;
        }

        public String getSource_user_name() {
            return source_user_name;
        }

        /**
         * Like every setter in the row, this one assigns without trimming or validation, so blank
         * or padded strings are stored as given.
         */
        public void setSource_user_name(String source_user_name) {
            this.source_user_name = source_user_name;
        }
    }
}
