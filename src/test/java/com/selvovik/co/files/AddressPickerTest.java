/*
 * Robolectric tests that open the new-asset screen of a client request and the promotion screen
 * from a Files host activity. Each test drives the shared Files.pickAddress helper through
 * province, district, commune and village, then checks the address text the screen shows. setUp
 * logs in through Files.login before each test.
 */
package com.selvovik.co.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.module.ac.client.clientrequest.ClientRequestAddAssetsActivity;
import com.selvovik.co.module.fg.task.PromotionInformationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The province..village picker and address step that a request's new asset and a promotion open. */
@RunWith(RobolectricTestRunner.class)
public class AddressPickerTest {

    @Before
    public void setUp() {
        Files.login();
    }

    @Test
    public void requestAssetTakesThePickedAddress() {
        Activity host = Files.host();
        ClientRequestAddAssetsActivity.launch(host);
        ClientRequestAddAssetsActivity asset = TestSupport.next(host, ClientRequestAddAssetsActivity.class);
        Files.click(asset, R.id.tv_client_request_add_assets_address_select);
        Files.pickAddress(asset, "Phnom Penh", "Chamkar Mon", "Tonle Bassac", "Phum 1");
        // The shown text starts with a street and group that the test never types, then village,
        // commune, district and province, separated by commas.
        assertEquals("Street Monivong,Group 2,Phum 1, Tonle Bassac, Chamkar Mon, Phnom Penh",
                ((TextView) asset.findViewById(R.id.tv_client_request_add_assets_address_select)).getText().toString());
    }

    @Test
    public void promotionTakesThePickedAddressAndIsEditableAgain() {
        Activity host = Files.host();
        PromotionInformationActivity.launch(host);
        PromotionInformationActivity promotion = TestSupport.next(host, PromotionInformationActivity.class);
        TextView address = promotion.findViewById(R.id.tv_client_address);
        Files.click(address);
        // While the picker is open, the address field is not clickable, so a second tap cannot
        // start another picker.
        assertTrue(!address.isClickable());
        Files.pickAddress(promotion, "Kandal", "Ta Khmau", "Prek Russey", "Phum Muoy");
        // Unlike the request asset, the promotion's address text ends with a newline.
        assertEquals("Street Monivong,Group 2,Phum Muoy, Prek Russey, Ta Khmau, Kandal\n", address.getText().toString());
        // Robolectric does not deliver a cancelled result by itself, so the test hands the pending
        // picker request back with RESULT_CANCELED; this must make the field clickable again.
        shadowOf(promotion).receiveResult(shadowOf(promotion).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(address.isClickable());
    }
}
