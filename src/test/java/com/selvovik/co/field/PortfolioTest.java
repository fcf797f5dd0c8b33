/*
 * Exercises the portfolio visit screens under Robolectric, with their data in StubServer tables.
 * Setup opens the client list from the main screen's task menu and waits for at least two clients.
 * The main test goes from client to contract, add form, stored row, detail, edit and back to
 * detail. It reads StubServer after each submit and pauses and resumes an activity to make it
 * refetch. The other tests open the detail directly with visit_id and alert_data_id extras, or
 * search the client list.
 */
package com.selvovik.co.field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.module.ac.MainActivity;
import com.selvovik.co.module.ac.task.PortfolioChangeVisitResultActivity;
import com.selvovik.co.module.ac.task.PortfolioClientListActivity;
import com.selvovik.co.module.ac.task.PortfolioVisitDetailActivity;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.selvovik.co.widget.editor.DownSelectEditor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.server.StubServer;

/** Portfolio (CBC) visits: clients, an alert's contracts, adding a visit result, its detail and changing it. */
@RunWith(RobolectricTestRunner.class)
public class PortfolioTest extends FieldTestBase {
    /**
     * Held so the list can be paused and resumed after the add form closes.
     */
    private ActivityController<PortfolioClientListActivity> controller;
    private PortfolioClientListActivity portfolio;
    private RecyclerView clients;

    @Before
    public void openPortfolio() {
        TestSupport.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.btn_main_task);
        click(main, R.id.ll_fg_task_request_portfolio);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The task menu itself must start the client list, so the intent's target is checked
        // before the activity is built.
        assertEquals(PortfolioClientListActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(PortfolioClientListActivity.class, intent).setup();
        portfolio = controller.get();
        clients = portfolio.findViewById(R.id.rv_portfolio_client);
        // Clients load asynchronously, and the tests rely on at least two rows.
        TestSupport.waitFor(() -> clients.getAdapter().getItemCount() >= 2);
    }

    @Test
    public void aVisitResultIsAddedShownAndChanged() {
        View client = item(clients, positionOf(clients, R.id.tv_client_name, "Chanthy Mao"));
        // Tapping a client's area swaps the client list for that client's contracts.
        click(client.findViewById(R.id.rl_area));
        RecyclerView contracts = portfolio.findViewById(R.id.rv_portfolio_contract);
        TestSupport.waitFor(() -> contracts.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, portfolio.findViewById(R.id.ll_portfolio_client).getVisibility());
        assertEquals("Partner Bank", text(item(contracts, 0), R.id.tv_institution));

        click(item(contracts, 0).findViewById(R.id.btn_add_result));
        PortfolioChangeVisitResultActivity add = TestSupport.next(portfolio, PortfolioChangeVisitResultActivity.class);
        assertEquals("Partner Bank", text(add, R.id.tv_visit_hit_by));
        DownSelectEditor institution = add.findViewById(R.id.down_visit_institution);
        // The institution choices load separately, so the test waits for both of them before
        // choosing one.
        TestSupport.waitFor(() -> institution.getItems() != null && institution.getItems().length == 2);
        // A blank form fails the form's own check and shows the check-your-input toast.
        click(add, R.id.btn_visit_submit);
        assertEquals(TestSupport.app().getString(R.string.check_your_input), toast());

        // Choosing value 1 stores an institution different from the one shown as hit by.
        institution.setDefaultValue("1");
        ((DownSelectEditor) add.findViewById(R.id.down_visit_result)).setSelectedIndex(0);
        ((DownMultiSelectEditor) add.findViewById(R.id.down_visit_category)).setValue("1,3");
        setText(add, R.id.edit_visit_reason, "Wants a second loan");
        // With result index 0 and categories "1,3", submit stores result_state 100 and two
        // category entries, one array element per comma-separated value.
        click(add, R.id.btn_visit_submit);
        TestSupport.waitFor(add::isFinishing);
        // The visit is stored under the contract's alert id, 101.
        JsonObject visit = row("portfolio_visits", "alert_data_id", "101");
        assertEquals(100, visit.get("result_state").getAsInt());
        assertEquals("Credit Bureau Cambodia", visit.get("institution_name").getAsString());
        assertEquals(2, visit.getAsJsonArray("visit_cotegorys").size());

        // Back on the contracts, the result detail replaces "add result".
        controller.pause().resume();
        // After the list reloads, the first contract shows result detail in place of add result;
        // the wait re-reads the item view each time it polls.
        TestSupport.waitFor(() -> item(contracts, 0).findViewById(R.id.btn_result_detail).getVisibility() == View.VISIBLE);
        click(item(contracts, 0).findViewById(R.id.btn_result_detail));
        // The detail is built from the intent the list started, so it keeps the visit and alert
        // extras.
        ActivityController<PortfolioVisitDetailActivity> dc = Robolectric.buildActivity(PortfolioVisitDetailActivity.class,
                shadowOf(portfolio).getNextStartedActivity()).setup();
        PortfolioVisitDetailActivity detail = dc.get();
        TestSupport.waitFor(() -> "Success".equals(text(detail, R.id.tv_result_status)));
        assertEquals("Credit Bureau Cambodia", text(detail, R.id.tv_requested_institution));
        // The two stored categories are shown joined by a vertical bar.
        assertEquals("Repayment capacity|Over-indebtedness", text(detail, R.id.tv_survey_category));
        assertEquals("Wants a second loan", text(detail, R.id.tv_reason));

        click(detail, R.id.btn_edit);
        PortfolioChangeVisitResultActivity edit = TestSupport.next(detail, PortfolioChangeVisitResultActivity.class);
        assertEquals("Wants a second loan", text(edit, R.id.edit_visit_reason));
        // The edit form reopens with the stored values, and institution is filled only after its
        // choices have loaded.
        TestSupport.waitFor(() -> "Credit Bureau Cambodia".equals(text(edit, R.id.down_visit_institution)));
        ((DownSelectEditor) edit.findViewById(R.id.down_visit_result)).setSelectedIndex(1);
        // With the result switched to index 1, submit stores -10, which the detail shows as Fail
        // once it refetches on resume.
        click(edit, R.id.btn_visit_submit);
        TestSupport.waitFor(edit::isFinishing);
        dc.pause().resume();
        TestSupport.waitFor(() -> "Fail".equals(text(detail, R.id.tv_result_status)));
        assertEquals(-10, row("portfolio_visits", "alert_data_id", "101").get("result_state").getAsInt());
    }

    @Test
    public void aVisitWithoutCategoriesShowsItsDetail() {
        // Copies the first seeded visit; uid is removed so add assigns a fresh one, and the
        // category array is removed to give the case with none.
        JsonObject visit = StubServer.rows("portfolio_visits").get(0).getAsJsonObject();
        visit.remove("uid");
        visit.remove("visit_cotegorys");
        // add returns the stored row, and its new uid is the visit id the detail asks for.
        String id = StubServer.add("portfolio_visits", visit).get("uid").getAsString();
        Intent intent = new Intent(TestSupport.app(), PortfolioVisitDetailActivity.class)
                .putExtra("visit_id", id).putExtra("alert_data_id", "102");
        PortfolioVisitDetailActivity detail = Robolectric.buildActivity(PortfolioVisitDetailActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> "Top-up enquiry".equals(text(detail, R.id.tv_query_status)));
        // With no category array, the category line is the empty string.
        assertEquals("", text(detail, R.id.tv_survey_category));
    }

    @Test
    public void editTappedAfterTheVisitDetailFailedOpensNothing() {
        // A visit the stand-in no longer has: the detail request fails.
        Intent intent = new Intent(TestSupport.app(), PortfolioVisitDetailActivity.class)
                .putExtra("visit_id", "999").putExtra("alert_data_id", "102");
        PortfolioVisitDetailActivity detail = Robolectric.buildActivity(PortfolioVisitDetailActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> true);
        click(detail, R.id.btn_edit);
        // With no visit loaded, edit starts no activity.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void clientsAreFoundByTheirCode() {
        // A client code as the query narrows the list to one client, who shows the visited state
        // and the supporting officer.
        setText(portfolio, R.id.edit_portfolio_search, "rithy02");
        click(portfolio, R.id.btn_portfolio_search);
        TestSupport.waitFor(() -> clients.getAdapter().getItemCount() == 1);
        View rithy = item(clients, 0);
        assertEquals("Rithy Pen", text(rithy, R.id.tv_client_name));
        assertEquals(TestSupport.app().getString(R.string.visited), text(rithy, R.id.tv_client_state));
        assertEquals("Vanna Chea", text(rithy, R.id.tv_support_by));

        // A query matching nothing empties the list, shows the no-data view and keeps the contract
        // panel hidden.
        setText(portfolio, R.id.edit_portfolio_search, "nobody");
        click(portfolio, R.id.btn_portfolio_search);
        TestSupport.waitFor(() -> clients.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, portfolio.findViewById(R.id.tv_portfolio_no_data).getVisibility());
        assertTrue(portfolio.findViewById(R.id.ll_portfolio_contract).getVisibility() == View.GONE);
    }
}
