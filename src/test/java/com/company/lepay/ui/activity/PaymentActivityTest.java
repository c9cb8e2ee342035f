/*
 * Runs the pay-code screen against the test server and a local PaymentTerminal that the app
 * reaches through SocketClient's static host and port. The test checks the code and balance the
 * screen shows, and the first message the app sends the terminal. It then sends a payment event
 * split across two writes and expects PaymentResultActivity to open with the event's outcome.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.Student;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.stub.PaymentTerminal;
import com.company.lepay.util.SocketClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** The wallet pay code: balance and code show, and the terminal's payment event opens the result. */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    @Test
    public void payCodeShowsAndTheTerminalsEventOpensTheResult() throws Exception {
        ApiServer server = AppHost.server();
        // try-with-resources closes the terminal even when an assertion fails.
        try (PaymentTerminal terminal = new PaymentTerminal()) {
            // The static host and port are set before the activity is built, so the app's
            // connection goes to this terminal.
            SocketClient.serverHost = terminal.getHost();
            SocketClient.serverPort = terminal.getPort();
            Student child = new Student();
            child.setId("7");
            User user = new User();
            user.setId("42");
            user.setList(List.of(child));
            UserSession.getInstance(RuntimeEnvironment.getApplication()).login(user);
            // The balance 88.5 must show with two decimals, as "88.50".
            server.answer("wallet", "88.5");
            // The 12-digit certCode must show grouped in fours: 123456789012 becomes "1234 5678
            // 9012".
            server.answer("codeCreate", Map.of("certCode", "123456789012", "timeout", 60));
            PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class).setup().get();

            TextView code = activity.findViewById(R.id.tv_code);
            AppHost.until(() -> "1234 5678 9012".equals(code.getText().toString()));
            assertEquals("88.50", ((TextView) activity.findViewById(R.id.tv_wallet_balance)).getText().toString());
            // The code request carries the child's id "7" as card_user_id, not the user's id "42".
            assertEquals("7", server.last("codeCreate").fields().get("card_user_id"));
            // Waits up to 5000 ms for at least one message from the app.
            assertTrue(terminal.awaitMessages(1, 5000));
            // The user id must appear as the JSON number 42, without quotes.
            assertTrue(terminal.messages().get(0).contains("\"userId\":42"));

            // a heartbeat's reply and the event come in one write, and the event's end in another
            String event = "{\"event\":\"qrcode\",\"success\":1,\"msg\":\"支付成功\"}";
            // The first write is the whole heartbeat plus the event's first 20 characters, up to
            // and including the "s" of "success"; the second write holds the rest.
            terminal.send("{\"event\":\"heartbeat\",\"success\":1}" + event.substring(0, 20));
            // The pause gives the app time to read the first write on its own before the rest
            // arrives.
            Thread.sleep(300);
            terminal.send(event.substring(20));
            Intent[] next = new Intent[1];
            AppHost.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
            assertEquals(PaymentResultActivity.class.getName(), next[0].getComponent().getClassName());
            // The event's success 1 becomes isSuccess 1, and its msg becomes noCardPaymentInfo.
            assertEquals(1, next[0].getIntExtra("isSuccess", -1));
            assertEquals("支付成功", next[0].getStringExtra("noCardPaymentInfo"));
        }
    }
}
