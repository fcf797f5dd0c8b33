/*
 * Robolectric tests that drive client 1's detail hub into its custom-code, contract-code and
 * fingerprint screens, then check what was stored by reading rows back through Files.rows. Before
 * each test, setUp logs in. Each test then opens the hub through hub() and takes every screen the
 * hub starts with TestSupport.next. The form tests also create and bind adapter holders by hand,
 * so that the output of generateSubmit shows whether a recycled row kept the value of its own
 * code. The fingerprint tests set up Robolectric's Bluetooth shadows, and the private Reader class
 * feeds capture images into the screen's socket from a thread of its own.
 */
package com.selvovik.co.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.adapter.CustomContractInfoRvAdapter;
import com.selvovik.co.bean.custom.CustomDataBean;
import com.selvovik.co.module.ac.client.ClientDetailInfoActivity;
import com.selvovik.co.module.ac.client.custom.CustomCodeEditActivity;
import com.selvovik.co.module.ac.client.custom.CustomContractEditActivity;
import com.selvovik.co.module.ac.client.custom.CustomContractListActivity;
import com.selvovik.co.module.ac.client.fingerprint.CollectFingerprint1Activity;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.widget.editor.DownSelectEditor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** From the client hub: the client's custom codes, the custom codes of its contracts, and its fingerprints. */
@RunWith(RobolectricTestRunner.class)
public class ClientCodesTest {

    @Before
    public void setUp() {
        // Every screen below is reached as a logged-in user, so the session is set before each
        // test rather than once per class.
        Files.login();
    }

    /**
     * Launches the detail screen for client "1" from a plain host activity and returns the
     * activity that was started, which the tests then use as the parent for each further screen.
     */
    private static ClientDetailInfoActivity hub() {
        android.app.Activity host = Files.host();
        ClientDetailInfoActivity.launch(host, "1");
        return TestSupport.next(host, ClientDetailInfoActivity.class);
    }

    /**
     * Types into the form_edit field of the row at the given adapter position; it sets text only
     * and does not press submit.
     */
    private static void fill(RecyclerView form, int row, String value) {
        ((EditText) Files.row(form, row).findViewById(R.id.form_edit)).setText(value);
    }

    @Test
    public void clientsCustomCodesAreEdited() throws Exception {
        ClientDetailInfoActivity hub = hub();
        Files.click(hub, R.id.ll_custom_code);
        // Waits until the hub has queued a started activity, so that next() is not called before
        // the click has launched the edit screen.
        TestSupport.waitFor(() -> shadowOf(hub).peekNextStartedActivity() != null);
        CustomCodeEditActivity edit = TestSupport.next(hub, CustomCodeEditActivity.class);
        RecyclerView form = edit.findViewById(R.id.rv_contract_info);
        // The seeded form has two codes: code "1" in row 0 takes text, and code "2" in row 1 takes
        // the number typed below.
        assertEquals(2, form.getAdapter().getItemCount());
        fill(form, 1, "5");
        Files.click(edit, R.id.btn_submit);
        // With row 0 still empty, submit is refused with this toast and the screen stays open.
        assertEquals("Check you input!", ShadowToast.getTextOfLatestToast());
        fill(form, 0, "Market flyer");
        form.getAdapter().notifyDataSetChanged();   // rows bound again, as after a scroll, keep what was typed
        assertEquals("Market flyer", ((EditText) Files.row(form, 0).findViewById(R.id.form_edit)).getText().toString());
        // With both rows filled, submit is accepted, and the screen finishing marks the end of the
        // save.
        Files.click(edit, R.id.btn_submit);
        TestSupport.waitFor(edit::isFinishing);
        List<JsonObject> values = Files.rows("custom_code_values", "owner_id", "1");
        // One stored value per code for owner "1", so two rows.
        assertEquals(2, values.size());

        // opened again, the form shows what was saved and who saved it
        Files.click(hub, R.id.ll_custom_code);
        // The same wait as before the first edit, because a second click on the hub starts a fresh
        // edit screen.
        TestSupport.waitFor(() -> shadowOf(hub).peekNextStartedActivity() != null);
        CustomCodeEditActivity again = TestSupport.next(hub, CustomCodeEditActivity.class);
        RecyclerView form2 = again.findViewById(R.id.rv_contract_info);
        assertEquals("Market flyer", ((EditText) Files.row(form2, 0).findViewById(R.id.form_edit)).getText().toString());
        // The label shows the name of the user who saved, which comes from the login made in
        // setUp.
        assertTrue(((TextView) again.findViewById(R.id.tv_update_name)).getText().toString().contains("Dara Sok"));

        // a holder the list recycles for the other row takes that row's value without writing it under its old code
        RecyclerView.ViewHolder text = form2.findViewHolderForAdapterPosition(0), number = form2.findViewHolderForAdapterPosition(1);
        // Binds the holder that showed row 0 to row 1, as a recycle would; code "1" must still
        // submit the text typed earlier.
        form2.getAdapter().bindViewHolder(text, 1);
        assertTrue(submitted(form2).contains("{\"contract_code_id\":\"1\",\"input_value\":\"Market flyer\"}"));
        // The other holder now takes row 0, and code "2" must still submit "5", so neither move
        // has overwritten the other code's value.
        form2.getAdapter().bindViewHolder(number, 0);
        assertTrue(submitted(form2).contains("{\"contract_code_id\":\"2\",\"input_value\":\"5\"}"));
    }

    /**
     * generateSubmit returns a URL-encoded string, so it is decoded as UTF-8 before the literal
     * JSON pairs are searched for.
     */
    private static String submitted(RecyclerView form) throws Exception {
        return java.net.URLDecoder.decode(((CustomContractInfoRvAdapter) form.getAdapter()).generateSubmit(), "UTF-8");
    }

    @Test
    public void aSelectRowsHolderRecycledForAnotherSelectRowKeepsBothChoices() throws Exception {
        // Two select codes parsed with Gson's lenient reader, so single quotes and unquoted names
        // are accepted. Code "7" has one option, "71", chosen. Code "8" has options "81" and "82",
        // with "82" chosen.
        List<CustomDataBean> codes = JsonUtils.getGson().fromJson("[{contract_code_id:'7',data_type:'3',extend:[{uid:'71',title:'A'}],code_extend_uid:'71'},"
                + "{contract_code_id:'8',data_type:'3',extend:[{uid:'81',title:'B'},{uid:'82',title:'C'}],code_extend_uid:'82'}]",
                new TypeToken<List<CustomDataBean>>() {}.getType());
        // A bare RecyclerView with a layout manager and the adapter; holders are then created and
        // bound by hand instead of through layout.
        RecyclerView form = new RecyclerView(Files.host());
        form.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(form.getContext()));
        form.setAdapter(new CustomContractInfoRvAdapter(form.getContext(), codes));
        // One holder of view type 0 is bound first to position 0 and then to position 1, as if the
        // list had recycled it.
        RecyclerView.ViewHolder row = form.getAdapter().createViewHolder(form, 0);
        form.getAdapter().bindViewHolder(row, 0);
        form.getAdapter().bindViewHolder(row, 1);
        // After the holder moves to row 1, code "7" still submits its own choice "71" and does not
        // take code "8"'s.
        assertTrue(submitted(form).contains("{\"contract_code_id\":\"7\",\"input_value\":\"71\"}"));
        // The holder shows "C", the title of "82", which is code "8"'s saved choice.
        assertEquals("C", ((TextView) row.itemView.findViewById(R.id.form_select)).getText().toString());
        // a choice made in a row is what it shows when it is bound again
        ((DownSelectEditor) row.itemView.findViewById(R.id.form_select)).setSelectedIndex(0);
        // Binds the holder away to row 0 and back to row 1, so the index-0 choice just made must
        // survive the rebind.
        form.getAdapter().bindViewHolder(row, 0);
        form.getAdapter().bindViewHolder(row, 1);
        // Index 0 of code "8"'s options is "81", whose title is "B".
        assertEquals("B", ((TextView) row.itemView.findViewById(R.id.form_select)).getText().toString());
    }

    @Test
    public void contractsCustomCodesAreEdited() {
        ClientDetailInfoActivity hub = hub();
        // Opens the list of the client's contracts with custom codes, which loads before its rows
        // can be clicked.
        Files.click(hub, R.id.ll_custom_contract_code);
        CustomContractListActivity list = TestSupport.next(hub, CustomContractListActivity.class);
        RecyclerView contracts = list.findViewById(R.id.rv_contract_list);
        // The seeded data has exactly one contract, so the wait ends once that row is loaded.
        TestSupport.waitFor(() -> contracts.getAdapter().getItemCount() == 1);
        Files.click(Files.row(contracts, 0));
        TestSupport.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        CustomContractEditActivity edit = TestSupport.next(list, CustomContractEditActivity.class);
        RecyclerView form = edit.findViewById(R.id.rv_contract_info);
        fill(form, 0, "AGRI-02");
        Files.click(edit, R.id.btn_submit);
        TestSupport.waitFor(edit::isFinishing);
        // Takes the first stored value of kind "contract"; its owner_id "1" ties it to the
        // contract that was opened.
        JsonObject value = Files.rows("custom_code_values", "kind", "contract").get(0);
        assertEquals("AGRI-02", value.get("input_value").getAsString());
        assertEquals("1", value.get("owner_id").getAsString());
    }

    @Test
    public void threeFingerprintScansAreCollectedKeptAsDraftAndSubmitted() throws Exception {
        // Grants the connect permission so that the screen's Bluetooth calls are allowed under
        // Robolectric.
        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        ClientDetailInfoActivity hub = hub();
        Files.click(hub, R.id.btn_topbar_right);
        CollectFingerprint1Activity scan = TestSupport.next(hub, CollectFingerprint1Activity.class);
        // The adapter is not yet enabled and has no bonded device, so connecting shows the
        // no-device text.
        Files.click(scan, R.id.btn_collect_fingerprint_connect_machine);
        assertEquals(scan.getString(R.string.fingerprint_no_device), ((TextView) scan.findViewById(R.id.tv_show_device)).getText().toString());

        // Enables the adapter and bonds a single named device; this is the device the screen picks
        // for its connection.
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice reader = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(reader).setName("FP-Reader");
        shadowOf(adapter).setBondedDevices(Collections.singleton(reader));
        // the reader answers the connect only after two seconds; the tap doesn't wait for it
        BluetoothSocket slow = reader.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        // blockConnect holds connect() on this socket until unblockConnect is called on the helper
        // thread.
        shadowOf(slow).blockConnect();
        // Releases the connect after 2000 ms, or at once if the thread is interrupted during its
        // sleep.
        Thread answers = new Thread(() -> {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException ignored) {
                // answer at once
            }
            shadowOf(slow).unblockConnect();
        });
        answers.start();
        Files.click(scan, R.id.btn_collect_fingerprint_connect_machine);
        // The click has returned while connect() is still blocked, so the collect button must
        // still be disabled; this shows the click does not wait for the connection.
        assertFalse("connected before the reader answered", scan.findViewById(R.id.btn_collect_fingerprint_collect).isEnabled());
        // join ensures the unblock has run before the test waits for the screen to notice the
        // connection.
        answers.join();
        TestSupport.waitFor(() -> scan.findViewById(R.id.btn_collect_fingerprint_collect).isEnabled());
        assertEquals("FP-Reader", ((TextView) scan.findViewById(R.id.tv_show_device)).getText().toString());
        assertTrue(scan.findViewById(R.id.btn_collect_fingerprint_collect).isEnabled());
        // Submit stays disabled until enough scans exist.
        assertTrue(!scan.findViewById(R.id.btn_collect_fingerprint_submit).isEnabled());

        // The screen's private socket is read reflectively; its shadow's input stream feeder is
        // the reader's side of the connection.
        BluetoothSocket socket = Files.field(scan, "mSocket");
        Reader reads = new Reader(shadowOf(socket).getInputStreamFeeder());
        // Markers for the first two scans. Each loop pass taps collect, queues one image and waits
        // for that scan's marker to appear.
        int[] success = {R.id.iv_collect_fingerprint_success1, R.id.iv_collect_fingerprint_success2};
        for (int id : success) {
            Files.click(scan, R.id.btn_collect_fingerprint_collect);
            reads.scan();
            TestSupport.waitFor(() -> scan.findViewById(id).getVisibility() == View.VISIBLE);
        }
        // Saves the two scans as a draft, then closes the screen so that the next open has to
        // restore the draft.
        Files.click(scan, R.id.btn_save_draft);
        scan.finish();

        // the draft comes back when the screen is opened again for the client
        Files.click(hub, R.id.btn_topbar_right);
        CollectFingerprint1Activity again = TestSupport.next(hub, CollectFingerprint1Activity.class);
        // The restored draft shows two scans: the second marker is visible and the third is not.
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_collect_fingerprint_success2).getVisibility());
        assertEquals(View.INVISIBLE, again.findViewById(R.id.iv_collect_fingerprint_success3).getVisibility());
        Files.click(again, R.id.btn_collect_fingerprint_submit);
        // Two scans are not enough, so submit is refused with the toast asking for three.
        assertEquals(again.getString(R.string.fingerprint_collect_three), ShadowToast.getTextOfLatestToast());

        // The new screen has its own socket, so it connects again and gets a fresh Reader on that
        // socket's feeder.
        Files.click(again, R.id.btn_collect_fingerprint_connect_machine);
        TestSupport.waitFor(() -> again.findViewById(R.id.btn_collect_fingerprint_collect).isEnabled());
        Reader reads2 = new Reader(shadowOf((BluetoothSocket) Files.field(again, "mSocket")).getInputStreamFeeder());
        Files.click(again, R.id.btn_collect_fingerprint_collect);
        reads2.scan();
        // The third scan is what enables submit.
        TestSupport.waitFor(() -> again.findViewById(R.id.btn_collect_fingerprint_submit).isEnabled());
        Files.click(again, R.id.btn_collect_fingerprint_submit);
        TestSupport.waitFor(again::isFinishing);
        // The record stored for owner "member:1" holds all three images, and the third one's URL
        // contains "finger".
        JsonObject stored = Files.rows("fingerprints", "owner", "member:1").get(0);
        assertEquals(3, stored.getAsJsonArray("image_list").size());
        assertTrue(stored.getAsJsonArray("image_list").get(2).getAsJsonObject().get("image_url").getAsString().contains("finger"));
    }

    @Test
    public void aFingerprintScanIsWrittenAsABmpFile() throws Exception {
        // Bluetooth is prepared before the screen opens, so the first connect finds the bonded
        // device straight away.
        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice reader = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(reader).setName("FP-Reader");
        shadowOf(adapter).setBondedDevices(Collections.singleton(reader));
        ClientDetailInfoActivity hub = hub();
        Files.click(hub, R.id.btn_topbar_right);
        CollectFingerprint1Activity scan = TestSupport.next(hub, CollectFingerprint1Activity.class);
        Files.click(scan, R.id.btn_collect_fingerprint_connect_machine);
        TestSupport.waitFor(() -> scan.findViewById(R.id.btn_collect_fingerprint_collect).isEnabled());
        Reader reads = new Reader(shadowOf((BluetoothSocket) Files.field(scan, "mSocket")).getInputStreamFeeder());
        Files.click(scan, R.id.btn_collect_fingerprint_collect);
        reads.scan();
        TestSupport.waitFor(() -> scan.findViewById(R.id.iv_collect_fingerprint_success1).getVisibility() == View.VISIBLE);
        // Lists cache files whose names start with "finger_"; one scan must leave exactly one.
        java.io.File[] bmps = scan.getCacheDir().listFiles((dir, name) -> name.startsWith("finger_"));
        assertEquals(1, bmps.length);
        // The first two bytes of a BMP file are the ASCII signature "BM".
        byte[] head = java.util.Arrays.copyOf(java.nio.file.Files.readAllBytes(bmps[0].toPath()), 2);
        assertEquals("BM", new String(head, "US-ASCII"));
    }

    /**
     * The fingerprint reader's end of the socket: it answers each capture command with one packed
     * 4-bit image. Written by one thread that lives as long as the test (a pipe refuses a reader
     * once its last writer thread has ended), retried until the screen's reading thread has started.
     */
    private static final class Reader {
        /**
         * Hands images from the test thread to the writer thread; take() blocks the writer until
         * scan() queues an image.
         */
        private final java.util.concurrent.BlockingQueue<byte[]> scans = new java.util.concurrent.LinkedBlockingQueue<>();

        Reader(OutputStream device) {
            Thread t = new Thread(() -> {
                try {
                    while (true) {
                        byte[] image = scans.take();
                        while (true) {
                            try {
                                // Each image is written and flushed whole; on an IOException the
                                // same image is retried every 20 ms until the screen's reader
                                // accepts it.
                                device.write(image);
                                device.flush();
                                break;
                            } catch (java.io.IOException notYetRead) {
                                Thread.sleep(20);
                            }
                        }
                    }
                } catch (InterruptedException stop) {
                    // test over
                }
            });
            // Daemon, so the endless loop, which ends only on interrupt, does not keep the JVM
            // alive after the tests.
            t.setDaemon(true);
            t.start();
        }

        void scan() {
            // Queues 256 * 288 / 2 = 36864 zero bytes and returns at once; the writer thread
            // delivers them later.
            scans.add(new byte[256 * 288 / 2]);
        }
    }
}
