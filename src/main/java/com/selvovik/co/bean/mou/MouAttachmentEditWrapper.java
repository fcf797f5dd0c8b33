/*
 * Holds the payload for editing one MOU attachment: a status pair (error, error_msg), the
 * referenced table and id, and three raw JSON values that stay untyped until a getter converts
 * them. Each list getter walks its JSON array, skips entries that are not objects, and builds a
 * fresh list on every call, so changes to a returned list are not kept. getInfo maps the info
 * object with Gson into AttachmentInfoBean, whose own image and attachment arrays are converted
 * the same way. Java serialization is customised in both the wrapper and AttachmentInfoBean so the
 * JSON values travel as text after the plain fields.
 */
package com.selvovik.co.bean.mou;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvovik.co.bean.common.CommonSelectBean;
import com.selvovik.co.utils.JsonUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: MOU 附件编辑数据
 */
public class MouAttachmentEditWrapper implements Serializable {

    private int error;
    private String error_msg;
    private String ref_table;
    private int ref_table_id;
    /**
     * Kept as a raw JsonElement and converted only in getTitle_list, so any JSON shape is accepted
     * here; a non-array value reads back as an empty list.
     */
    private JsonElement title_list;
    /**
     * Converted by getInfo, which yields null unless this is a JSON object.
     */
    private JsonElement info;
    /**
     * Converted by getLib_image_list; a non-array value reads back as an empty list.
     */
    private JsonElement lib_image_list;

    /**
     * JsonElement is not Serializable, so Java serialization writes only the plain fields below by
     * default and stores the three raw values as JSON text after them.
     */
    private static final ObjectStreamField[] serialPersistentFields = {
            new ObjectStreamField("error", int.class),
            new ObjectStreamField("error_msg", String.class),
            new ObjectStreamField("ref_table", String.class),
            new ObjectStreamField("ref_table_id", int.class)
    };

    /**
     * Writes the four listed plain fields, then the three JSON values as strings in the fixed
     * order title_list, info, lib_image_list. readObject reads them back in that same order, so
     * reordering or adding a value here needs the same change there. A new plain field must also
     * be added to serialPersistentFields, or defaultWriteObject will not write it.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(toJsonText(title_list));
        out.writeObject(toJsonText(info));
        out.writeObject(toJsonText(lib_image_list));
    }

    /**
     * Restores the plain fields, then parses the three strings with JsonUtils.getObj in the order
     * writeObject wrote them; each cast to String holds because toJsonText returns only a String
     * or null.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        title_list = JsonUtils.getObj((String) in.readObject(), JsonElement.class);
        info = JsonUtils.getObj((String) in.readObject(), JsonElement.class);
        lib_image_list = JsonUtils.getObj((String) in.readObject(), JsonElement.class);
    }

    /**
     * Turns an element into its compact JSON text, e.g. an array holding one object becomes
     * [{"item_key":"a"}]; a null element stays null rather than becoming text.
     */
    private static String toJsonText(JsonElement element) {
        return element == null ? null : element.toString();
    }

    public int getError() {
        return error;
    }

    public String getError_msg() {
        return error_msg;
    }

    public String getRef_table() {
        return ref_table;
    }

    public int getRef_table_id() {
        return ref_table_id;
    }

    /**
     * Maps each object in title_list to a CommonSelectBean: for example,
     * {"item_key":"a","is_default":1} gives key "a", title "" and default 1, while a bare number
     * or string in the array is skipped. A missing or non-array title_list gives an empty list,
     * never null.
     */
    public List<CommonSelectBean> getTitle_list() {
        if (title_list == null || !title_list.isJsonArray()) {
            return new ArrayList<>();
        }
        List<CommonSelectBean> list = new ArrayList<>();
        for (JsonElement element : title_list.getAsJsonArray()) {
            if (!element.isJsonObject()) {
                continue;
            }
            JsonObject jsonObject = element.getAsJsonObject();
            CommonSelectBean bean = new CommonSelectBean();
            // An absent key, or a key that is present with a JSON null value, falls back to "" or 0.
            bean.setItem_key(jsonObject.has("item_key") && !jsonObject.get("item_key").isJsonNull() ? jsonObject.get("item_key").getAsString() : "");
            bean.setItem_title(jsonObject.has("item_title") && !jsonObject.get("item_title").isJsonNull() ? jsonObject.get("item_title").getAsString() : "");
            // getAsInt also accepts a numeric string such as "1"; a non-numeric value like "yes"
            // throws instead of falling back to 0.
            bean.setIs_default(jsonObject.has("is_default") && !jsonObject.get("is_default").isJsonNull() ? jsonObject.get("is_default").getAsInt() : 0);
            list.add(bean);
        }
        return list;
    }

    /**
     * Builds a new AttachmentInfoBean with Gson on each call, matching JSON keys to its field
     * names; any value that is not a JSON object, including a JSON array, gives null.
     */
    public AttachmentInfoBean getInfo() {
        if (info == null || !info.isJsonObject()) {
            return null;
        }
        return new Gson().fromJson(info, AttachmentInfoBean.class);
    }

    /**
     * Same walk as getTitle_list, but Gson maps each object straight to LibImageBean, so keys
     * other than uid, image_key and image_url are ignored.
     */
    public List<LibImageBean> getLib_image_list() {
        if (lib_image_list == null || !lib_image_list.isJsonArray()) {
            return new ArrayList<>();
        }
        List<LibImageBean> list = new ArrayList<>();
        for (JsonElement element : lib_image_list.getAsJsonArray()) {
            if (!element.isJsonObject()) {
                continue;
            }
            list.add(new Gson().fromJson(element, LibImageBean.class));
        }
        return list;
    }

    /**
     * Filled by Gson in getInfo. Its image_list and attachment_list stay raw JSON until their
     * getters convert them, and it is serialized the same way as the wrapper.
     */
    public static class AttachmentInfoBean implements Serializable {
        private String uid;
        private String ref_table;
        private int ref_table_id;
        private String title;
        private int title_id;
        private String remark;
        private int state;
        private String create_time;
        private String create_user_id;
        private String create_user_name;
        private String update_time;
        private String update_user_id;
        private String update_user_name;
        private JsonElement image_list;
        private JsonElement attachment_list;

        /**
         * As in the wrapper, the two raw values are stored as JSON text after the plain fields.
         */
        private static final ObjectStreamField[] serialPersistentFields = {
                new ObjectStreamField("uid", String.class),
                new ObjectStreamField("ref_table", String.class),
                new ObjectStreamField("ref_table_id", int.class),
                new ObjectStreamField("title", String.class),
                new ObjectStreamField("title_id", int.class),
                new ObjectStreamField("remark", String.class),
                new ObjectStreamField("state", int.class),
                new ObjectStreamField("create_time", String.class),
                new ObjectStreamField("create_user_id", String.class),
                new ObjectStreamField("create_user_name", String.class),
                new ObjectStreamField("update_time", String.class),
                new ObjectStreamField("update_user_id", String.class),
                new ObjectStreamField("update_user_name", String.class)
        };

        /**
         * Writes image_list, then attachment_list, as text; readObject depends on this order.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(toJsonText(image_list));
            out.writeObject(toJsonText(attachment_list));
        }

        /**
         * Reads the two strings back in the order writeObject wrote them and parses each with
         * JsonUtils.getObj.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            image_list = JsonUtils.getObj((String) in.readObject(), JsonElement.class);
            attachment_list = JsonUtils.getObj((String) in.readObject(), JsonElement.class);
        }

        public String getUid() {
            return uid;
        }

        public String getRef_table() {
            return ref_table;
        }

        public int getRef_table_id() {
            return ref_table_id;
        }

        public String getTitle() {
            return title;
        }

        public int getTitle_id() {
            return title_id;
        }

        public String getRemark() {
            return remark;
        }

        public int getState() {
            return state;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCreate_user_id() {
            return create_user_id;
        }

        public String getCreate_user_name() {
            return create_user_name;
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

        /**
         * Returns a fresh list of ImageItemBean values built by Gson from each object entry.
         * Non-object entries are dropped, and a null or non-array image_list gives an empty list.
         */
        public List<ImageItemBean> getImage_list() {
            if (image_list == null || !image_list.isJsonArray()) {
                return new ArrayList<>();
            }
            List<ImageItemBean> list = new ArrayList<>();
            for (JsonElement element : image_list.getAsJsonArray()) {
                if (!element.isJsonObject()) {
                    continue;
                }
                list.add(new Gson().fromJson(element, ImageItemBean.class));
            }
            return list;
        }

        /**
         * Converts attachment_list the same way, into AttachmentItemBean values.
         */
        public List<AttachmentItemBean> getAttachment_list() {
            if (attachment_list == null || !attachment_list.isJsonArray()) {
                return new ArrayList<>();
            }
            List<AttachmentItemBean> list = new ArrayList<>();
            for (JsonElement element : attachment_list.getAsJsonArray()) {
                if (!element.isJsonObject()) {
                    continue;
                }
                list.add(new Gson().fromJson(element, AttachmentItemBean.class));
            }
            return list;
        }
    }

    /**
     * Holds only String fields, so default Java serialization covers it with no custom hooks.
     */
    public static class ImageItemBean implements Serializable {
        private String uid;
        private String table_code;
        private String ref_id;
        private String image_key;
        private String image_url;
        private String image_sha;
        private String image_source;
        private String creator_id;
        private String creator_name;
        private String credit_request_id;
        private String create_time;

        public String getUid() {
            return uid;
        }

        public String getTable_code() {
            return table_code;
        }

        public String getRef_id() {
            return ref_id;
        }

        public String getImage_key() {
            return image_key;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getImage_sha() {
            return image_sha;
        }

        public String getImage_source() {
            return image_source;
        }

        public String getCreator_id() {
            return creator_id;
        }

        public String getCreator_name() {
            return creator_name;
        }

        public String getCredit_request_id() {
            return credit_request_id;
        }

        public String getCreate_time() {
            return create_time;
        }
    }

    /**
     * Like ImageItemBean, this has only String fields, so default Java serialization is enough;
     * Gson fills it by matching keys to field names.
     */
    public static class AttachmentItemBean implements Serializable {
        private String uid;
        private String table_code;
        private String ref_id;
        private String attachment_name;
        private String attachment_extension;
        private String attachment_file;
        private String creator_id;
        private String creator_name;
        private String credit_request_id;
        private String create_time;

        public String getUid() {
            return uid;
        }

        public String getTable_code() {
            return table_code;
        }

        public String getRef_id() {
            return ref_id;
        }

        public String getAttachment_name() {
            return attachment_name;
        }

        public String getAttachment_extension() {
            return attachment_extension;
        }

        public String getAttachment_file() {
            return attachment_file;
        }

        public String getCreator_id() {
            return creator_id;
        }

        public String getCreator_name() {
            return creator_name;
        }

        public String getCredit_request_id() {
            return credit_request_id;
        }

        public String getCreate_time() {
            return create_time;
        }
    }

    /**
     * Entry type of lib_image_list; Gson drops any other keys in each JSON object.
     */
    public static class LibImageBean implements Serializable {
        private String uid;
        private String image_key;
        private String image_url;

        public String getUid() {
            return uid;
        }

        public String getImage_key() {
            return image_key;
        }

        public String getImage_url() {
            return image_url;
        }
    }
}
