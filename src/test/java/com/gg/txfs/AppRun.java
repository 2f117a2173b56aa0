/*
 * Drives the app through Robolectric without assertions: it launches the launcher activity, opens
 * whatever each screen starts, replays the taps, and prints each shown screen as an indented tree
 * of texts. A stack of activity controllers mirrors the back stack: open pushes, while back and
 * finishing screens pop and are destroyed. Each opened screen is printed only after its loading
 * dialog, if any, has closed.
 */
package com.gg.txfs;

import static com.gg.txfs.activitys.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test: starts the app in Robolectric as the system would, and prints each screen it shows.
 * The README's start command runs it; -Dtaps=7,0,back taps those positions in the grid or list of
 * the screen on top, or goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    /**
     * Newest screen first; top() reads the head, so the deque must not be empty while taps run.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The start screen asks for INTERNET; granting it up front lets its countdown run instead
        // of stopping at the permission request.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The first screen only asks to start the next one after its countdown, so wait for that
        // request before following it.
        waitFor(() -> shadowOf(top()).peekNextStartedActivity() != null);
        openNext();
        // With no property set, the split yields one empty string, which the isEmpty check skips.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.equals("back")) {
                System.out.println("> back");
                top().onBackPressed();
                // The last screen is kept so that top() and print still have a screen after back.
                if (screens.size() > 1) {
                    screens.pop().pause().stop().destroy();
                }
                print();
            } else if (!tap.isEmpty()) {
                System.out.println("> tap " + tap);
                AdapterView<?> list = find(top().getWindow().getDecorView());
                list.performItemClick(null, Integer.parseInt(tap), Integer.parseInt(tap));
                openNext();
            }
        }
    }

    private Activity top() {
        return screens.peek().get();
    }

    private void open(Intent intent) throws Exception {
        // The screen class comes from the intent's component name, so only explicit intents can be
        // followed.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(screen, intent).setup());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A null dialog means none has been shown yet; otherwise wait until it closes so the
        // printed tree holds the loaded data.
        waitFor(() -> dialog == null || !dialog.isShowing());
        print();
    }

    /** Opens what the screen on top asked to start, if anything, and drops that screen if it finished. */
    private void openNext() throws Exception {
        Intent next = shadowOf(top()).getNextStartedActivity();
        if (next == null) {
            System.out.println("(nothing opened)");
            return;
        }
        ActivityController<? extends Activity> current = screens.peek();
        open(next);
        // A screen that finished itself when it started the next one, such as the welcome screen,
        // leaves the stack so back does not return to it.
        if (current.get().isFinishing()) {
            screens.remove(current);
            current.pause().stop().destroy();
        }
    }

    private void print() {
        System.out.println("== " + top().getClass().getSimpleName());
        print(top().getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (view instanceof TextView) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                System.out.println(indent + "[" + i + "]");
                // Items are built fresh through the adapter with no recycled view, so every item
                // prints, not only laid-out children.
                print(list.getAdapter().getView(i, null, list), indent + "    ");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private static AdapterView<?> find(View view) {
        if (view instanceof AdapterView) {
            return (AdapterView<?>) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AdapterView<?> found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
