/*
 * Groups a client's family members and family transport into two lists. Unlike the Serializable
 * FamilyMembersBean and FamilyTransportBean items it holds, this class does not implement
 * Serializable, so it cannot be serialized as a whole.
 */
package com.selvovik.co.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The family summary of a client: members and transport.
 */
public class FamilySurveyBean {
    /**
     * Each list can be null when nothing was set; check before iterating.
     */
    private List<FamilyMembersBean> family_member_list;
    private List<FamilyTransportBean> family_transport_list;

    public List<FamilyMembersBean> getFamily_member_list() {
        return family_member_list;
    }

    public List<FamilyTransportBean> getFamily_transport_list() {
        return family_transport_list;
    }

    /**
     * One vehicle of the family: name, brand, licence number, type and model, price and buy time.
     * It is Serializable.
     */
    public static class FamilyTransportBean implements Serializable {
        private String uid;
        private String transport_name;
        private String brand;
        private String license_number;
        private String transport_type;
        private String model;
        /**
         * price and buy_time are Strings, so parse them before comparing or doing arithmetic.
         */
        private String price;
        private String buy_time;

        public String getUid() {
            return uid;
        }

        public String getTransport_type() {
            return transport_type;
        }

        public String getModel() {
            return model;
        }

        public String getPrice() {
            return price;
        }

        public String getBuy_time() {
            return buy_time;
        }

        public String getTransport_name() {
            return transport_name;
        }

        public String getBrand() {
            return brand;
        }

        public String getLicense_number() {
            return license_number;
        }
    }
}
