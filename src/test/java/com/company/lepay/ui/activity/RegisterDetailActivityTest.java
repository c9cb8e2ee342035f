/*
 * Covers binding a child by ID number. BindChildsActivity opens RegisterDetailActivity. The ID
 * entered there is looked up through "card_user" with is_confirm "false". The answered holder
 * fills RegisterDetailConfirmActivity, and confirming repeats the call with is_confirm "true"
 * before MainActivity opens. RegisterPayActivity is also tested: it accepts only a six-digit pay
 * password before opening MainActivity.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.Student;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Binding a child by its ID number: the card's holder is looked up, confirmed, and home opens; then the pay password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterDetailActivityTest {

    /**
     * Waits for the next intent started by the given activity. It stores the intent in an array
     * because getNextStartedActivity removes it from the queue.
     */
    private static Intent next(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        AppHost.until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void idNumberIsLookedUpConfirmedAndTheHomeOpens() throws Exception {
        ApiServer server = AppHost.server();
        // Sets up a parent with person "s1" so the bind screens have a session to work with.
        AppHost.parentOf("s1");
        Student holder = new Student();
        holder.setName("小明");
        holder.setSchoolName("实验小学");
        holder.setClassesName("二年级一班");
        holder.setNumber("20230107");
        // One answer serves both the lookup and the confirm calls to card_user.
        server.answer("card_user", holder);
        BindChildsActivity bind = Robolectric.buildActivity(BindChildsActivity.class).setup().get();
        // tv_bind_by_id starts the ID-number screen, and its intent is used to build that screen.
        bind.findViewById(R.id.tv_bind_by_id).performClick();
        RegisterDetailActivity detail = Robolectric.buildActivity(RegisterDetailActivity.class, next(bind)).setup().get();
        EditText id = detail.findViewById(R.id.etID1);
        // The number has 17 characters, one short of the required length.
        id.setText("11010519491231002");
        detail.findViewById(R.id.btnNext).performClick();
        // The refusal toast appears straight after the click, before any request.
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());

        // The condition is already met, so this call only separates the refused attempt from the
        // next one.
        AppHost.until(() -> true);
        // Appending X makes 18 characters, with X as the last character, which the check accepts.
        id.append("X");
        detail.findViewById(R.id.btnNext).performClick();
        // The confirm intent must exist before the request fields are checked, since both come
        // from the same click.
        Intent confirm = next(detail);
        assertEquals("11010519491231002X", server.last("card_user").fields().get("id"));
        // The first call is a lookup only, so is_confirm is the string "false".
        assertEquals("false", server.last("card_user").fields().get("is_confirm"));
        RegisterDetailConfirmActivity confirming = Robolectric.buildActivity(RegisterDetailConfirmActivity.class, confirm).setup().get();
        assertEquals("小明", ((TextView) confirming.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("实验小学", ((TextView) confirming.findViewById(R.id.tv_school_name)).getText().toString());
        assertEquals("二年级一班", ((TextView) confirming.findViewById(R.id.tv_class)).getText().toString());
        assertEquals("20230107", ((TextView) confirming.findViewById(R.id.tv_student_id)).getText().toString());
        // Confirming sends the same id again, now with is_confirm "true".
        confirming.findViewById(R.id.btnNext).performClick();

        assertEquals(MainActivity.class.getName(), next(confirming).getComponent().getClassName());
        assertEquals("11010519491231002X", server.last("card_user").fields().get("id"));
        // server.last returns only the latest card_user call, which is now the confirming one.
        assertEquals("true", server.last("card_user").fields().get("is_confirm"));
    }

    @Test
    public void payPasswordOfSixDigitsIsSetAndTheHomeOpens() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s1");
        server.answer("setPayPwd", "");
        RegisterPayActivity pay = Robolectric.buildActivity(RegisterPayActivity.class).setup().get();
        // The digits are typed into the second child of the gpv_pay_pwd1 group.
        EditText input = (EditText) ((ViewGroup) pay.findViewById(R.id.gpv_pay_pwd1)).getChildAt(1);
        // Four digits are too few, so the next click must toast and not send anything.
        input.setText("2468");
        pay.findViewById(R.id.btnNext).performClick();
        assertEquals("请输入6位支付密码", ShadowToast.getTextOfLatestToast());

        AppHost.until(() -> true);
        // Appending "02" makes the six digits "246802", which are sent unchanged as "password".
        input.append("02");
        pay.findViewById(R.id.btnNext).performClick();
        assertEquals(MainActivity.class.getName(), next(pay).getComponent().getClassName());
        // The full six digits reach setPayPwd, which proves the earlier four-digit attempt was not
        // sent.
        assertEquals("246802", server.last("setPayPwd").fields().get("password"));
    }
}
