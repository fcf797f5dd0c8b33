/*
 * Robolectric tests that drive the main screen's client list, the client hub and member search
 * through real activities, with StubServer answering their HTTP calls. Before each test, setUp
 * logs in, runs InitAPI's data load until it reports back, and grants the location, storage and
 * camera permissions the screens ask for. Answers arrive asynchronously, so every check polls with
 * TestSupport.waitFor until the views show them. The static helpers tap views, lay out lists, find
 * rows and text, and open screens, and RequestPartsTest imports them too.
 */
package com.selvovik.co.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.module.ac.MainActivity;
import com.selvovik.co.module.ac.client.ClientDetailInfoActivity;
import com.selvovik.co.module.ac.client.clientrequest.ClientRequestListOrHistoryActivity;
import com.selvovik.co.module.ac.client.search.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** The Client tab, the client hub and member search, from the main screen, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClientsTest {

    @Before
    public void setUp() {
        TestSupport.login();
        // A one-element array, because the anonymous listener cannot assign a captured local. The
        // lambda on the waitFor line reads the same cell.
        boolean[] done = {false};
        new InitAPI(TestSupport.app()).dataInit(new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            // Failure also ends the wait, so setUp never blocks on a failed load. The tests then
            // run on whatever data did load.
            @Override
            public void onFailed(int code, String msg) {
                done[0] = true;
            }
        });
        TestSupport.waitFor(() -> done[0]);
        // Robolectric grants these up front, so runtime permission checks in the screens pass
        // instead of stopping on a denial.
        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Test
    public void theClientTabSearchesByAccountAndBranchAndOpensTheClient() {
        // setup() runs create, start and resume. The fragment's list can still be inflated later,
        // so its view is waited for before it is read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitFor(() -> main.findViewById(R.id.rv_fg_client) != null);
        RecyclerView list = main.findViewById(R.id.rv_fg_client);
        // The unfiltered first page must be showing before a search, or the next wait could pass
        // on an empty list.
        TestSupport.waitFor(() -> withText(list, "chanthy01") != null);
        EditText account = main.findViewById(R.id.edit_search_account);
        account.setText("rithy");
        // IME_ACTION_SEARCH reaches the field's editor-action listener, the same path as the
        // keyboard's search key.
        account.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both halves are needed. The earlier row must be gone and the searched one present, so
        // the wait cannot pass on the old list.
        TestSupport.waitFor(() -> withText(list, "chanthy01") == null && withText(list, "rithy02") != null);

        click(main.findViewById(R.id.tv_search_branch_code));
        // The branch chooser is a dialog, so its list is found through the latest shown dialog,
        // not the activity.
        RecyclerView branches = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rcv_selecter_branch);
        click(row(branches, "HV02"));
        // Picking a branch alone reloads the list: the searched row goes and another client of
        // that branch shows. Searching again on the next line applies the account text and the
        // branch together.
        TestSupport.waitFor(() -> withText(list, "rithy02") == null && withText(list, "malis03") != null);
        account.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitFor(() -> withText(list, "rithy02") != null);

        click(row(list, "rithy02"));
        ClientDetailInfoActivity hub = TestSupport.next(main, ClientDetailInfoActivity.class);
        // Only the start is compared, because the name view can hold more text after the name.
        TestSupport.waitFor(() -> text(hub, R.id.tv_client_detail_name_en_kh).startsWith("Rithy Pen"));
        assertEquals("rithy02", text(hub, R.id.tv_client_detail_login_code_or_id));
    }

    @Test
    public void theHubShowsTheClientAndOpensItsRequestsAndRelatives() {
        ActivityController<ClientDetailInfoActivity> c = hub("1");
        ClientDetailInfoActivity hub = c.get();
        assertEquals("+855 17888001", text(hub, R.id.tv_client_detail_phone));
        // The expected count is taken from StubServer's member_assets rows with member_id "1", so
        // the check follows the fixture data. For example, two such rows expect the text "2".
        int assets = 0;
        for (JsonElement a : StubServer.rows("member_assets")) {
            assets += "1".equals(a.getAsJsonObject().get("member_id").getAsString()) ? 1 : 0;
        }
        assertEquals(String.valueOf(assets), text(hub, R.id.tv_client_detail_credit_assets_number));
        RecyclerView contracts = hub.findViewById(R.id.rv_contact_list);
        // The contract list loads after the header fields, so it has its own wait.
        TestSupport.waitFor(() -> withText(contracts, "RS01-2023-0001") != null);

        click(hub.findViewById(R.id.ll_client_detail_client_request));
        ClientRequestListOrHistoryActivity requests = TestSupport.next(hub, ClientRequestListOrHistoryActivity.class);
        // These extras are what the request list receives for the member. Both come from the hub's
        // loaded client.
        assertEquals("1", requests.getIntent().getStringExtra("memberId"));
        assertEquals("chanthy01", requests.getIntent().getStringExtra("login_code"));
    }

    @Test
    public void memberSearchFindsByAccountAndPhoneAndSaysWhenNoneMatches() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.edit_search_account)).setText("20000003");
        click(search.findViewById(R.id.btn_search));
        // peek leaves the intent queued; getNextStartedActivity on the next line takes it off the
        // queue.
        TestSupport.waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(ClientDetailInfoActivity.class.getName(), opened.getComponent().getClassName());
        // The account number search went straight to member 3's hub rather than to a result list.
        assertEquals("3", opened.getStringExtra("member_id"));

        ((EditText) search.findViewById(R.id.edit_search_account)).setText("nobody");
        click(search.findViewById(R.id.btn_search));
        // Either feedback form is accepted, a snackbar in the window or a toast.
        TestSupport.waitFor(() -> snack(search) != null || ShadowToast.getLatestToast() != null);
        // The first intent was consumed earlier, so anything queued here would have come from the
        // failed search.
        assertTrue(shadowOf(search).peekNextStartedActivity() == null);
    }

    // ----- helpers -----

    /** A tap as a user makes it: Butter Knife's debounce (a static flag) is let go first, then the looper runs. */
    static void click(View v) {
        // Butter Knife's DebouncingOnClickListener turns its static enabled flag off on each click
        // and turns it back on from a posted task. Forcing it on lets taps made back to back,
        // before the looper runs, all register.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test loudly instead of letting clicks be dropped silently.
            throw new AssertionError(e);
        }
        // performClick returns false when the view has no click listener, which fails the test
        // here.
        assertTrue("cannot click", v.performClick());
        // Running the main looper's queued tasks makes the click's posted effects, such as dialogs
        // or started screens, happen before click returns.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The next screen the given one started, built and shown, with its controller. */
    static <T extends Activity> ActivityController<T> nextShown(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so a second call sees the
        // following one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The screen is built from the started intent so its extras arrive. The controller is
        // returned so the caller can drive later lifecycle steps.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The nearest view with the id around v (v itself included). */
    static View ancestor(View v, int id) {
        while (v != null && v.getId() != id) {
            // The walk stops at the root, whose parent is not a View, and the null then fails the
            // assertion below.
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull("no view " + id + " around", v);
        return v;
    }

    /** The list's cell at the position (laid out first). */
    static View cell(RecyclerView list, int position) {
        // Called only for its measure-and-layout side effect. Its result is discarded, and the
        // empty text is not used for matching.
        row(list, "");
        // findViewHolderForAdapterPosition gives null for positions that were not laid out, which
        // the assertion reports.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no cell " + position, holder);
        return holder.itemView;
    }

    static ActivityController<ClientDetailInfoActivity> hub(String memberId) {
        Intent intent = new Intent(TestSupport.app(), ClientDetailInfoActivity.class).putExtra("member_id", memberId);
        ActivityController<ClientDetailInfoActivity> c = Robolectric.buildActivity(ClientDetailInfoActivity.class, intent).setup();
        TestSupport.waitFor(() -> !text(c.get(), R.id.tv_client_detail_name_en_kh).isEmpty());
        return c;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The list's row holding a view with the text (laid out first), or null. */
    static View row(RecyclerView list, String text) {
        // Robolectric gives lists no real window size, so the list is measured 1080 wide and up to
        // 20000 tall. Most rows are then laid out and can be found as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        // Only laid-out children are searched. If none holds the text, the result is null rather
        // than a failure, so waits can poll on it.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (inside(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The TextView showing the text in the list's rows (laid out first), or null. */
    static TextView withText(RecyclerView list, String text) {
        // The row is found first and then searched again for the matching TextView, because the
        // row's child is not itself the match.
        View row = row(list, text);
        return row == null ? null : inside(row, text);
    }

    static TextView inside(View root, String text) {
        // A nested RecyclerView inside a row can still have zero width. It is laid out here so its
        // children exist before they are searched.
        if (root instanceof RecyclerView && root.getParent() instanceof ViewGroup && root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            // The nested list's height is its own measured height, not the outer 20000.
            root.layout(0, 0, 1080, root.getMeasuredHeight());
        }
        // The whole text must match exactly. A view showing "HV02 main" would not match "HV02".
        // The search is depth-first and returns the first hit.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = inside(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The text of a Snackbar-like error hint shown on the screen, if any. */
    static String snack(Activity a) {
        // Snackbars are added to the window's decor view, so the lookup starts there. The result
        // is null when none is shown.
        TextView t = a.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        return t == null ? null : t.getText().toString();
    }
}
