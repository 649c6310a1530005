/*
 * Unit test of WebvttSubtitle with two cues. One sits at a fractional line and is shown from 0 to
 * 10, and one has no line and is shown from 5 to 20. It checks that active cues with a line come
 * first, that a lineless cue gets a numbered line, and how the merged event times are searched and
 * indexed.
 */
package subtitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo;

@RunWith(RobolectricTestRunner.class)
public class WebvttSubtitleTest {

    private final Cue withLine = new Cue.Builder().setText("a").setLine(0.5f, Cue.LINE_TYPE_FRACTION).build();
    private final Cue withoutLine = new Cue.Builder().setText("b").build();
    /**
     * The lineless cue is listed first, so the ordering test shows that getCues reorders them.
     */
    private final WebvttSubtitle subtitle = new WebvttSubtitle(Arrays.asList(
            new WebvttCueInfo(withoutLine, 5, 20), new WebvttCueInfo(withLine, 0, 10)));

    @Test
    public void cuesWithALineComeFirstAndTheRestGetLinesFromMinusOne() {
        // At time 7 both cues are active, since 7 lies in 0..10 and in 5..20.
        List<Cue> shown = subtitle.getCues(7);
        assertEquals(2, shown.size());
        assertSame(withLine, shown.get(0));
        // The first cue without a line is given line -1 of type LINE_TYPE_NUMBER instead of
        // keeping its unset line.
        assertEquals(-1f, shown.get(1).line, 0f);
        assertEquals(Cue.LINE_TYPE_NUMBER, shown.get(1).lineType);
    }

    @Test
    public void eventTimes() {
        // Event times sorted: 0, 5, 10, 20; the next event is the first strictly after the time.
        assertEquals(2, subtitle.getNextEventTimeIndex(5));
        // 20 is the last event time, so nothing follows it and -1 is the answer.
        assertEquals(-1, subtitle.getNextEventTimeIndex(20));
        assertEquals(20, subtitle.getEventTime(3));
        // Only indices 0 to 3 exist for the four event times.
        assertThrows(IllegalArgumentException.class, () -> subtitle.getEventTime(4));
    }
}
