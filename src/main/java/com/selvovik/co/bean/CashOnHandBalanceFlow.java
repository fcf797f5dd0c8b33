/*
 * Holds one account balance-flow record as a plain value object: ids, opening and closing
 * balances, credit and debit amounts, references, timestamps and status codes, each with a getter
 * and setter and no logic between them. Nothing here recomputes a balance from the others, so any
 * agreement among begin_balance, credit, debit and end_balance depends on whoever fills the
 * object.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

/**
 * Every field is a String or a primitive, so all of them are written when the object is
 * serialized. No serialVersionUID is declared, so the JVM computes one from the class shape, and
 * adding or removing fields changes it.
 */
public class CashOnHandBalanceFlow implements Serializable{


    /**
     * uid : 19060001011
     * account_id : 101
     * begin_balance : 2957700000.00
     * credit : 0.00
     * debit : 1000000000.00
     * end_balance : 3957700000.00
     * subject : 19060001-1016
     * remark : atm:19060001-1016
     * trade_id : 19060001-1016
     * ref_id :
     * create_time : 2019-06-20 12:54:07
     * update_time : 2019-06-20 12:54:07
     * state : 1
     * currency : KHR
     * category : 10
     * trading_type : 0
     * is_outstanding : 0
     * t_subject : 19060001-1016
     * t_remark : atm:19060001-1016
     * trading_type_lang : -
     */

    private long uid;
    /**
     * uid above and account_id are long because sample ids such as 19060001011 exceed the int
     * maximum of 2147483647.
     */
    private long account_id;
    /**
     * Both balances are kept as text, so their decimal digits stay exactly as received, while
     * credit and debit are doubles. Combining them means parsing the strings first, for example
     * with new BigDecimal(begin_balance), which throws on null or non-numeric text.
     */
    private String begin_balance;
    private double credit;
    private double debit;
    private String end_balance;
    private String subject;
    private String remark;
    private String trade_id;
    private String ref_id;
    /**
     * Both timestamps stay as unparsed text, and nothing in this class orders or compares them.
     */
    private String create_time;
    private String update_time;
    /**
     * state is an int, but category, trading_type and is_outstanding hold their codes as String,
     * so compare those with equals on text. An unset String code is null rather than "0".
     */
    private int state;
    private String currency;
    private String category;
    private String trading_type;
    private String is_outstanding;
    private String t_subject;
    private String t_remark;
    private String trading_type_lang;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getAccount_id() {
        return account_id;
    }

    public void setAccount_id(long account_id) {
        this.account_id = account_id;
    }

    public String getBegin_balance() {
        return begin_balance;
    }

    public void setBegin_balance(String begin_balance) {
        this.begin_balance = begin_balance;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public double getDebit() {
        return debit;
    }

    public void setDebit(double debit) {
        this.debit = debit;
    }

    public String getEnd_balance() {
        return end_balance;
    }

    public void setEnd_balance(String end_balance) {
        this.end_balance = end_balance;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTrade_id() {
        return trade_id;
    }

    public void setTrade_id(String trade_id) {
        this.trade_id = trade_id;
    }

    public String getRef_id() {
        return ref_id;
    }

    public void setRef_id(String ref_id) {
        this.ref_id = ref_id;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTrading_type() {
        return trading_type;
    }

    public void setTrading_type(String trading_type) {
        this.trading_type = trading_type;
    }

    public String getIs_outstanding() {
        return is_outstanding;
    }

    public void setIs_outstanding(String is_outstanding) {
        this.is_outstanding = is_outstanding;
    }

    public String getT_subject() {
        return t_subject;
    }

    public void setT_subject(String t_subject) {
        this.t_subject = t_subject;
    }

    public String getT_remark() {
        return t_remark;
    }

    public void setT_remark(String t_remark) {
        this.t_remark = t_remark;
    }

    public String getTrading_type_lang() {
        return trading_type_lang;
    }

    public void setTrading_type_lang(String trading_type_lang) {
        this.trading_type_lang = trading_type_lang;
    }

    /**
     * credit and debit go through Double.toString inside quotes, so a debit of 1000000000.00 shows
     * as '1.0E9' and zero as '0.0'. The String balances print exactly as stored.
     */
    @Override
    public String toString() {
        return "CashOnHandBalanceFlow{" +
                "uid=" + uid +
                ", account_id=" + account_id +
                ", begin_balance='" + begin_balance + '\'' +
                ", credit='" + credit + '\'' +
                ", debit='" + debit + '\'' +
                ", end_balance='" + end_balance + '\'' +
                ", subject='" + subject + '\'' +
                ", remark='" + remark + '\'' +
                ", trade_id='" + trade_id + '\'' +
                ", ref_id='" + ref_id + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", state=" + state +
                ", currency='" + currency + '\'' +
                ", category='" + category + '\'' +
                ", trading_type='" + trading_type + '\'' +
                ", is_outstanding='" + is_outstanding + '\'' +
                ", t_subject='" + t_subject + '\'' +
                ", t_remark='" + t_remark + '\'' +
                ", trading_type_lang='" + trading_type_lang + '\'' +
                '}';
    }
}
