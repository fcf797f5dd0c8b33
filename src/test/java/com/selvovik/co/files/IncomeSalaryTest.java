/*
 * Drives the salary-income screens of credit request 1 through Robolectric and checks both what
 * the screens show and the rows StubServer stores. Each test logs in first, then opens the list
 * through salaryList. salaryList goes from Files.request to the request's salary entry and waits
 * for the seeded income to appear. One test adds an income with a picked address and checks the
 * new total. The other edits the seeded income, including a rejected zero salary, and then deletes
 * it.
 */
package com.selvovik.co.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.module.ac.client.clientrequest.ClientRequestActivity;
import com.selvovik.co.module.ac.client.incomesalary.IncomeSalaryEditActivity;
import com.selvovik.co.module.ac.client.incomesalary.IncomeSalaryListActivity;
import com.selvovik.co.module.ac.client.incomesalary.IncomeSalarySubActivity;
import com.selvovik.co.module.ac.client.infomation.AddressDetailsActivity;
import com.selvovik.co.module.ac.client.infomation.SelectProvinceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Salary incomes of credit request 1: the list from the request, adding one (with its address), editing, deleting. */
@RunWith(RobolectricTestRunner.class)
public class IncomeSalaryTest {

    @Before
    public void setUp() {
        // Runs before every test, since each screen here needs the session, system data and
        // permissions that Files.login sets up.
        Files.login();
    }

    static IncomeSalaryListActivity salaryList() {
        ClientRequestActivity request = Files.request();
        Files.click(request, R.id.ll_client_detail_income_salary);
        IncomeSalaryListActivity list = TestSupport.next(request, IncomeSalaryListActivity.class);
        // The list is laid out tall so all rows exist; showsPart is used because the seeded row
        // only has to contain the position text.
        TestSupport.waitFor(() -> Files.showsPart(Files.tall(list.findViewById(R.id.lv_income_salary_listview)), "Line leader"));
        return list;
    }

    @Test
    public void salaryIncomeIsAddedWithItsAddress() {
        IncomeSalaryListActivity list = salaryList();
        assertEquals("420.00", ((TextView) list.findViewById(R.id.tv_income_salary_total)).getText().toString());
        ListView rows = list.findViewById(R.id.lv_income_salary_listview);
        // Position 1 comes after the seeded income at position 0 and opens the add screen, while
        // position 0 opens the edit screen.
        rows.performItemClick(null, 1, 1);
        IncomeSalarySubActivity add = TestSupport.next(list, IncomeSalarySubActivity.class);
        Files.click(add, R.id.btn_income_salary_sub);
        // Submitting with every field empty keeps the screen open and only shows a toast.
        assertEquals(add.getString(R.string.plese_input_content), ShadowToast.getTextOfLatestToast());

        Files.text(add, R.id.edit_income_salary_company_name, "Phnom Penh Bank");
        Files.text(add, R.id.edit_income_salary_company_position, "Teller");
        Files.text(add, R.id.edit_income_salary_company_salary, "380");
        Files.click(add, R.id.tv_income_salary_address);
        // The click just above starts SelectProvinceActivity, which pickAddress takes over; the
        // names go province, district, commune, village.
        Files.pickAddress(add, "Kandal", "Ta Khmau", "Prek Russey", "Phum Pir");
        // Worked example: the picked names come back in reverse order after the street and group
        // that pickAddress types.
        assertEquals("Street Monivong,Group 2,Phum Pir, Prek Russey, Ta Khmau, Kandal",
                ((TextView) add.findViewById(R.id.tv_income_salary_address)).getText().toString());
        Files.click(add, R.id.btn_income_salary_sub);
        // Saving is asynchronous, so the test waits for the screen to finish before reading stored
        // rows.
        TestSupport.waitFor(add::isFinishing);

        // The new row is found by its company name; request_id 1 ties it to the request
        // Files.request opens.
        JsonObject stored = Files.rows("income_salaries", "company_name", "Phnom Penh Bank").get(0);
        assertEquals("1", stored.get("request_id").getAsString());
        assertEquals("1112", stored.get("id4").getAsString());
        assertEquals("Monivong", stored.get("street").getAsString());
        IncomeSalaryListActivity again = salaryList();
        // Worked example: the seeded 420 plus the added 380 gives the 800.00 total on a freshly
        // opened list.
        assertEquals("800.00", ((TextView) again.findViewById(R.id.tv_income_salary_total)).getText().toString());
    }

    @Test
    public void salaryIncomeIsEditedAndDeleted() {
        IncomeSalaryListActivity list = salaryList();
        ((ListView) list.findViewById(R.id.lv_income_salary_listview)).performItemClick(null, 0, 0);
        IncomeSalaryEditActivity edit = TestSupport.next(list, IncomeSalaryEditActivity.class);
        assertEquals("Line leader", ((TextView) edit.findViewById(R.id.edit_income_salary_company_position)).getText().toString());

        Files.text(edit, R.id.edit_income_salary_company_salary, "0");
        Files.click(edit, R.id.btn_income_salary_sub);
        // The zero-salary rejection arrives as a snackbar, not a toast, and only after waiting;
        // its text doubles as the failure message.
        TestSupport.waitFor(() -> Files.snackbar(edit) != null);
        assertTrue(Files.snackbar(edit), Files.snackbar(edit).contains("salary must be above 0"));

        Files.text(edit, R.id.edit_income_salary_company_salary, "450");
        Files.click(edit, R.id.btn_income_salary_sub);
        TestSupport.waitFor(edit::isFinishing);
        assertEquals(10008, shadowOf(edit).getResultCode());
        assertEquals(450.0, Files.rows("income_salaries", "uid", "1").get(0).get("salary").getAsDouble(), 0.001);

        // salaryListAfter opens a new list and clicks its first row, so the next started screen is
        // a second edit screen for the same income.
        IncomeSalaryEditActivity again = TestSupport.next(salaryListAfter(list), IncomeSalaryEditActivity.class);
        Files.click(again, R.id.btn_income_salary_delete);
        // Delete first asks in a PromptDialog; nothing is removed until confirm clicks its
        // positive button.
        Files.confirm();
        TestSupport.waitFor(again::isFinishing);
        assertTrue(Files.rows("income_salaries", "uid", "1").isEmpty());
    }

    private static IncomeSalaryListActivity salaryListAfter(IncomeSalaryListActivity old) {
        IncomeSalaryListActivity list = salaryList();
        ((ListView) list.findViewById(R.id.lv_income_salary_listview)).performItemClick(null, 0, 0);
        return list;
    }
}
