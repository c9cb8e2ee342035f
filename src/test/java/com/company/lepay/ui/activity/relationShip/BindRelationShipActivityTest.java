/*
 * Binds the relationship between the parent and each child in the server's no-relation-name list.
 * A dialog shown at start-up is confirmed, and after that shouldShowTips returns false. Child 7
 * takes a relation from the radio groups and child 8 takes typed text. Both are sent in one
 * request, and the screen finishes. The typed name is also written onto the session's user.
 */
package com.company.lepay.ui.activity.relationShip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.Student;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** Declaring the relationship to each child the server lists: chosen or typed, sent, and kept on the session. */
@RunWith(RobolectricTestRunner.class)
public class BindRelationShipActivityTest {

    @Test
    public void eachChildsRelationIsSentAndKept() throws Exception {
        ApiServer server = AppHost.server();
        Application app = RuntimeEnvironment.getApplication();
        // The session user starts with child 7, and child 8 is added to the same list so that it
        // can be matched to the second row; the final check reads index 1 of this list.
        User user = AppHost.parentOf("7");
        Student second = new Student();
        second.setId("8");
        user.getList().add(second);
        // relationType -2 is the value both children arrive with before any relation has been
        // chosen.
        server.answer("parent/children/no-relation-name", List.of(Map.of("personId", 7, "name", "小明", "relationType", -2),
                Map.of("personId", 8, "name", "小红", "relationType", -2)));
        server.answer("parent/children/relation", "");
        BindRelationShipActivity activity = Robolectric.buildActivity(BindRelationShipActivity.class).setup().get();
        // The start-up dialog has to be confirmed before the rows can be used; confirming it is
        // also what makes shouldShowTips return false.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertFalse(UserSession.getInstance(app).shouldShowTips());
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        AppHost.until(() -> rows.getChildCount() == 2);

        RadioButton mother = rows.getChildAt(0).findViewById(R.id.cb_mother);
        mother.performClick();
        // 外公 in the lower group clears the upper group's 妈妈
        rows.getChildAt(0).findViewById(R.id.cb_grandpa).performClick();
        assertFalse(mother.isChecked());
        ((EditText) rows.getChildAt(1).findViewById(R.id.etPhone)).setText("舅舅");
        activity.findViewById(R.id.btn_login).performClick();
        AppHost.until(activity::isFinishing);
        // Numbers come back as doubles (7.0, 5.0, -1.0) because the recorded request fields are
        // parsed generically; 外公 maps to type 5.
        assertEquals(List.of(Map.of("personId", 7.0, "relationName", "外公", "relationType", 5.0),
                Map.of("personId", 8.0, "relationName", "舅舅", "relationType", -1.0)),
                server.last("parent/children/relation").fields().get("children"));
        assertEquals("舅舅", UserSession.getInstance(app).getUser().getList().get(1).getRelationName());
    }
}
