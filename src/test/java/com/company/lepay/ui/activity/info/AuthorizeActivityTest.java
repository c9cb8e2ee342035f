/*
 * Authorises another phone number for the parent's two children and then removes it. The relation
 * answer lists each child with a relation type; 小明's type of -2 leaves him without a relation, so
 * sending first asks for one. Once a relation is chosen, the new-auth request carries every child
 * with its relation and the button turns into the delete button. A second press asks for
 * confirmation in a popup before cancel-auth is sent and the phone field is cleared.
 */
package com.company.lepay.ui.activity.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Authorising another phone for the children, each with its relation, and removing it after a yes. */
@RunWith(RobolectricTestRunner.class)
public class AuthorizeActivityTest {

    @Test
    public void phoneIsAuthorisedWithEachChildsRelationThenRemoved() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("7");
        server.answer("parent/children/relation-of-child-with-proxy", Map.of("list", List.of(
                Map.of("personId", 7, "name", "小明", "relationType", -2),
                Map.of("personId", 8, "name", "小红", "relationType", 2, "relationName", "妈妈"))));
        server.answer("parent/children/new-auth", "");
        server.answer("parent/children/cancel-auth", "");
        AuthorizeActivity activity = Robolectric.buildActivity(AuthorizeActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        AppHost.until(() -> rows.getChildCount() == 2);
        // 小明 has no relation yet, so his row's title asks the user to choose one.
        assertEquals("请选择授权人与小明的关系", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        ((EditText) activity.findViewById(R.id.etPhone)).setText("13900139000");
        activity.findViewById(R.id.btn_login).performClick();
        // Sending while a child still lacks a relation shows this toast naming that child.
        assertEquals("请先确定与小明的关系", ShadowToast.getTextOfLatestToast());
        // The grandfather box gives 小明 the relation 爷爷 with type 3. 小红 keeps 妈妈, type 2, from the
        // answer.
        rows.getChildAt(0).findViewById(R.id.cb_grandfather).performClick();
        AppHost.until(() -> true);
        activity.findViewById(R.id.btn_login).performClick();
        AppHost.until(() -> ShadowToast.showedToast("手机号授权成功"));
        Map<String, Object> sent = server.last("parent/children/new-auth").fields();
        assertEquals("13900139000", sent.get("mobile"));
        assertEquals(List.of(Map.of("personId", 7.0, "relationName", "爷爷", "relationType", 3.0),
                Map.of("personId", 8.0, "relationName", "妈妈", "relationType", 2.0)), sent.get("children"));
        // After a successful authorisation, the same button becomes the delete button.
        assertEquals(activity.getString(R.string.common_author_delete_phone), ((TextView) activity.findViewById(R.id.btn_login)).getText().toString());

        activity.findViewById(R.id.btn_login).performClick();
        PopupWindow ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) ((ViewGroup) ask.getContentView()).getChildAt(1)).getChildAt(1).performClick();
        AppHost.until(() -> ShadowToast.showedToast("手机号删除成功！"));
        // The removal is sent for the phone number that was authorised.
        assertEquals("13900139000", server.last("parent/children/cancel-auth").fields().get("mobile"));
        assertEquals("", ((TextView) activity.findViewById(R.id.etPhone)).getText().toString());
    }
}
