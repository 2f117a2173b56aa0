/*
 * Checks the joke list screen against a mock server. A fetched result fills the list with one row
 * per item, while a failed request, an empty result or an error code leaves the list without an
 * adapter. Each open waits for the loading dialog to close before the checks run.
 */
package com.gg.txfs.activitys;

import static com.gg.txfs.activitys.Screens.open;
import static com.gg.txfs.activitys.Screens.startServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.ListAdapter;
import android.widget.TextView;

import com.gg.txfs.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JokeActivityTest {

    @Test
    public void listsTheFetchedJokes() throws Exception {
        // The finally block shuts the server down even when an assertion fails, which frees the
        // port for the next test.
        MockWebServer server = startServer();
        try {
            server.enqueue(new MockResponse().setBody(
                    "{\"error_code\":0,\"result\":[{\"content\":\"joke one\"},{\"content\":\"joke two\"}]}"));
            JokeActivity activity = open(JokeActivity.class, null);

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
        assertNull(open(JokeActivity.class, null).listview.getAdapter());

        MockWebServer server = startServer();
        try {
            // Replies are served in queue order, one per open: the first screen gets the empty
            // result, the second gets the error code.
            server.enqueue(new MockResponse().setBody("{\"error_code\":0,\"result\":[]}"));
            server.enqueue(new MockResponse().setBody("{\"error_code\":10012,\"reason\":\"bad key\"}"));
            assertNull(open(JokeActivity.class, null).listview.getAdapter());
            assertNull(open(JokeActivity.class, null).listview.getAdapter());
        } finally {
            server.shutdown();
        }
    }
}
