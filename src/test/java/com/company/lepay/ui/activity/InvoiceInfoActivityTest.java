/*
 * Opens the invoice guide screen with the stub server started and checks the toolbar title. The
 * title is read as the second child, index 1, of the base_toolbar group, so the test depends on
 * that child order in the layout.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The invoice guide opens under its title. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceInfoActivityTest {

    @Test
    public void opensUnderItsTitle() throws Exception {
        AppHost.server();
        InvoiceInfoActivity activity = Robolectric.buildActivity(InvoiceInfoActivity.class).setup().get();
        assertEquals("开票指引", ((TextView) ((ViewGroup) activity.findViewById(R.id.base_toolbar)).getChildAt(1)).getText().toString());
    }
}
