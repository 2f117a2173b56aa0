/*
 * Checks the history-today list and its detail screen against a local mock server. Each test
 * queues JSON replies and opens the screen through Screens.open, which waits for the loading
 * dialog to close. It then inspects the request the screen sent and the views it filled. A fresh
 * server per test listens on the port taken from the juhe.host property.
 */
package com.gg.txfs.activitys;

import static com.gg.txfs.activitys.Screens.open;
import static com.gg.txfs.activitys.Screens.startServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gg.txfs.R;

import java.util.Calendar;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryTodayActivityTest {
    /**
     * Two events with e_id 11 and 12; row 1 is the second one, so tapping it must carry 12.
     */
    private static final String EVENTS = "{\"error_code\":0,\"result\":["
            + "{\"day\":\"12/18\",\"date\":\"1978年12月18日\",\"title\":\"event one\",\"e_id\":\"11\"},"
            + "{\"day\":\"12/18\",\"date\":\"1865年12月18日\",\"title\":\"event two\",\"e_id\":\"12\"}]}";

    private MockWebServer server;

    @Before
    public void startTheServer() throws Exception {
        server = startServer();
    }

    @After
    public void stopTheServer() throws Exception {
        server.shutdown();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The detail screen reads the event id from the id extra.
     */
    private static Intent detailOf(String id) {
        return new Intent().putExtra("id", id);
    }

    @Test
    public void listsTodaysEventsByMonthAndDayWithoutLeadingZeros() throws Exception {
        server.enqueue(new MockResponse().setBody(EVENTS));
        HistoryTodayActivity activity = open(HistoryTodayActivity.class, null);

        Calendar today = Calendar.getInstance();
        HttpUrl url = server.takeRequest().getRequestUrl();
        assertEquals("/todayOnhistory/queryEvent.php", url.encodedPath());
        // Calendar.MONTH counts from zero, hence the +1. On December 18 the expected parameter is
        // 12/18, and on March 5 it is 3/5, with no zero padding.
        assertEquals((today.get(Calendar.MONTH) + 1) + "/" + today.get(Calendar.DAY_OF_MONTH), url.queryParameter("date"));
        assertEquals(2, activity.listview.getAdapter().getCount());
        View row = activity.listview.getAdapter().getView(1, null, activity.listview);
        assertEquals("事件: event two", text(row, R.id.title));
        assertEquals("时间: 1865年12月18日", text(row, R.id.time));
    }

    @Test
    public void tappingARowOpensItsDetail() throws Exception {
        server.enqueue(new MockResponse().setBody(EVENTS));
        HistoryTodayActivity activity = open(HistoryTodayActivity.class, null);

        // Position and id are both 1, the second row; a null view is passed straight to the click
        // listener.
        activity.listview.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryTodayDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("id"));
    }

    @Test
    public void detailShowsTheLastRowOfTheEvent() throws Exception {
        // Both rows share e_id 12 but differ in text; the screen must show the last row.
        server.enqueue(new MockResponse().setBody("{\"error_code\":0,\"result\":["
                + "{\"e_id\":\"12\",\"title\":\"old title\",\"content\":\"old content\"},"
                + "{\"e_id\":\"12\",\"title\":\"event two\",\"content\":\"what happened\"}]}"));
        HistoryTodayDetailActivity activity = open(HistoryTodayDetailActivity.class, detailOf("12"));

        HttpUrl url = server.takeRequest().getRequestUrl();
        assertEquals("/todayOnhistory/queryDetail.php", url.encodedPath());
        assertEquals("12", url.queryParameter("e_id"));
        assertEquals("事件详情", activity.titleText.getText().toString());
        assertEquals("event two", activity.title.getText().toString());
        assertEquals("what happened", activity.content.getText().toString());
    }

    @Test
    public void failedRequestOrNoResultClosesTheDialogAndLeavesTheScreen() throws Exception {
        // An empty result leaves the list without an adapter, and an error code with no result
        // leaves the detail title empty.
        server.enqueue(new MockResponse().setBody("{\"error_code\":0,\"result\":[]}"));
        assertNull(open(HistoryTodayActivity.class, null).listview.getAdapter());
        server.enqueue(new MockResponse().setBody("{\"error_code\":10012}"));
        assertEquals("", open(HistoryTodayDetailActivity.class, detailOf("12")).title.getText().toString());

        // After shutdown the requests fail to connect; both screens must still close the dialog,
        // or open would time out, and they show nothing.
        server.shutdown();
        assertNull(open(HistoryTodayActivity.class, null).listview.getAdapter());
        assertEquals("", open(HistoryTodayDetailActivity.class, detailOf("12")).content.getText().toString());
    }
}
