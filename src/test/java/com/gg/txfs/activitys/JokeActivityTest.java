package com.gg.txfs.activitys;

import static com.gg.txfs.activitys.Screens.startServer;
import static com.gg.txfs.activitys.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.gg.txfs.R;
import com.gg.txfs.views.LoadingDialog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class JokeActivityTest {

    /** Opens the joke list and waits until its loading dialog, shown at the start, is closed. */
    private static JokeActivity open() throws InterruptedException {
        JokeActivity activity = Robolectric.buildActivity(JokeActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoadingDialog);
        waitFor(() -> !dialog.isShowing());
        return activity;
    }

    @Test
    public void listsTheFetchedJokes() throws Exception {
        MockWebServer server = startServer();
        try {
            server.enqueue(new MockResponse().setBody(
                    "{\"error_code\":0,\"result\":[{\"content\":\"joke one\"},{\"content\":\"joke two\"}]}"));
            JokeActivity activity = open();

            assertEquals("/joke/randJoke.php", server.takeRequest().getRequestUrl().encodedPath());
            ListAdapter adapter = activity.listview.getAdapter();
            assertEquals(2, adapter.getCount());
            TextView row = adapter.getView(1, null, activity.listview).findViewById(R.id.content);
            assertEquals("joke two", row.getText().toString());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void failedRequestOrNoResultClosesTheDialogAndListsNothing() throws Exception {
        // No server listens: the request fails.
        assertNull(open().listview.getAdapter());

        MockWebServer server = startServer();
        try {
            server.enqueue(new MockResponse().setBody("{\"error_code\":0,\"result\":[]}"));
            server.enqueue(new MockResponse().setBody("{\"error_code\":10012,\"reason\":\"bad key\"}"));
            assertNull(open().listview.getAdapter());
            assertNull(open().listview.getAdapter());
        } finally {
            server.shutdown();
        }
    }
}
