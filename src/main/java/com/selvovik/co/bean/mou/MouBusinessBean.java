/*
 * Carries one business row of an MOU (terms, names, income, expense, profit) and can be passed
 * through an Android Parcel or through Java serialization. writeToParcel and the Parcel
 * constructor must handle the same seven values in the same order, because a Parcel holds no field
 * names.
 */
package com.selvovik.co.bean.mou;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MouBusinessBean implements Parcelable, Serializable {
    private String uid;
    private String terms;
    private String business_name;
    private String relative_name;
    private String income;
    private String expense;
    /**
     * Held as any object, but after a Parcel round trip it comes back as a String or null; e.g. a
     * number 12.5 returns as "12.5".
     */
    private Object profit;

    public String getUid() {
        return uid;
    }

    public String getTerms() {
        return terms;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public String getRelative_name() {
        return relative_name;
    }

    public String getIncome() {
        return income;
    }

    public String getExpense() {
        return expense;
    }

    public Object getProfit() {
        return profit;
    }

    protected MouBusinessBean(Parcel in) {
        uid = in.readString();
        terms = in.readString();
        business_name = in.readString();
        relative_name = in.readString();
        income = in.readString();
        expense = in.readString();
        profit = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(terms);
        dest.writeString(business_name);
        dest.writeString(relative_name);
        dest.writeString(income);
        dest.writeString(expense);
        // Writes profit through toString so any type fits the string slot that the constructor
        // reads back; null is written as null.
        dest.writeString(profit != null ? profit.toString() : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MouBusinessBean> CREATOR = new Creator<MouBusinessBean>() {
        @Override
        public MouBusinessBean createFromParcel(Parcel in) {
            return new MouBusinessBean(in);
        }

        @Override
        public MouBusinessBean[] newArray(int size) {
            return new MouBusinessBean[size];
        }
    };

}
