/*
 * Robolectric tests that drive the shared date, list, fingerprint, business and code-entry
 * dialogs, the select editor and two adapters the way a user would. Each test clicks buttons,
 * sends touches or types text, then checks what the caller's listener received and what the views
 * show. Every test gets a freshly built activity as host. Some tests idle the main looper between
 * clicks so that a second click is accepted. The code-input test changes a global constant and
 * puts it back afterwards.
 */
package com.selvovik.co.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.CashOnHandRvAdapter;
import com.selvovik.co.adapter.PopupGuaranteeRelationFileAdapter;
import com.selvovik.co.bean.CashOnHandBalance;
import com.selvovik.co.bean.ExtendAttachmentCustomCodeListExtendBean;
import com.selvovik.co.bean.PersonalFile;
import com.selvovik.co.common.Constants;
import com.selvovik.co.utils.DateUtil;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.widget.dialog.AddBusinessDialog;
import com.selvovik.co.widget.dialog.DateSelectDialog;
import com.selvovik.co.widget.dialog.DownDialog;
import com.selvovik.co.widget.dialog.FingerprintPwdDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Rules of the shared widgets, dialogs and adapters' base that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class SharedWidgetsTest {

    /**
     * Host context for every widget built here, replaced before each test so no dialog or view
     * carries over.
     */
    private Activity activity;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume, so dialogs shown on it get a
        // live window.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void dateSelectDialogHandsBackTheDayUnpaddedAndLetsTheCallerClose() {
        // Together with setInitialDate, this three-argument form opens on a fixed day so the
        // returned strings can be asserted exactly.
        DateSelectDialog dialog = new DateSelectDialog(activity, false, 3);
        dialog.setInitialDate("2024-03-05");
        List<String> got = new ArrayList<>();
        dialog.setOnSelectDateComplete((day, month) -> {
            got.add(day);
            got.add(month);
        });
        dialog.show();
        // The positive button returns the preset day and month through the listener.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Worked example: 2024-03-05 comes back as "2024-3-5" and its month as "2024-3", with no
        // zero padding.
        assertEquals("2024-3-5", got.get(0));
        assertEquals("2024-3", got.get(1));
        // the screens pad it (MemberMou*, AdvanceTracking) or parse it (WriteOff, Overdue) with DateUtil
        assertEquals("2024-03-05", DateUtil.formatDatePad(got.get(0)));
        assertEquals("2024-03-05", DateUtil.format(DateUtil.parse(got.get(0))));
        // a caller may refuse the day (AuditTrackingPostCheckAddList): the dialog stays until it dismisses
        assertTrue(dialog.isShowing());

        // the two-argument form (birthday, promise dates) opens on today and clears the same way
        dialog = new DateSelectDialog(activity, false);
        dialog.setOnSelectDateComplete((day, month) -> {
            got.add(day);
            got.add(month);
        });
        dialog.show();
        // Cleared after show, so index 0 and 1 hold what the neutral click hands back.
        got.clear();
        // The neutral button hands back two empty strings instead of a date.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertEquals("", got.get(0));
        assertEquals("", got.get(1));
        assertEquals("", DateUtil.format(DateUtil.parse(got.get(0))));
    }

    @Test
    public void downSelectEditorShowsTheItemTheDialogHandsBack() {
        DownSelectEditor editor = new DownSelectEditor(activity);
        editor.setItems(new String[]{"Apple", "Banana", "Cherry"});

        // Opens the dialog with a real tap rather than a direct call, so the editor's touch
        // handling is covered.
        ListView list = tapAndGetList(editor);
        // Position 1 is "Banana": the editor shows it, records index 1 and closes the dialog.
        list.performItemClick(null, 1, 1);
        assertEquals("Banana", editor.getText().toString());
        assertEquals(1, editor.getSelectedIndex());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // searchable: the index handed back is the one in the whole list, not in the narrowed rows
        editor.setSearchable(true);
        list = tapAndGetList(editor);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_down_dialog_search)).setText("ERR");
        // "ERR" leaves only "Cherry", which holds "err" in lower case, so the filter ignores case.
        assertEquals(1, list.getAdapter().getCount());
        // Row 0 of the narrowed list is Cherry, yet the editor records 2, its place among Apple,
        // Banana and Cherry.
        list.performItemClick(null, 0, 0);
        assertEquals("Cherry", editor.getText().toString());
        assertEquals(2, editor.getSelectedIndex());
    }

    @Test
    public void customCodeEntriesParsedFromJsonShowTheirTitleAndHandBackTheirId() {
        // The JSON keys extend_id and show_title fill each bean's id and title.
        List<ExtendAttachmentCustomCodeListExtendBean> codes = JsonUtils.getObjList(
                "[{\"extend_id\":\"7\",\"show_title\":\"Land title\"},{\"extend_id\":\"9\",\"show_title\":\"Permit\"}]",
                ExtendAttachmentCustomCodeListExtendBean.class);
        DownSelectEditor editor = new DownSelectEditor(activity);
        // The beans go in as select items, so the editor shows each title and keeps each id as the
        // value.
        editor.setItems(codes.toArray(new ISelectItem[0]));
        tapAndGetList(editor).performItemClick(null, 1, 1);
        assertEquals("Permit", editor.getText().toString());
        // The second entry's id, "9", is the selected value, while its title "Permit" is the text.
        assertEquals("9", editor.getSelectedValue());
    }

    @Test
    public void fingerprintDialogTellsTheCallerOnlyAfterASuccessfulScan() {
        // The sensor shadow reports hardware and one enrolled fingerprint, so the dialog can start
        // a scan.
        ShadowFingerprintManager sensor = Shadow.extract(activity.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        List<Integer> got = new ArrayList<>();
        FingerprintPwdDialog cancelled = new FingerprintPwdDialog(activity, "Scan", "", false, got::add);
        cancelled.show();
        // the button's click, without the binding's one-click-per-turn gate that other tests leave shut
        cancelled.onClick(cancelled.findViewById(R.id.btn_fingerprint_pwd_confirm));
        // With no successful scan, confirming reports nothing to the caller.
        assertTrue(got.isEmpty());

        FingerprintPwdDialog dialog = new FingerprintPwdDialog(activity, "Scan", "", false, got::add);
        dialog.show();
        // The scan succeeds before the confirm click, so this dialog hands its result to the
        // shared list.
        sensor.authenticationSucceeds();
        dialog.onClick(dialog.findViewById(R.id.btn_fingerprint_pwd_confirm));
        // Both dialogs share one list, so a single 1 means exactly one report across the two
        // dialogs, and the dialog closes after it.
        assertEquals(Arrays.asList(1), got);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void downDialogShowsTheCallersListAsItIsWhenShown() {
        List<String> sources = new ArrayList<>();
        sources.add("Camera");
        // The dialog keeps the caller's list rather than a copy, so later changes to the list show
        // up on the next show.
        DownDialog dialog = new DownDialog(activity, "Select", sources, false);
        int[] chosen = {-1};
        dialog.setItemIndexListener(position -> chosen[0] = position);
        dialog.show();
        dialog.dismiss();
        // BaseActivity refills the same list and shows the same dialog again
        sources.clear();
        sources.add("Camera");
        sources.add("Video library");
        dialog.show();
        ListView list = dialog.findViewById(R.id.lv_down_dialog);
        // Two rows after the second show means the rows are read from the list's current contents.
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 is "Video library": the listener gets 1 and the dialog closes.
        list.performItemClick(null, 1, 1);
        assertEquals(1, chosen[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void addBusinessDialogHandsBackNameAndIncomeOnlyWhenBothAreFilled() {
        AddBusinessDialog dialog = new AddBusinessDialog(activity, false);
        List<Object> got = new ArrayList<>();
        dialog.setBusinessDialogListener((isBusiness, name, income) -> {
            got.add(isBusiness);
            got.add(name);
            got.add(income);
        });
        dialog.show();
        ((EditText) dialog.findViewById(R.id.et_add_business_name)).setText("  Rice shop ");
        // With the income left empty, the click reports nothing.
        dialog.findViewById(R.id.btn_add_business_next).performClick();
        assertTrue(got.isEmpty());
        // the binding's click listener takes one click per main-loop turn
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialog.findViewById(R.id.et_add_business_income)).setText("350");
        // Both fields are filled now: the name comes back trimmed, "  Rice shop " as "Rice shop",
        // with income "350" and true.
        dialog.findViewById(R.id.btn_add_business_next).performClick();
        assertEquals(Arrays.asList(true, "Rice shop", "350"), got);

        got.clear();
        // Idled again so the cancel click is not swallowed.
        shadowOf(Looper.getMainLooper()).idle();
        // The cancel icon reports false with two empty strings, whatever the fields hold.
        dialog.findViewById(R.id.iv_add_business_cancel).performClick();
        assertEquals(Arrays.asList(false, "", ""), got);
    }

    @Test
    public void adapterRowsFollowTheListItWasGiven() {
        List<CashOnHandBalance> balances = new ArrayList<>();
        balances.add(balance("USD", 1234.5));
        CashOnHandRvAdapter adapter = new CashOnHandRvAdapter(activity, balances);
        FrameLayout parent = new FrameLayout(activity);
        // View type 0 is the only type used; the single holder is reused for both positions.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 0);
        assertTrue(text(row, R.id.tv_cash_on_hand_amount_title).endsWith("( USD ) "));
        // Amounts get grouping and two decimals: 1234.5 shows as "1,234.50".
        assertEquals("1,234.50", text(row, R.id.tv_cash_on_hand_amount_item));

        // The balance is added after construction, and a count of 2 shows the adapter reads the
        // list it was given.
        balances.add(balance("KHR", 4000));
        assertEquals(2, adapter.getItemCount());
        adapter.onBindViewHolder(row, 1);
        assertTrue(text(row, R.id.tv_cash_on_hand_amount_title).endsWith("( KHR ) "));
        // 4000 shows as "4,000.00", and the title carries the currency in the same "( KHR ) "
        // form.
        assertEquals("4,000.00", text(row, R.id.tv_cash_on_hand_amount_item));
    }

    @Test
    public void guaranteeFilePopupListShowsItsRowsPastANullEntry() {
        PersonalFile file = new PersonalFile();
        file.setType_name("Family book");
        PopupGuaranteeRelationFileAdapter adapter = new PopupGuaranteeRelationFileAdapter(activity, Arrays.asList(null, file));
        FrameLayout parent = new FrameLayout(activity);
        // A null entry at position 0 must not throw; its row is not inspected.
        adapter.getView(0, null, parent);
        assertEquals("Family book", ((TextView) adapter.getView(1, null, parent).findViewById(R.id.tv_popup_window_name)).getText().toString());
    }

    @Test
    public void codeInputReportsTheCodeOnlyWhenEveryBoxIsFilled() {
        // The box count is a global constant, saved so it can be restored below.
        int saved = Constants.VERIFICATION_CODE;
        try {
            // VerCodeDialog sets the box count before its layout builds the input
            Constants.VERIFICATION_CODE = 4;
            // The constant is read when the input is built, so four boxes appear.
            VerificationCodeInput input = new VerificationCodeInput(activity);
            assertEquals(4, input.getChildCount());
            String[] code = {null};
            input.setOnCompleteListener(c -> code[0] = c);
            for (int i = 0; i < 3; i++) {
                ((EditText) input.getChildAt(i)).setText(String.valueOf(i + 1));
            }
            // Three of four boxes filled: no code is reported yet.
            assertNull(code[0]);
            ((EditText) input.getChildAt(3)).setText("4");
            // Filling the last box reports the digits joined in box order, "1234".
            assertEquals("1234", code[0]);

            // reSet empties the boxes and keeps the listener.
            input.reSet();
            assertEquals("", ((EditText) input.getChildAt(0)).getText().toString());
            for (int i = 0; i < 4; i++) {
                ((EditText) input.getChildAt(i)).setText("9");
            }
            // Refilling all four reports again, so a reset input is reusable.
            assertEquals("9999", code[0]);
        } finally {
            // Restored in finally so the changed count does not outlast this test, even when an
            // assertion fails.
            Constants.VERIFICATION_CODE = saved;
        }
    }

    /**
     * Sends a down at (5,5) and an up at (6,6) 50 ms later, a short tap, then requires a showing
     * DownDialog and returns its list.
     */
    private ListView tapAndGetList(DownSelectEditor editor) {
        long t = SystemClock.uptimeMillis();
        editor.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        editor.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 6, 6, 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DownDialog && dialog.isShowing());
        return dialog.findViewById(R.id.lv_down_dialog);
    }

    /**
     * Builds one balance row from a currency and an amount.
     */
    private static CashOnHandBalance balance(String currency, double amount) {
        CashOnHandBalance b = new CashOnHandBalance();
        b.setCurrency(currency);
        b.setAmount(amount);
        return b;
    }

    /**
     * Reads the text of a view inside a bound row.
     */
    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }
}
