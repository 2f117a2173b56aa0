/*
 * Checks the welcome screen. With INTERNET granted it shows a countdown from 3, then opens Home
 * and finishes. The skip button does this at once and only once. A denied permission request
 * leaves the countdown text empty.
 */
package com.gg.txfs.activitys;

import static com.gg.txfs.activitys.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.gg.txfs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * Without the grant, the screen asks for the permission with request code 123 instead of
     * starting the countdown.
     */
    private WelcomeActivity start(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        }
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    private static void assertOpenedHome(WelcomeActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void countdownOpensHomeAtItsEnd() throws Exception {
        WelcomeActivity activity = start(true);
        assertEquals("3", activity.time.getText().toString());
        assertEquals("跳过", activity.jumpOver.getText().toString());
        // peekNextStartedActivity leaves the intent in place, so the later waitFor and
        // assertOpenedHome still see it.
        assertNull(shadowOf(activity).peekNextStartedActivity());

        // waitFor allows up to ten seconds, enough for the three-second countdown.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertOpenedHome(activity);
    }

    @Test
    public void skipClosesTheTimerAndOpensHomeOnce() throws Exception {
        WelcomeActivity activity = start(true);
        activity.findViewById(R.id.jump_over).performClick();
        assertOpenedHome(activity);

        // The closed timer must not open Home a second time when the countdown would have ended.
        Thread.sleep(3500);
        // Idling runs whatever the timer posted to the main looper during the sleep; nothing new
        // may have been started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void deniedPermissionStartsNoCountdown() {
        WelcomeActivity activity = start(false);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(123, request.requestCode);

        // The denied result is fed back by hand, with the same code and permissions the screen
        // requested.
        activity.onRequestPermissionsResult(123, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // nextStep would have shown main_wait at once.
        assertEquals("", activity.time.getText().toString());
    }
}
