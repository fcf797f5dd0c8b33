/*
 * Holds one salary-income record as a serializable bean. It covers employer name and phone,
 * position, a double salary, service month, creating and updating operator details with their
 * times, a position given by coordinates and detail text, four id fields each paired with a
 * display text, address pieces and an image list. Apart from toString, every method is a plain
 * getter or setter with no validation, so values come back exactly as set, and unset ones keep
 * Java defaults. toString prints each field for logging.
 */
package com.selvovik.co.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no explicit serialVersionUID, so the runtime derives one from the class shape,
 * and changing fields breaks reading of earlier serialized instances. Serializing also writes
 * image_list, so that list and its elements must be serializable at runtime or writeObject throws
 * NotSerializableException.
 */
public class IncomeSalary implements Serializable {
    /**
     * uid, member_id, operator_id and update_operator_id are primitive longs, so an unset value
     * reads as 0, not null, while relative_id is kept as a String.
     */
    private long uid;
    private long member_id;
    private String company_name;
    private String company_phone;
    private String position;
    private double salary;
    /**
     * The creation fields (operator_type, operator_id, operator_name, create_time) and their
     * update_ counterparts are separate; setting one group never touches the other.
     */
    private int operator_type;
    private long operator_id;
    private String relative_id;
    private String relative_name;
    private String operator_name;
    private String create_time;
    private int update_operator_type;
    private long update_operator_id;
    private String update_operator_name;
    private String update_time;
    /**
     * Doubles defaulting to 0.0, so an unset position is indistinguishable from one at exactly
     * 0.0; nothing here checks their range.
     */
    private double coord_x;
    private double coord_y;
    private String address_detail;
    /**
     * Kept as free text; no format is parsed or enforced in this class.
     */
    private String service_month;
    /**
     * Each idN code has an idN_text companion set through its own setter; nothing keeps a code and
     * its text in agreement, so callers changing one should set both.
     */
    private String id1 ;
    private String id1_text;
    private String id2;
    private String id2_text;
    private String id3;
    private String id3_text;
    private String id4;
    private String id4_text;
    private String full_text;//地址组件回显全信息
    private String address_group;//地址组件
    private String street;//街道
    private String house_number;//门牌号
    /**
     * Stored by reference: setImage_list keeps the caller's list and getImage_list returns that
     * same object, so edits through either side are shared.
     */
    private List<ImageListBean> image_list;

    public String getAddress_group() {
        return address_group;
    }

    public void setAddress_group(String address_group) {
        this.address_group = address_group;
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

    public String getRelative_id() {
        return relative_id;
    }

    public void setRelative_id(String relative_id) {
        this.relative_id = relative_id;
    }

    public double getCoord_x() {
        return coord_x;
    }

    public void setCoord_x(double coord_x) {
        this.coord_x = coord_x;
    }

    public double getCoord_y() {
        return coord_y;
    }

    public void setCoord_y(double coord_y) {
        this.coord_y = coord_y;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public String getRelative_name() {
        return relative_name;
    }

    public void setRelative_name(String relative_name) {
        this.relative_name = relative_name;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getMember_id() {
        return member_id;
    }

    public void setMember_id(long member_id) {
        this.member_id = member_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_phone() {
        return company_phone;
    }

    public void setCompany_phone(String company_phone) {
        this.company_phone = company_phone;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public double getSalary() {
        return salary;
    }

    /**
     * Salary is a binary double, so some decimal amounts are not held exactly; no rounding is
     * applied here.
     */
    public void setSalary(double salary) {
        this.salary = salary;
    }

    public int getOperator_type() {
        return operator_type;
    }

    public void setOperator_type(int operator_type) {
        this.operator_type = operator_type;
    }

    public long getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(long operator_id) {
        this.operator_id = operator_id;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getUpdate_operator_type() {
        return update_operator_type;
    }

    public void setUpdate_operator_type(int update_operator_type) {
        this.update_operator_type = update_operator_type;
    }

    public long getUpdate_operator_id() {
        return update_operator_id;
    }

    public void setUpdate_operator_id(long update_operator_id) {
        this.update_operator_id = update_operator_id;
    }

    public String getUpdate_operator_name() {
        return update_operator_name;
    }

    public void setUpdate_operator_name(String update_operator_name) {
        this.update_operator_name = update_operator_name;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<ImageListBean> image_list) {
        this.image_list = image_list;
    }

    public String getService_month() {
        return service_month;
    }

    public void setService_month(String service_month) {
        this.service_month = service_month;
    }

    public String getId1() {
        return id1;
    }

    public void setId1(String id1) {
        this.id1 = id1;
    }

    public String getId1_text() {
        return id1_text;
    }

    public void setId1_text(String id1_text) {
        this.id1_text = id1_text;
    }

    public String getId2() {
        return id2;
    }

    public void setId2(String id2) {
        this.id2 = id2;
    }

    public String getId2_text() {
        return id2_text;
    }

    public void setId2_text(String id2_text) {
        this.id2_text = id2_text;
    }

    public String getId3() {
        return id3;
    }

    public void setId3(String id3) {
        this.id3 = id3;
    }

    public String getId3_text() {
        return id3_text;
    }

    public void setId3_text(String id3_text) {
        this.id3_text = id3_text;
    }

    public String getId4() {
        return id4;
    }

    public void setId4(String id4) {
        this.id4 = id4;
    }

    public String getId4_text() {
        return id4_text;
    }

    public void setId4_text(String id4_text) {
        this.id4_text = id4_text;
    }

    public String getFull_text() {
        return full_text;
    }

    public void setFull_text(String full_text) {
        this.full_text = full_text;
    }

    /**
     * Concatenates every field in declaration order; strings appear in single quotes and print as
     * null when unset, numeric ids print bare, and image_list uses the list's own toString.
     */
    @Override
    public String toString() {
        return "IncomeSalary{" +
                "uid=" + uid +
                ", member_id=" + member_id +
                ", company_name='" + company_name + '\'' +
                ", company_phone='" + company_phone + '\'' +
                ", position='" + position + '\'' +
                ", salary=" + salary +
                ", operator_type=" + operator_type +
                ", operator_id=" + operator_id +
                ", relative_id='" + relative_id + '\'' +
                ", relative_name='" + relative_name + '\'' +
                ", operator_name='" + operator_name + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_operator_type=" + update_operator_type +
                ", update_operator_id=" + update_operator_id +
                ", update_operator_name='" + update_operator_name + '\'' +
                ", update_time='" + update_time + '\'' +
                ", coord_x=" + coord_x +
                ", coord_y=" + coord_y +
                ", address_detail='" + address_detail + '\'' +
                ", service_month='" + service_month + '\'' +
                ", id1='" + id1 + '\'' +
                ", id1_text='" + id1_text + '\'' +
                ", id2='" + id2 + '\'' +
                ", id2_text='" + id2_text + '\'' +
                ", id3='" + id3 + '\'' +
                ", id3_text='" + id3_text + '\'' +
                ", id4='" + id4 + '\'' +
                ", id4_text='" + id4_text + '\'' +
                ", full_text='" + full_text + '\'' +
                ", address_group='" + address_group + '\'' +
                ", street='" + street + '\'' +
                ", house_number='" + house_number + '\'' +
                ", image_list=" + image_list +
                '}';
    }
}
