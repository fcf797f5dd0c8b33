/*
 * Registers the stub server's account, settings, password, cash and member sign-up handlers with
 * StubServer. Each handler reads its parameters through Req and reports a refusal by throwing Fail
 * with one of the codes below. Handlers change rows from Store in place, and the edit routes
 * return null. SMS codes link three steps: phone.code.send.php stores a row in state "sent",
 * phone.code.verify.php may mark it "verified", and checkCode accepts it once and then marks it
 * "used". Cash is never stored as a total; cash() and flows() add up passbook_flows in insertion
 * order each time they are called.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * Routes of the area: Account tab, settings, passwords and member sign-up. Cash on hand is the sum
 * of the officer's passbook_flows per currency (as StartRoutes.baseInfo reads it): receiving a
 * repayment adds a flow, a transfer to a teller takes one off.
 */
final class AccountRoutes {
    /**
     * Fail codes sent back to the app: a login password that does not match on the password
     * routes, and 11021 for a trading password that is either unset or wrong
     * (checkTradingPassword).
     */
    static final int WRONG_PASSWORD = 11020;
    static final int WRONG_TRADING_PASSWORD = 11021;
    /**
     * Used both for a login account held by someone else and for a phone number that already
     * belongs to a member.
     */
    static final int ALREADY_USED = 11002;
    /** The SMS code does not match (the app shows its error_11013 text). */
    static final int WRONG_CODE = 11013;
    /**
     * Thrown only by transfer, when cash() in the currency is below the amount asked for.
     */
    static final int NOT_ENOUGH_CASH = 11030;
    /** The key Md5Util signs phone.code.send.php with (the app's placeholder salt). */
    static final String SIGN_SALT = "YOUR_SIGN_SALT";
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    /**
     * One shared generator for the four-digit SMS codes.
     */
    private static final Random RANDOM = new Random();

    private AccountRoutes() {
    }

    /**
     * Routes registered with auth act for req.officer(); those registered with open work without
     * that officer and name the account in their parameters.
     */
    static void register(StubServer s) {
        s.auth("officer.get.passbook.flow.by.type.php", AccountRoutes::flows);
        s.auth("co/user.edit.email.php", req -> {
            // The address is trimmed before the check, and the trimmed value is stored.
            String email = req.require("email").trim();
            if (!EMAIL.matcher(email).matches()) {
                throw new Fail(1, "Invalid e-mail address");
            }
            req.officer().addProperty("email", email);
            return null;
        });
        s.auth("co/user.edit.login.account.php", req -> {
            String code = req.require("login_account").trim();
            JsonObject other = Store.find("officers", "user_code", code);
            // The identity test lets officers send their own current code again without
            // ALREADY_USED, provided Store.find and req.officer() give the same object.
            if (other != null && other != req.officer()) {
                throw new Fail(ALREADY_USED, "The login account is already used");
            }
            req.officer().addProperty("user_code", code);
            return null;
        });
        s.auth("co/user.edit.phone.php", req -> {
            String country = req.require("country_code");
            String phone = req.require("phone_number");
            checkCode(req.require("sms_id"), req.require("sms_code"), country, phone);
            // Stored as one string: country "855" and phone "12345678" give "85512345678".
            req.officer().addProperty("mobile_phone", country + phone);
            return null;
        });
        s.auth("co/user.edit.avator.php", req -> {
            byte[] image = req.files.get("user_image");
            if (image == null || image.length == 0) {
                throw new Fail(1, "user_image is required");
            }
            // The key looks like user_image/<officerId>_<millis>.jpg. storeFile throws Fail on a
            // storage error, so user_image is only changed after the bytes were accepted.
            String url = storeFile("user_image/" + req.officerId() + "_" + System.currentTimeMillis() + ".jpg", image);
            req.officer().addProperty("user_image", url);
            JsonObject out = new JsonObject();
            out.addProperty("user_image", url);
            return out;
        });

        s.auth("officer.get.overdue.contract.list.info.php", AccountRoutes::receivables);
        s.auth("officer.receive.loan.from.member.php", AccountRoutes::receive);
        // Records come back newest first, because the insertion order from Store.where is reversed
        // before paging.
        s.auth("officer.get.receive.from.client.list.php", req ->
                Store.page(newestFirst(Store.where("receive_records", "officer_id", req.officerId())), req));

        s.auth("officer.get.branch.teller.list.php", req -> {
            JsonObject out = new JsonObject();
            // Only tellers of the officer's own branch are listed, which is also the check
            // transfer makes.
            out.add("list", Store.array(Store.where("tellers", "branch_id", Store.str(req.officer(), "branch_id"))));
            return out;
        });
        s.auth("officer.transfer.to.teller.submit.php", AccountRoutes::transfer);
        s.auth("officer.get.transfer.to.teller.list.php", req ->
                Store.page(newestFirst(Store.where("teller_transfers", "officer_id", req.officerId())), req));

        s.auth("officer.verify.login.password.php", req -> {
            JsonObject out = new JsonObject();
            // A missing password is compared as an empty string; the answer is 1 or 0, never a
            // Fail.
            out.addProperty("is_ok", req.param("password", "").equals(Store.str(req.officer(), "password")) ? 1 : 0);
            return out;
        });
        s.auth("officer.edit.login.password.php", req -> {
            if (!req.param("old_pwd", "").equals(Store.str(req.officer(), "password"))) {
                throw new Fail(WRONG_PASSWORD, "The old password is incorrect");
            }
            req.officer().addProperty("password", req.require("new_pwd"));
            return null;
        });
        // No session here: the account is found by its trimmed login_code and proven by
        // old_password.
        s.open("co/change.login.password.by.account.php", req -> {
            JsonObject o = Store.find("officers", "user_code", req.require("login_code").trim());
            if (o == null || !req.param("old_password", "").equals(Store.str(o, "password"))) {
                throw new Fail(WRONG_PASSWORD, "Incorrect account or password");
            }
            String password = req.require("new_password");
            // confirm_new_password has no default, so a missing one also fails this equals test.
            if (!password.equals(req.param("confirm_new_password"))) {
                throw new Fail(1, "The new passwords differ");
            }
            o.addProperty("password", password);
            return null;
        });
        s.auth("officer.set.trading.password.php", req -> {
            JsonObject o = req.officer();
            // The login password must be given again before a trading password is set.
            if (!req.param("login_password", "").equals(Store.str(o, "password"))) {
                throw new Fail(WRONG_PASSWORD, "The login password is incorrect");
            }
            String trading = req.param("trading_password", "");
            // Exactly six digits: "123456" passes, while "12345" and "12a456" are refused.
            if (!trading.matches("\\d{6}")) {
                throw new Fail(1, "The trading password must be 6 digits");
            }
            o.addProperty("trading_password", trading);
            // checkTradingPassword later needs this flag to read as "1".
            o.addProperty("is_set_trading_password", 1);
            JsonObject out = new JsonObject();
            out.addProperty("is_set_trading_password", 1);
            return out;
        });
        s.auth("officer.set.gesture.password.php", req -> {
            String gesture = req.require("gesture_password");
            // Four to nine characters from 0–8, all different: "0124" passes, while "0120" fails
            // because it has 3 distinct characters for a length of 4.
            if (!gesture.matches("[0-8]{4,9}") || gesture.chars().distinct().count() != gesture.length()) {
                throw new Fail(1, "A gesture joins at least 4 different dots");
            }
            req.officer().addProperty("gesture_password", gesture);
            JsonObject out = new JsonObject();
            out.addProperty("gesture_password", gesture);
            return out;
        });
        s.auth("officer.forgot.gesture.password.php", req -> {
            // Forgetting clears the gesture to an empty string rather than removing the property.
            req.officer().addProperty("gesture_password", "");
            return null;
        });

        s.open("test.network.php", req -> {
            JsonObject out = new JsonObject();
            out.addProperty("server_time", Store.now());
            return out;
        });

        // The sign-up routes are registered after the account routes, on the same server.
        registerSignUp(s);
    }

    /** Member sign-up (officer.member.phone.register.php) and the phone checks before it; no token is sent. */
    private static void registerSignUp(StubServer s) {
        s.open("phone.is.registered.php", req -> {
            JsonObject out = new JsonObject();
            // A number counts as registered only when both the country code and the local number
            // match one member.
            out.addProperty("is_registered", memberWithPhone(req.require("country_code"), req.require("phone")) != null ? 1 : 0);
            return out;
        });
        s.open("phone.code.send.php", req -> {
            String country = req.require("country_code");
            String phone = req.require("phone");
            // The sign is the lowercase MD5 of "country_code=<c>&phone=<p>" with SIGN_SALT added
            // directly after it, with no separator; a missing sign never matches.
            if (!md5("country_code=" + country + "&phone=" + phone + SIGN_SALT).equals(req.param("sign"))) {
                throw new Fail(1, "Invalid sign");
            }
            JsonObject code = new JsonObject();
            code.addProperty("country_code", country);
            code.addProperty("phone", phone);
            // Zero-padded, so 7 becomes "0007"; codes run from 0000 to 9999.
            code.addProperty("code", String.format("%04d", RANDOM.nextInt(10000)));
            // type is stored with the code, defaulting to "1", but no route shown here reads it.
            code.addProperty("type", req.param("type", "1"));
            code.addProperty("state", "sent");
            Store.insert("sms_codes", code);
            // No message is sent anywhere; the code only shows up on the server's standard error.
            System.err.println("stub server: SMS to +" + country + phone + ": code " + Store.str(code, "code"));
            JsonObject out = new JsonObject();
            // verify_id is the uid the row carries after Store.insert, so it must be read after
            // the insert.
            out.addProperty("verify_id", Store.str(code, "uid"));
            out.addProperty("phone_id", country + phone);
            return out;
        });
        s.open("phone.code.verify.php", req -> {
            JsonObject code = Store.find("sms_codes", "uid", req.require("verify_id"));
            // Only the code is compared here, not the phone number, and a "used" code still passes
            // this route.
            if (code == null || !Store.str(code, "code").equals(req.param("verify_code"))) {
                throw new Fail(WRONG_CODE, "Verification code error");
            }
            // "verified" is not "used", so checkCode still accepts the code afterwards.
            code.addProperty("state", "verified");
            return null;
        });
        s.open("system.industry.list.php", req -> {
            JsonObject out = new JsonObject();
            // deepCopy keeps the stored table's array out of the response object.
            out.add("list", Store.table("industries").deepCopy());
            return out;
        });
        s.open("member.login_account.is.exist.php", req -> {
            JsonObject out = new JsonObject();
            // The login_code is trimmed as registerMember trims it, so both checks agree.
            out.addProperty("is_exist", Store.find("members", "login_code", req.require("login_code").trim()) != null ? 1 : 0);
            return out;
        });
        s.open("officer.member.phone.register.php", AccountRoutes::registerMember);
    }

    /** The SMS code sent to the number (phone.code.send.php) must be the one given; it is used once. */
    private static void checkCode(String verifyId, String code, String country, String phone) throws Fail {
        // All five conditions must hold: the row exists, the code matches, it is not used yet, and
        // it was sent to this country and phone. A code in state "sent" or "verified" both pass.
        JsonObject sent = Store.find("sms_codes", "uid", verifyId);
        if (sent == null || !Store.str(sent, "code").equals(code) || Store.str(sent, "state").equals("used")
                || !Store.str(sent, "country_code").equals(country) || !Store.str(sent, "phone").equals(phone)) {
            throw new Fail(WRONG_CODE, "Verification code error");
        }
        // Marking the code used makes a second call with the same verify_id fail with WRONG_CODE.
        sent.addProperty("state", "used");
    }

    private static JsonObject memberWithPhone(String country, String phone) {
        // Rows are filtered on the local number first; the same number under another country code
        // does not match.
        for (JsonObject m : Store.where("members", "phone_number", phone)) {
            if (Store.str(m, "phone_country").equals(country)) {
                return m;
            }
        }
        return null;
    }

    private static Object registerMember(Req req) throws Fail {
        // The officer comes from a parameter rather than the session, since this route is
        // registered with open.
        JsonObject officer = Store.find("officers", "uid", req.require("officer_id"));
        if (officer == null) {
            throw new Fail(1, "Unknown officer");
        }
        String country = req.require("country_code");
        String phone = req.require("phone");
        String login = req.require("login_code").trim();
        // Only checked for presence here; the value is read again when the member row is built.
        req.require("password");
        String name = req.require("display_name").trim();
        // Both duplicate checks run before checkCode, so a refused sign-up does not use up the SMS
        // code.
        if (memberWithPhone(country, phone) != null) {
            throw new Fail(ALREADY_USED, "The phone number is already registered");
        }
        if (Store.find("members", "login_code", login) != null) {
            throw new Fail(ALREADY_USED, "The login account is already used");
        }
        checkCode(req.require("sms_id"), req.require("sms_code"), country, phone);
        JsonObject m = new JsonObject();
        // The id is derived from the row count: with 3 members the new obj_guid is "20000004".
        m.addProperty("obj_guid", String.valueOf(20000000 + Store.table("members").size() + 1));
        m.addProperty("login_code", login);
        m.addProperty("login_password", req.param("password"));
        m.addProperty("display_name", name);
        m.addProperty("initials", initials(name));
        m.addProperty("phone_country", country);
        m.addProperty("phone_number", phone);
        m.addProperty("phone_id", country + phone);
        m.addProperty("is_verify_phone", "1");
        // Optional profile fields that are not sent are stored as empty strings.
        for (String k : new String[]{"gender", "civil_status", "birthday", "work_type", "industry_id", "id_sn", "member_image",
                "register_coord_x", "register_coord_y", "register_location", "id1", "id2", "id3", "id4",
                "address_group", "street", "house_number"}) {
            m.addProperty(k, req.param(k, ""));
        }
        m.addProperty("member_state", 10);
        m.addProperty("credit", 0);
        m.addProperty("officer_id", Store.str(officer, "uid"));
        m.addProperty("branch_id", Store.str(officer, "branch_id"));
        // Returns the inserted row as the response.
        return Store.insert("members", m);
    }

    private static String initials(String name) {
        StringBuilder out = new StringBuilder();
        // "john  ronald smith" gives "JRS". Leading whitespace makes an empty first part, which is
        // skipped.
        for (String part : name.split("\\s+")) {
            if (!part.isEmpty()) {
                out.append(Character.toUpperCase(part.charAt(0)));
            }
        }
        return out.toString();
    }

    /** The cash the officer holds in the currency: the sum of its passbook flows. */
    static BigDecimal cash(String officerId, String currency) {
        // With no flows in the currency the sum stays zero.
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject f : Store.where("passbook_flows", "officer_id", officerId)) {
            if (Store.str(f, "currency").equals(currency)) {
                sum = sum.add(new BigDecimal(Store.str(f, "amount")));
            }
        }
        return sum;
    }

    private static void addFlow(String officerId, String currency, BigDecimal amount, String remark) {
        JsonObject flow = new JsonObject();
        flow.addProperty("officer_id", officerId);
        flow.addProperty("currency", currency);
        flow.addProperty("amount", amount);
        // type is the sign of the amount: 1 for cash in, -1 for cash out.
        flow.addProperty("type", amount.signum());
        flow.addProperty("remark", remark);
        Store.insert("passbook_flows", flow);
    }

    /**
     * One page of the officer's flows in the currency, newest first, as bean.CashOnHandBalanceFlow:
     * cash in is a debit, cash out a credit, with the balance before and after. type 1: only cash
     * in, -1: only cash out, 0: all.
     */
    private static Object flows(Req req) throws Fail {
        String officerId = req.officerId();
        String currency = req.require("currency");
        // Compared with amount.signum(), so 1 keeps cash in, -1 keeps cash out, and 0 keeps
        // everything.
        int type = req.intParam("type", 0);
        List<JsonObject> rows = new ArrayList<>();
        // The running balance counts every flow in the currency, even the ones the type filter
        // later hides. With flows +100 and -30, type -1 gives one row with begin 100 and end 70.
        BigDecimal balance = BigDecimal.ZERO;
        for (JsonObject f : Store.where("passbook_flows", "officer_id", officerId)) {
            if (!Store.str(f, "currency").equals(currency)) {
                continue;
            }
            BigDecimal amount = new BigDecimal(Store.str(f, "amount"));
            JsonObject row = new JsonObject();
            // The uid is sent as a number, so a uid that is not numeric throws
            // NumberFormatException.
            row.addProperty("uid", Long.parseLong(Store.str(f, "uid")));
            row.addProperty("currency", currency);
            row.addProperty("begin_balance", balance.toPlainString());
            balance = balance.add(amount);
            row.addProperty("end_balance", balance.toPlainString());
            row.addProperty("debit", amount.signum() > 0 ? amount : BigDecimal.ZERO);
            row.addProperty("credit", amount.signum() < 0 ? amount.negate() : BigDecimal.ZERO);
            row.addProperty("trading_type", amount.signum() > 0 ? "cash_in" : "cash_out");
            row.addProperty("trading_type_lang", amount.signum() > 0 ? "Cash in" : "Cash out");
            row.addProperty("remark", Store.str(f, "remark"));
            row.addProperty("t_remark", Store.str(f, "remark"));
            row.addProperty("create_time", Store.str(f, "create_time"));
            row.addProperty("state", 100);
            if (type == 0 || type == amount.signum()) {
                rows.add(row);
            }
        }
        // Rows are reversed only after the balances are worked out oldest first, so the page shows
        // newest first with correct balances.
        Collections.reverse(rows);
        return Store.page(rows, req);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        // The list from Store.where is copied so it is never reversed in place.
        List<JsonObject> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out;
    }

    /** The officer's contracts with an overdue amount still to collect (receivable_contracts). */
    private static Object receivables(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject r : Store.filter("receivable_contracts", r -> true)) {
            JsonObject c = Store.find("contracts", "uid", Store.str(r, "contract_id"));
            // Skipped when the contract is missing, belongs to another officer, or has nothing
            // overdue, so a contract repaid to zero by receive leaves the list.
            if (c == null || !Store.str(c, "officer_id").equals(req.officerId()) || Store.num(r, "overdue_total_amount") <= 0) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("contract_id", Store.str(c, "uid"));
            item.addProperty("contract_sn", Store.str(c, "contract_sn"));
            item.addProperty("penalty_start_date", Store.str(r, "penalty_start_date"));
            item.addProperty("overdue_total_amount", Store.num(r, "overdue_total_amount"));
            JsonObject member = Store.find("members", "uid", Store.str(c, "member_id"));
            // If the member cannot be found, an empty member_info is sent instead of leaving it
            // out.
            item.add("member_info", member == null ? new JsonObject() : member.deepCopy());
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    private static void checkTradingPassword(JsonObject officer, Req req) throws Fail {
        // An unset password is reported before a wrong one; both use the same code.
        if (!Store.str(officer, "is_set_trading_password").equals("1")) {
            throw new Fail(WRONG_TRADING_PASSWORD, "Please set a trading password first");
        }
        if (!req.param("trading_password", "").equals(Store.str(officer, "trading_password"))) {
            throw new Fail(WRONG_TRADING_PASSWORD, "The trading password is incorrect");
        }
    }

    private static BigDecimal positiveAmount(Req req) throws Fail {
        // "12.50" is accepted, while "0", "-5" and "abc" all end in the same "Invalid amount". The
        // caught NumberFormatException falls through to that throw.
        try {
            BigDecimal amount = new BigDecimal(req.require("amount").trim());
            if (amount.signum() > 0) {
                return amount;
            }
        } catch (NumberFormatException e) {
            // not a number
        }
        throw new Fail(1, "Invalid amount");
    }

    private static String currency(Req req) throws Fail {
        String currency = req.require("currency");
        // The currency must be one of the strings in the system object's currency array.
        for (JsonElement c : Store.obj("system").getAsJsonArray("currency")) {
            if (c.getAsString().equals(currency)) {
                return currency;
            }
        }
        throw new Fail(1, "Unknown currency " + currency);
    }

    /** Cash a client repaid: recorded, added to the officer's cash, taken off the overdue amount. */
    private static Object receive(Req req) throws Fail {
        JsonObject officer = req.officer();
        // The trading password is checked first, so a wrong one gives 11021 even for an unknown
        // contract.
        checkTradingPassword(officer, req);
        JsonObject c = Store.find("contracts", "uid", req.require("loan_contract_id"));
        if (c == null || !Store.str(c, "officer_id").equals(Store.str(officer, "uid"))) {
            throw new Fail(1, "Unknown contract");
        }
        // Amount and currency are checked before anything is inserted, so a refused request leaves
        // no record and no flow.
        BigDecimal amount = positiveAmount(req);
        String currency = currency(req);
        JsonObject member = Store.find("members", "uid", Store.str(c, "member_id"));
        JsonObject rec = new JsonObject();
        rec.addProperty("officer_id", Store.str(officer, "uid"));
        rec.addProperty("contract_id", Store.str(c, "uid"));
        rec.addProperty("contract_sn", Store.str(c, "contract_sn"));
        rec.addProperty("member_name", Store.str(member, "display_name"));
        rec.addProperty("member_icon", Store.str(member, "member_icon"));
        rec.addProperty("phone_id", Store.str(member, "phone_country") + Store.str(member, "phone_number"));
        rec.addProperty("amount", amount.toPlainString());
        rec.addProperty("currency", currency);
        Store.insert("receive_records", rec);
        // A positive flow: the cash grows by the amount received.
        addFlow(Store.str(officer, "uid"), currency, amount, "Repayment received from " + Store.str(c, "contract_sn"));
        JsonObject r = Store.find("receivable_contracts", "contract_id", Store.str(c, "uid"));
        if (r != null) {
            // The reduction stops at zero: overdue 50 and a payment of 80 leave 0, not -30.
            r.addProperty("overdue_total_amount",
                    BigDecimal.valueOf(Store.num(r, "overdue_total_amount")).subtract(amount).max(BigDecimal.ZERO));
        }
        return rec;
    }

    /** Cash handed to a teller of the branch: taken off the officer's cash, waiting for the teller's scan. */
    private static Object transfer(Req req) throws Fail {
        JsonObject officer = req.officer();
        checkTradingPassword(officer, req);
        JsonObject teller = Store.find("tellers", "uid", req.require("teller_id"));
        if (teller == null || !Store.str(teller, "branch_id").equals(Store.str(officer, "branch_id"))) {
            throw new Fail(1, "Unknown teller");
        }
        BigDecimal amount = positiveAmount(req);
        String currency = currency(req);
        // Equal amounts are allowed: with cash 100, an amount of 100 passes and 100.01 fails.
        if (cash(Store.str(officer, "uid"), currency).compareTo(amount) < 0) {
            throw new Fail(NOT_ENOUGH_CASH, "Not enough cash on hand");
        }
        JsonObject t = new JsonObject();
        t.addProperty("officer_id", Store.str(officer, "uid"));
        t.addProperty("sender_handler_name", Store.str(officer, "user_name"));
        t.addProperty("receiver_handler_obj_guid", Store.str(teller, "uid"));
        t.addProperty("receiver_handler_name", Store.str(teller, "user_name"));
        t.addProperty("amount", amount);
        t.addProperty("currency", currency);
        t.addProperty("remark", req.param("remark", ""));
        // State 0 is the waiting state until the teller scans the code.
        t.addProperty("state", 0);
        Store.insert("teller_transfers", t);
        // The QR content needs the uid, so it is added after the insert. It ends with the first 12
        // hex digits of the MD5 of the uid joined with Store.now().
        t.addProperty("qrcode_content", "TELLER-TRANSFER:" + Store.str(t, "uid") + ":" + md5(Store.str(t, "uid") + Store.now()).substring(0, 12));
        // The negative flow lowers cash() by the amount handed over.
        addFlow(Store.str(officer, "uid"), currency, amount.negate(), "Transfer to teller " + Store.str(teller, "user_name"));
        JsonObject out = new JsonObject();
        out.addProperty("qrcode_content", Store.str(t, "qrcode_content"));
        return out;
    }

    /** Hands the bytes to the file storage (the stand-in's own http://image-cdn.example/); returns the URL. */
    private static String storeFile(String key, byte[] bytes) throws Fail {
        String url = "http://image-cdn.example/" + key;
        // With -Dstub.http.port set to something other than 80, the PUT goes to that port, but the
        // returned URL is still the form without a port.
        int port = Integer.getInteger("stub.http.port", 80);
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(port == 80 ? url
                    : "http://image-cdn.example:" + port + "/" + key).openConnection();
            conn.setRequestMethod("PUT");
            conn.setDoOutput(true);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(bytes);
            }
            // Only status 200 counts as stored; any other answer, including another 2xx, is a
            // Fail.
            if (conn.getResponseCode() != 200) {
                throw new Fail(1, "File storage answered " + conn.getResponseCode());
            }
        } catch (IOException e) {
            // Connection errors become Fail code 1, so callers see a refusal instead of an
            // IOException.
            throw new Fail(1, "File storage unreachable: " + e);
        }
        return url;
    }

    static String md5(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // Gives 32 lowercase hex digits; a negative byte such as -1 is formatted as "ff".
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
