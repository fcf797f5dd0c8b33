/*
 * Holds one selectable personal-file type together with the form it needs: text input fields,
 * image upload slots and certification results. Through ISelectItem an instance shows its
 * type_name as the label and its numeric type as the value, so a list of them can back a picker.
 * The nested beans carry per-field data: InputFieldListBean and UploadImageListBean sit in the
 * outer object's lists, and RelativeCertResultBean is kept next to the string
 * relative_cert_result. Every class here except SelectListBean declares Serializable.
 */
package com.selvovik.co.bean;

import android.content.Context;

import com.selvovik.co.widget.editor.ISelectItem;

import java.io.Serializable;
import java.util.List;

public class PersonalFile implements ISelectItem, Serializable {
    private int type;
    private String type_name;
    private String type_icon;
    /**
     * Kept as an int rather than a boolean, and no range is checked, so whatever value the source
     * supplies is stored as is.
     */
    private int is_need_map;
    /**
     * This is an int here, but RelativeCertResultBean keeps a field of the same name as a String,
     * so compare the two with care.
     */
    private int member_cert_result;
    private String cert_expire_time;
    /**
     * The getters return these stored lists themselves, not copies, so a caller's edits change
     * this object. Each list stays null until it is set.
     */
    private List<InputFieldListBean> input_field_list;
    private List<UploadImageListBean> upload_image_list;
    /**
     * Both forms of the related certification result are stored independently. Setting one never
     * updates the other, and only this string form appears in toString.
     */
    private String relative_cert_result;
    private RelativeCertResultBean relative_cert_result_bean;

    public String getRelative_cert_result() {
        return relative_cert_result;
    }

    public void setRelative_cert_result(String relative_cert_result) {
        this.relative_cert_result = relative_cert_result;
    }

    public RelativeCertResultBean getRelative_cert_result_bean() {
        return relative_cert_result_bean;
    }

    public void setRelative_cert_result_bean(RelativeCertResultBean relative_cert_result_bean) {
        this.relative_cert_result_bean = relative_cert_result_bean;
    }

    public String getCert_expire_time() {
        return cert_expire_time;
    }

    public void setCert_expire_time(String cert_expire_time) {
        this.cert_expire_time = cert_expire_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_icon() {
        return type_icon;
    }

    public void setType_icon(String type_icon) {
        this.type_icon = type_icon;
    }

    public int getIs_need_map() {
        return is_need_map;
    }

    public void setIs_need_map(int is_need_map) {
        this.is_need_map = is_need_map;
    }

    public int getMember_cert_result() {
        return member_cert_result;
    }

    public void setMember_cert_result(int member_cert_result) {
        this.member_cert_result = member_cert_result;
    }

    public List<InputFieldListBean> getInput_field_list() {
        return input_field_list;
    }

    public void setInput_field_list(List<InputFieldListBean> input_field_list) {
        this.input_field_list = input_field_list;
    }

    public List<UploadImageListBean> getUpload_image_list() {
        return upload_image_list;
    }

    public void setUpload_image_list(List<UploadImageListBean> upload_image_list) {
        this.upload_image_list = upload_image_list;
    }

    @Override
    public String getText(Context context) {
        return getType_name();
    }

    @Override
    public String getValue() {
        return getType() + "";
    }

    @Override
    public String toString() {
        return "PersonalFile{" +
                "type=" + type +
                ", type_name='" + type_name + '\'' +
                ", type_icon='" + type_icon + '\'' +
                ", is_need_map=" + is_need_map +
                ", member_cert_result=" + member_cert_result +
                ", cert_expire_time='" + cert_expire_time + '\'' +
                ", input_field_list=" + input_field_list +
                ", upload_image_list=" + upload_image_list +
                ", relative_cert_result=" + relative_cert_result +
                '}';
    }

    /**
     * Describes one text input of the form: its name, label, field and value types, a required
     * flag, and the entered value.
     */
    public static class InputFieldListBean implements Serializable {
        private String field_name;
        private String field_label;
        private String field_type;
        private String value_type;
        private int is_required;
        /**
         * field_value and uploadStr are separate strings with their own setters. Nothing here
         * copies one into the other, so a caller must fill whichever one it later reads.
         */
        private String field_value;
        private String uploadStr;

        public String getField_value() {
            return field_value;
        }

        public void setField_value(String field_value) {
            this.field_value = field_value;
        }

        public String getUploadStr() {
            return uploadStr;
        }

        public void setUploadStr(String uploadStr) {
            this.uploadStr = uploadStr;
        }

        public String getField_name() {
            return field_name;
        }

        public void setField_name(String field_name) {
            this.field_name = field_name;
        }

        public String getField_label() {
            return field_label;
        }

        public void setField_label(String field_label) {
            this.field_label = field_label;
        }

        public String getField_type() {
            return field_type;
        }

        public void setField_type(String field_type) {
            this.field_type = field_type;
        }

        public String getValue_type() {
            return value_type;
        }

        public void setValue_type(String value_type) {
            this.value_type = value_type;
        }

        public int getIs_required() {
            return is_required;
        }

        public void setIs_required(int is_required) {
            this.is_required = is_required;
        }


        @Override
        public String toString() {
            return "InputFieldListBean{" +
                    "field_name='" + field_name + '\'' +
                    ", field_label='" + field_label + '\'' +
                    ", field_type='" + field_type + '\'' +
                    ", value_type='" + value_type + '\'' +
                    ", is_required=" + is_required +
                    ", field_value='" + field_value + '\'' +
                    ", uploadStr='" + uploadStr + '\'' +
                    '}';
        }

        /**
         * Unlike its enclosing classes, this does not implement Serializable. If an instance is
         * placed in a field of a Serializable object, Java serialization of that object fails with
         * NotSerializableException.
         */
        public static class SelectListBean {
            private String value;
            private String name;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public String toString() {
                return "SelectListBean{" +
                        "value='" + value + '\'' +
                        ", name='" + name + '\'' +
                        '}';
            }
        }
    }

    /**
     * Extends UploadBean, so it also carries whatever state that class defines. Its toString
     * prints only the fields declared here.
     */
    public static class UploadImageListBean extends UploadBean implements Serializable {
        private String field_name;
        /**
         * The field and its accessors are spelled filed_label, unlike field_label in
         * InputFieldListBean, so anything that matches by name must use this spelling.
         */
        private String filed_label;
        private int is_required;
        private String sample_image;
        /**
         * Has accessors but is left out of toString below.
         */
        private String fill_image;

        public String getFill_image() {
            return fill_image;
        }

        public void setFill_image(String fill_image) {
            this.fill_image = fill_image;
        }

        public String getField_name() {
            return field_name;
        }

        public void setField_name(String field_name) {
            this.field_name = field_name;
        }

        public String getFiled_label() {
            return filed_label;
        }

        public void setFiled_label(String filed_label) {
            this.filed_label = filed_label;
        }

        public int getIs_required() {
            return is_required;
        }

        public void setIs_required(int is_required) {
            this.is_required = is_required;
        }

        public String getSample_image() {
            return sample_image;
        }

        public void setSample_image(String sample_image) {
            this.sample_image = sample_image;
        }

        @Override
        public String toString() {
            return "UploadImageListBean{" +
                    "field_name='" + field_name + '\'' +
                    ", filed_label='" + filed_label + '\'' +
                    ", is_required=" + is_required +
                    ", sample_image='" + sample_image + '\'' +
                    '}';
        }
    }

    /**
     * All three values are strings. No toString is defined, so printing an instance shows Object's
     * default class-and-hash text.
     */
    public static class RelativeCertResultBean implements Serializable {
        private String member_cert_result;
        private String uid;
        private String cert_type;

        public String getMember_cert_result() {
            return member_cert_result;
        }

        public void setMember_cert_result(String member_cert_result) {
            this.member_cert_result = member_cert_result;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getCert_type() {
            return cert_type;
        }

        public void setCert_type(String cert_type) {
            this.cert_type = cert_type;
        }
    }
}
