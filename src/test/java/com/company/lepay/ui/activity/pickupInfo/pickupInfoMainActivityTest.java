/*
 * Stubs a parent list holding a single parent, plus a QR code answer. The test then taps the QR
 * button and waits until the latest dialog is a QrCodeDialog. The qr-code request must carry that
 * parent's id p9, so the only parent is used without a choice, and the dialog must be showing.
 */
package com.company.lepay.ui.activity.pickupInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.pickupInfo.dialog.QrCodeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** The parent's pickup QR code. */
@RunWith(RobolectricTestRunner.class)
public class pickupInfoMainActivityTest {

    @Test
    public void qrCodeOfTheOnlyParentShows() throws Exception {
        ApiServer server = AppHost.server();
        server.answer("parent/didano/parent-list", List.of(Map.of("name", "王芳", "parentId", "p9")));
        server.answer("parent/didano/qr-code", Map.of("qrcodeUrl", "qr.png"));
        pickupInfoMainActivity activity = Robolectric.buildActivity(pickupInfoMainActivity.class).setup().get();

        activity.findViewById(R.id.pickupinfomain_submit_qccode).performClick();
        // Polling on the dialog's type lets the wait pass over any other dialog shown before the
        // QR code arrives.
        AppHost.until(() -> ShadowDialog.getLatestDialog() instanceof QrCodeDialog);
        assertEquals("p9", server.last("parent/didano/qr-code").fields().get("parentId"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
