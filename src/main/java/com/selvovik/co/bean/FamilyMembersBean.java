/*
 * Describes one family member of a client: name, gender, birthday and relation, together with
 * three lists for education, work and photos. EducationListBean and WorkListBean are nested and
 * Serializable, so a member and its history can be serialized as one object, provided
 * ImageListBean can be too. The class has getters only.
 */
package com.selvovik.co.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A family member of a client, with education and work history.
 */
public class FamilyMembersBean implements Serializable {
    private String uid;
    private String name;
    private String gender;
    private String birthday;
    /**
     * relation_type and relation_name are the code and the text of the relation.
     */
    private String relation_type;
    private String relation_name;
    /**
     * Any of the three lists can be null when nothing was set; check before iterating.
     */
    private List<EducationListBean> education_list;
    private List<WorkListBean> work_list;
    private List<ImageListBean> image_list;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getRelation_type() {
        return relation_type;
    }

    public String getRelation_name() {
        return relation_name;
    }

    public List<EducationListBean> getEducation_list() {
        return education_list;
    }

    public List<WorkListBean> getWork_list() {
        return work_list;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    /**
     * One school record, with degree given as both a type code and a name.
     */
    public static class EducationListBean implements Serializable {
        private String uid;
        private String degree_type;
        private String degree_name;
        private String school_name;
        /**
         * Dates are kept as Strings in whatever format they arrive, so they need parsing before
         * any comparison.
         */
        private String start_date;
        private String end_date;

        public String getUid() {
            return uid;
        }

        public String getDegree_type() {
            return degree_type;
        }

        public String getDegree_name() {
            return degree_name;
        }

        public String getSchool_name() {
            return school_name;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }
    }

    /**
     * One job record. The salary is a String, so parse it before doing arithmetic.
     */
    public static class WorkListBean implements Serializable {
        private String uid;
        private String company_name;
        private String position;
        private String company_phone;
        private String salary;

        public String getUid() {
            return uid;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getPosition() {
            return position;
        }

        public String getCompany_phone() {
            return company_phone;
        }

        public String getSalary() {
            return salary;
        }
    }
}
