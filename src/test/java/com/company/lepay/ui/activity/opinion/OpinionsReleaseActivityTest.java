/*
 * Posts a campus opinion end to end. A logged-in user with one child supplies the person and
 * school ids, and the stub supplies one opinion type. The form is filled by picking that type,
 * entering text, ticking anonymous and tapping the title's right button. The screen must then
 * finish with a success toast, and the apply request must carry the ids, the type id, the trimmed
 * question and isAnonymous 1.
 */
package com.company.lepay.ui.activity.opinion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** A campus opinion: a type picked from the school's list, text and the anonymous box, posted. */
@RunWith(RobolectricTestRunner.class)
public class OpinionsReleaseActivityTest {

    @Test
    public void opinionWithTypeIsPosted() throws Exception {
        ApiServer server = AppHost.server();
        Student child = new Student();
        child.setId("s7");
        child.setSchoolId("9");
        User user = new User();
        user.setList(List.of(child));
        // The session's single child supplies the personId s7 and schoolId 9 that the apply
        // request is checked for.
        UserSession.getInstance(RuntimeEnvironment.getApplication()).login(user);
        server.answer("parent/opinion/show", List.of(Map.of("label", "食堂", "typeId", 4)));
        server.answer("parent/opinion/apply", "ok");
        OpinionsReleaseActivity activity = Robolectric.buildActivity(OpinionsReleaseActivity.class).setup().get();
        // getLatestDialog must already return a dialog here, so one has to be opened during setup
        // or this wait throws.
        AppHost.until(() -> !ShadowDialog.getLatestDialog().isShowing()); // the types have come
        AppHost.until(() -> true);

        activity.findViewById(R.id.layout_suggest_type).performClick();
        // The picker is now the latest dialog; txt_ok accepts its current choice, which with a
        // single type is 食堂.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        assertEquals("食堂", ((EditText) activity.findViewById(R.id.tv_suggest_type)).getText().toString());
        ((EditText) activity.findViewById(R.id.edit_repair_reason)).setText(" 饭菜太咸 ");
        AppHost.until(() -> true);
        // Tapping the layout toggles the anonymous box, which is expected to make isAnonymous 1.
        activity.findViewById(R.id.layout_checkBox).performClick();
        AppHost.until(() -> true);
        activity.findViewById(R.id.tv_title_right).performClick();

        AppHost.until(() -> activity.isFinishing());
        assertEquals("意见反馈提交成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> sent = server.last("parent/opinion/apply").fields();
        // containsAll on the entry sets checks only these pairs, so other fields may also be sent;
        // the stub's typeId 4 is expected back as the string "4".
        assertTrue(sent.entrySet().containsAll(Map.of("personId", "s7", "schoolId", "9", "typeId", "4", "question", "饭菜太咸", "isAnonymous", "1").entrySet()));
        AppHost.until(() -> true);
    }
}
