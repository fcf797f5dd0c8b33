/*
 * A Robolectric test of the two-step member sign-up started from the main screen's top-bar button.
 * Step one checks the phone number against StubServer and then needs the SMS code that StubServer
 * stored for that number, typed box by box into VerCodeDialog. Step two fills in the account and
 * personal fields, picks the address through a simulated SelectAddressActivity result, and is
 * confirmed after two rejected attempts. The test finally reads the new member row from StubServer
 * and checks that the result code passed back from step two finishes step one.
 */
package com.selvovik.co.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.bean.AddressSelectBean;
import com.selvovik.co.bean.User;
import com.selvovik.co.module.ac.MainActivity;
import com.selvovik.co.module.ac.common.address.SelectAddressActivity;
import com.selvovik.co.module.ac.register.SignUp1Activity;
import com.selvovik.co.module.ac.register.SignUp2Activity;
import com.selvovik.co.widget.VerificationCodeInput;
import com.selvovik.co.widget.dialog.DateSelectDialog;
import com.selvovik.co.widget.dialog.VerCodeDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import stub.server.StubServer;

/** A member signs up in two steps: the phone with its SMS code, then the account and personal data. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * Returns the first row of the StubServer table whose key holds the given string, or null; a
     * missing or JSON-null value is skipped rather than compared.
     */
    private static JsonObject find(String table, String key, String value) {
        for (JsonElement e : StubServer.rows(table)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Returns null when the newest dialog is some other dialog, so waitFor can poll it until the
     * code dialog appears.
     */
    private static VerCodeDialog codeDialog() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof VerCodeDialog ? (VerCodeDialog) latest : null;
    }

    /**
     * Writes one character per child EditText of the code input, in order, then idles so the
     * dialog can react to the full code.
     */
    private static void enterCode(String code) {
        VerificationCodeInput boxes = codeDialog().findViewById(R.id.view_code_input);
        for (int i = 0; i < code.length(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        AccountTabTest.idle();
    }

    private static void type(SignUp2Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Runs as one sequence: each rejection has to leave the screen open so the next attempt can be
     * made on the same view.
     */
    @Test
    public void aMemberSignsUpWithAVerifiedPhone() {
        User user = AccountTabTest.newOfficer("credit_officer", "9", "", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AccountTabTest.tap(main, R.id.btn_topbar_right);
        SignUp1Activity step1 = TestSupport.next(main, SignUp1Activity.class);
        EditText phone = step1.findViewById(R.id.edit_sign_up1_phone);
        phone.setText("17888001");
        AccountTabTest.tap(step1, R.id.btn_sign_up1_next);
        // 17888001 has to be refused as already in use, with a phone_used toast, before any code
        // is sent.
        TestSupport.waitFor(() -> step1.getString(R.string.phone_used).equals(AccountTabTest.toast()));

        // A fresh number on each run keeps rows from earlier runs from matching: for example, a
        // nanoTime ending in 6789012 gives "96789012". Fewer than seven digits remain when the
        // remainder is small.
        String number = "9" + (System.nanoTime() % 10000000);
        phone.setText(number);
        AccountTabTest.tap(step1, R.id.btn_sign_up1_next);
        TestSupport.waitFor(() -> codeDialog() != null && codeDialog().isShowing());
        String code = find("sms_codes", "phone", number).get("code").getAsString();
        // The wrong code is 1111 when the real one is 0000 and 0000 otherwise, so it never matches
        // by chance and has to produce the error_11013 toast.
        enterCode(code.equals("0000") ? "1111" : "0000");
        TestSupport.waitFor(() -> step1.getString(R.string.error_11013).equals(AccountTabTest.toast()));
        enterCode(code);
        // The step-two intent is only peeked, so it stays queued for TestSupport.next and can
        // still be given back to step one at the end.
        TestSupport.waitFor(() -> shadowOf(step1).peekNextStartedActivity() != null);
        Intent step2Intent = shadowOf(step1).peekNextStartedActivity();
        SignUp2Activity step2 = TestSupport.next(step1, SignUp2Activity.class);

        String login = "member" + number;
        type(step2, R.id.edit_sign_up2_login_account, login);
        type(step2, R.id.edit_sign_up2_password, "secret1");
        type(step2, R.id.edit_sign_up2_again_password, "secret2");
        type(step2, R.id.edit_english_name, "Malis Heng");
        type(step2, R.id.edit_id_number, "N0123456");
        AccountTabTest.tap(step2, R.id.btn_sign_up2_confirm);
        // Sex, industry, work type, marital status, birthday and address are still empty, so
        // Confirm has to be refused with plese_input_content.
        assertEquals(step2.getString(R.string.plese_input_content), AccountTabTest.toast());

        AccountTabTest.choose(step2.findViewById(R.id.select_sign_up2_sex_status), 1);
        // The industry list loads from the server, and it can only be chosen once its four entries
        // are there.
        TestSupport.waitFor(() -> ((DownSelectEditor) step2.findViewById(R.id.select_sign_up2_industry)).getItems().length == 4);
        AccountTabTest.choose(step2.findViewById(R.id.select_sign_up2_industry), 2);
        AccountTabTest.choose(step2.findViewById(R.id.select_sign_up2_work_type), 0);
        AccountTabTest.choose(step2.findViewById(R.id.select_sign_up2_marital_status), 1);
        AccountTabTest.tap(step2, R.id.tv_sign_up2_birthday);
        ((DateSelectDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AccountTabTest.tap(step2, R.id.ll_address);
        Intent picker = shadowOf(step2).getNextStartedActivity();
        assertEquals(SelectAddressActivity.class.getName(), picker.getComponent().getClassName());
        // Four address levels, from province down to village; the member row has to store the
        // third level's uid, 120101, as id3.
        ArrayList<AddressSelectBean> levels = new ArrayList<>();
        for (String[] level : new String[][]{{"12", "Phnom Penh"}, {"1201", "Chamkar Mon"}, {"120101", "Tonle Basak"}, {"12010101", "Phum 1"}}) {
            AddressSelectBean bean = new AddressSelectBean();
            bean.setUid(level[0]);
            bean.setEn(level[1]);
            levels.add(bean);
        }
        // Hands the picker result to step two as if SelectAddressActivity had returned, with
        // request code 10004, the level list and the group, street and house number extras.
        shadowOf(step2).receiveResult(picker, 10004, new Intent().putExtra("addSelectResultList", levels)
                .putExtra("group", "3").putExtra("street", "St 360").putExtra("no", "12A"));
        AccountTabTest.tap(step2, R.id.btn_sign_up2_confirm);
        // Every field is now filled, so the remaining refusal has to come from secret1 and secret2
        // not matching.
        assertEquals(step2.getString(R.string.password_inconsistency), AccountTabTest.toast());

        type(step2, R.id.edit_sign_up2_again_password, "secret1");
        AccountTabTest.tap(step2, R.id.btn_sign_up2_confirm);
        TestSupport.waitFor(step2::isFinishing);
        JsonObject member = find("members", "login_code", login);
        assertEquals("Malis Heng", member.get("display_name").getAsString());
        assertEquals(number, member.get("phone_number").getAsString());
        // Choosing index 1 on the sex selector has to be stored as female, and industry index 2 as
        // industry_id 3.
        assertEquals("female", member.get("gender").getAsString());
        assertEquals("the third industry, Services", "3", member.get("industry_id").getAsString());
        assertEquals("120101", member.get("id3").getAsString());
        assertEquals("St 360", member.get("street").getAsString());
        // The member has to be linked to the officer who signed them up.
        assertEquals(user.getUid(), member.get("officer_id").getAsString());
        assertEquals(15000, shadowOf(step2).getResultCode());
        // Step one receiving 15000 for the step-two intent has to finish it as well.
        shadowOf(step1).receiveResult(step2Intent, 15000, null);
        assertTrue(step1.isFinishing());
    }
}
