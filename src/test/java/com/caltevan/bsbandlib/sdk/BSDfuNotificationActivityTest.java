/*
 * Runs the activity through its whole start-up under Robolectric and checks that it ends itself
 * without starting another screen.
 */
package com.caltevan.bsbandlib.sdk;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The firmware-update notification's screen: with no update screen registered, it opens nothing and closes. */
@RunWith(RobolectricTestRunner.class)
public class BSDfuNotificationActivityTest {

    @Test
    public void opensAndClosesWithNothingToUpdate() {
        // setup() runs create, start and resume, so whatever the activity does when it opens has
        // already happened by the next line.
        BSDfuNotificationActivity notification = Robolectric.buildActivity(BSDfuNotificationActivity.class).setup().get();
        assertTrue(notification.isFinishing());
        // getNextStartedActivity returns null when the activity sent no intent to start another
        // activity.
        assertNull(shadowOf(notification).getNextStartedActivity());
    }
}
