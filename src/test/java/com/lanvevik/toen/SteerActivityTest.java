/*
 * Robolectric test for SteerActivity, the three-page ViewPager2 guide. It clicks next twice to
 * reach the last page. There the next button hides and the start button shows, and start opens
 * MainActivity and finishes the guide. A second instance checks that skip also opens MainActivity.
 * Started activities are read in order from Robolectric's queue on the Application.
 */
package com.lanvevik.toen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvevik.toen.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SteerActivityTest {

    @Test
    public void nextThroughThreePagesThenStartOrSkipToMain() {
        AppTestSupport.startBackend();
        SteerActivity activity = Robolectric.buildActivity(SteerActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.vp_steer);
        View next = activity.findViewById(R.id.steer_next);
        View start = activity.findViewById(R.id.steer_start);
        assertEquals(3, pager.getAdapter().getItemCount());
        // Only the first page is bound at start.
        assertEquals(1, ((RecyclerView) pager.getChildAt(0)).getChildCount());

        next.performClick();
        next.performClick();
        // Running the looper applies the page changes and the button visibility updates before the
        // checks.
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
        // On the last page, index 2, next is gone and start is shown.
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        SteerActivity skipped = Robolectric.buildActivity(SteerActivity.class).setup().get();
        skipped.findViewById(R.id.btn_steer_skip).performClick();
        // Each getNextStartedActivity takes the next start, so this reads the skip's start, not
        // the earlier one.
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }
}
