/*
 * Carries the current and previous address and map data for a location edit, plus a member id
 * string and an edit flag. The four data parts are stored as Gson JsonElement trees: getters parse
 * them into fresh AddressData or MapData objects on each call, and setters turn beans back into
 * trees. JsonElement is not Serializable, so the class writes its own Java serialization, storing
 * each tree as a JSON string and rebuilding it through JsonUtils on read. writeObject and
 * readObject must handle the same six values in the same order.
 */
package com.selvovik.co.bean.mou;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import com.selvovik.co.utils.JsonUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class MouLocationAddressEditWrapper implements Serializable {

    /**
     * Raw tree for the current address; only a JSON object counts as data, so JsonNull, arrays and
     * primitives read back as null.
     */
    private JsonElement address_data;

    /**
     * Each call parses anew, so the returned AddressData is a detached copy; a change lasts only
     * if the object is passed back to setAddress_data.
     */
    public AddressData getAddress_data() {
        if (address_data != null && address_data.isJsonObject()) {
            return new Gson().fromJson(address_data, AddressData.class);
        }
        return null;
    }

    /**
     * Passing null stores JsonNull, which the getter then reports as null, so clearing works
     * through the setter.
     */
    public void setAddress_data(AddressData addressData) {
        this.address_data = new Gson().toJsonTree(addressData);
    }

    /**
     * The map tree, handled like address_data but bound to MapData.
     */
    private JsonElement map_data;

    public MapData getMap_data() {
        if (map_data != null && map_data.isJsonObject()) {
            return new Gson().fromJson(map_data, MapData.class);
        }
        return null;
    }

    public void setMap_data(MapData mapData) {
        this.map_data = new Gson().toJsonTree(mapData);
    }

    /**
     * The previous address, kept beside the current one under the same parse-on-read,
     * tree-on-write rule.
     */
    private JsonElement last_address_data;

    public AddressData getLast_address_data() {
        if (last_address_data != null && last_address_data.isJsonObject()) {
            return new Gson().fromJson(last_address_data, AddressData.class);
        }
        return null;
    }

    public void setLast_address_data(AddressData addressData) {
        this.last_address_data = new Gson().toJsonTree(addressData);
    }

    private JsonElement last_map_data;

    public MapData getLast_map_data() {
        if (last_map_data != null && last_map_data.isJsonObject()) {
            return new Gson().fromJson(last_map_data, MapData.class);
        }
        return null;
    }

    public void setLast_map_data(MapData mapData) {
        this.last_map_data = new Gson().toJsonTree(mapData);
    }

    private String mou_member_id_str;

    public String getMou_member_id_str() {
        return mou_member_id_str;
    }

    public void setMou_member_id_str(String mou_member_id_str) {
        this.mou_member_id_str = mou_member_id_str;
    }

    private int is_edit;

    public int getIs_edit() {
        return is_edit;
    }

    public void setIs_edit(int is_edit) {
        this.is_edit = is_edit;
    }

    /**
     * Replaces default serialization entirely, with no defaultWriteObject call, so any new field
     * must be written here and read back in readObject, or it returns at its default after
     * deserialization.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // Order: member id, edit flag, then current address, current map, previous address and
        // previous map; readObject reads in exactly this order.
        out.writeObject(mou_member_id_str);
        out.writeInt(is_edit);
        // Trees go out as JSON text, so a tree holding {"uid":"7"} is written as that string, and
        // a null tree is written as null.
        out.writeObject(elementToString(address_data));
        out.writeObject(elementToString(map_data));
        out.writeObject(elementToString(last_address_data));
        out.writeObject(elementToString(last_map_data));
    }

    /**
     * Reverses writeObject step by step; each read must match the type written at that position,
     * or the cast to String throws ClassCastException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        mou_member_id_str = (String) in.readObject();
        is_edit = in.readInt();
        // Each JSON string is parsed back into a JsonElement by JsonUtils.getObj; the getters
        // still accept the result only when it is a JSON object.
        address_data = JsonUtils.getObj((String) in.readObject(), JsonElement.class);
        map_data = JsonUtils.getObj((String) in.readObject(), JsonElement.class);
        last_address_data = JsonUtils.getObj((String) in.readObject(), JsonElement.class);
        last_map_data = JsonUtils.getObj((String) in.readObject(), JsonElement.class);
    }

    /**
     * null maps to null rather than to the text "null", so an unset tree round-trips as null; a
     * stored JsonNull still becomes the text "null".
     */
    private static String elementToString(JsonElement element) {
        return element == null ? null : element.toString();
    }

    /**
     * Flat address record with four id levels, each holding an id, a cbc code and a text, plus
     * coordinates, street details and full text; all values are Strings with getters and setters.
     */
    public static class AddressData implements Serializable {
        private String uid;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        private String obj_type;

        public String getObj_type() {
            return obj_type;
        }

        public void setObj_type(String obj_type) {
            this.obj_type = obj_type;
        }

        private String obj_guid;

        public String getObj_guid() {
            return obj_guid;
        }

        public void setObj_guid(String obj_guid) {
            this.obj_guid = obj_guid;
        }

        private String address_category;

        public String getAddress_category() {
            return address_category;
        }

        public void setAddress_category(String address_category) {
            this.address_category = address_category;
        }

        private String id1;

        public String getId1() {
            return id1;
        }

        public void setId1(String id1) {
            this.id1 = id1;
        }

        private String id1_cbc_code;

        public String getId1_cbc_code() {
            return id1_cbc_code;
        }

        public void setId1_cbc_code(String id1_cbc_code) {
            this.id1_cbc_code = id1_cbc_code;
        }

        private String id1_text;

        public String getId1_text() {
            return id1_text;
        }

        public void setId1_text(String id1_text) {
            this.id1_text = id1_text;
        }

        private String id2;

        public String getId2() {
            return id2;
        }

        public void setId2(String id2) {
            this.id2 = id2;
        }

        private String id2_cbc_code;

        public String getId2_cbc_code() {
            return id2_cbc_code;
        }

        public void setId2_cbc_code(String id2_cbc_code) {
            this.id2_cbc_code = id2_cbc_code;
        }

        private String id2_text;

        public String getId2_text() {
            return id2_text;
        }

        public void setId2_text(String id2_text) {
            this.id2_text = id2_text;
        }

        private String id3;

        public String getId3() {
            return id3;
        }

        public void setId3(String id3) {
            this.id3 = id3;
        }

        private String id3_cbc_code;

        public String getId3_cbc_code() {
            return id3_cbc_code;
        }

        public void setId3_cbc_code(String id3_cbc_code) {
            this.id3_cbc_code = id3_cbc_code;
        }

        private String id3_text;

        public String getId3_text() {
            return id3_text;
        }

        public void setId3_text(String id3_text) {
            this.id3_text = id3_text;
        }

        private String id4;

        public String getId4() {
            return id4;
        }

        public void setId4(String id4) {
            this.id4 = id4;
        }

        private String id4_cbc_code;

        public String getId4_cbc_code() {
            return id4_cbc_code;
        }

        public void setId4_cbc_code(String id4_cbc_code) {
            this.id4_cbc_code = id4_cbc_code;
        }

        private String id4_text;

        public String getId4_text() {
            return id4_text;
        }

        public void setId4_text(String id4_text) {
            this.id4_text = id4_text;
        }

        /**
         * The coordinates are Strings, so any numeric parsing happens outside this bean; MapData
         * holds its own coord_x and coord_y, which are set independently.
         */
        private String coord_x;

        public String getCoord_x() {
            return coord_x;
        }

        public void setCoord_x(String coord_x) {
            this.coord_x = coord_x;
        }

        private String coord_y;

        public String getCoord_y() {
            return coord_y;
        }

        public void setCoord_y(String coord_y) {
            this.coord_y = coord_y;
        }

        private String address_detail;

        public String getAddress_detail() {
            return address_detail;
        }

        public void setAddress_detail(String address_detail) {
            this.address_detail = address_detail;
        }

        private String street;

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        private String house_number;

        public String getHouse_number() {
            return house_number;
        }

        public void setHouse_number(String house_number) {
            this.house_number = house_number;
        }

        private String address_group;

        public String getAddress_group() {
            return address_group;
        }

        public void setAddress_group(String address_group) {
            this.address_group = address_group;
        }

        private String full_text;

        public String getFull_text() {
            return full_text;
        }

        public void setFull_text(String full_text) {
            this.full_text = full_text;
        }
    }

    /**
     * Map point record bound from map_data and last_map_data: location_lib_id, the source user id,
     * String coordinates and a detail text.
     */
    public static class MapData implements Serializable {
        private String location_lib_id;

        public String getLocation_lib_id() {
            return location_lib_id;
        }

        public void setLocation_lib_id(String location_lib_id) {
            this.location_lib_id = location_lib_id;
        }

        private String location_source_user_id;

        public String getLocation_source_user_id() {
            return location_source_user_id;
        }

        public void setLocation_source_user_id(String location_source_user_id) {
            this.location_source_user_id = location_source_user_id;
        }

        private String coord_x;

        public String getCoord_x() {
            return coord_x;
        }

        public void setCoord_x(String coord_x) {
            this.coord_x = coord_x;
        }

        private String coord_y;

        public String getCoord_y() {
            return coord_y;
        }

        public void setCoord_y(String coord_y) {
            this.coord_y = coord_y;
        }

        private String address_detail;

        public String getAddress_detail() {
            return address_detail;
        }

        public void setAddress_detail(String address_detail) {
            this.address_detail = address_detail;
        }
    }
}
