/*
 * Checks the home screen built by Robolectric: the title, the ten grid cells, and which cell
 * positions start another screen. The grid is checked right after setup, with no waiting.
 */
package com.gg.txfs.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.gg.txfs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own activity, created,
     * started and resumed by setup.
     */
    private final HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

    @Test
    public void showsTitleAndTenTilesWithNameAndImage() {
        assertEquals("谈笑风生", activity.titleText.getText().toString());
        ListAdapter adapter = activity.gridview.getAdapter();
        assertEquals(10, adapter.getCount());
        // Only the first four cells are checked for name and image, matched by the resource id the
        // drawable was created from.
        int[] images = {R.mipmap.tianqi, R.mipmap.xinwen, R.mipmap.xingzuoyunshi, R.mipmap.xingzuoyunshi};
        String[] names = {"天气", "新闻", "星座运势", "历史今天"};
        for (int i = 0; i < names.length; i++) {
            View cell = adapter.getView(i, null, activity.gridview);
            assertEquals(names[i], ((TextView) cell.findViewById(R.id.name)).getText().toString());
            ImageView image = cell.findViewById(R.id.image);
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tilesSevenAndThreeOpenJokesAndHistoryOthersNothing() {
        for (int position = 0; position < 10; position++) {
            activity.gridview.performItemClick(null, position, position);
            // getNextStartedActivity removes the intent it returns, so each iteration sees only
            // what its own click started, or null.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (position == 7) {
                assertEquals(JokeActivity.class.getName(), next.getComponent().getClassName());
            } else if (position == 3) {
                assertEquals(HistoryTodayActivity.class.getName(), next.getComponent().getClassName());
            } else {
                assertNull(next);
            }
        }
    }
}
