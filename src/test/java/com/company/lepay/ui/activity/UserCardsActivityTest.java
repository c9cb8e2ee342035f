/*
 * Loads the card list from a stubbed answer with two cards and checks a row's school name. It then
 * checks that tapping a row starts the detail activity with that card's student, and that the
 * title's right-hand menu starts the relationship screen. The row tap and the menu tap each take
 * the next started intent in turn, so their order matters.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.Student;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.relationShip.BindRelationShipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** The old card list: the server's cards, each opening its detail; the menu leads to the relationship screen. */
@RunWith(RobolectricTestRunner.class)
public class UserCardsActivityTest {

    @Test
    public void cardsFromTheServerOpenTheirDetail() throws Exception {
        ApiServer server = AppHost.server();
        // The parent is set up with child id 7, one of the two served card ids, and the
        // relationship check below expects a card list with one item.
        AppHost.parentOf("7");
        server.answer("parent/account/cards", List.of(Map.of("id", "7", "name", "小明", "schoolName", "一小", "icCardStatus", 1),
                Map.of("id", "8", "name", "小红", "schoolName", "二小", "icCardStatus", 1)));
        UserCardsActivity cards = Robolectric.buildActivity(UserCardsActivity.class).setup().get();
        RecyclerView rows = cards.findViewById(R.id.recycler_view);
        // Rows are bound only after the answer arrives, so the test waits for both to exist as
        // views before reading child 1.
        AppHost.until(() -> rows.getChildCount() == 2);
        assertEquals("二小", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_school_name)).getText().toString());

        // Child index 1 is the second served card, so the detail intent must carry that card's
        // student.
        rows.getChildAt(1).performClick();
        Intent detail = shadowOf(cards).getNextStartedActivity();
        assertEquals(CardInfoDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("小红", ((Student) detail.getSerializableExtra("info")).getName());

        cards.findViewById(R.id.iv_title_right).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) menu.getContentView()).getChildAt(2).performClick();
        Intent relation = shadowOf(cards).getNextStartedActivity();
        assertEquals(BindRelationShipActivity.class.getName(), relation.getComponent().getClassName());
        // The default passed here is false, so the assertion only passes if the extra is really
        // set to true.
        assertTrue(relation.getBooleanExtra("isLocal", false));
        // Only one of the two served cards ends up in the list handed to the relationship screen.
        assertEquals(1, ((List<?>) relation.getSerializableExtra("cardList")).size());
    }
}
