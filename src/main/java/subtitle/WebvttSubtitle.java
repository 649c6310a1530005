/*
 * Serves ExoPlayer's Subtitle queries for a fixed list of WebVTT cues. The constructor lays out
 * each cue's start and end in cueTimesUs in cue order, and puts a sorted copy in sortedCueTimesUs.
 * getCues scans the unsorted array to find which cues are active at a time. The event-time methods
 * answer from the sorted array, telling the player at which times the active set can change.
 */
package subtitle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

/**
 * 使用具有开始时间和结束时间的字幕文本列表
 */
public final class WebvttSubtitle implements Subtitle {

    /**
     * An unmodifiable copy; getCues reads cue i together with cueTimesUs slots 2i and 2i + 1.
     */
    public final List<WebvttCueInfo> cues;

    //cue 开始和结束的时间，排序
    public final long[] sortedCueTimesUs;

    //cue 开始和结束的时间，未排序
    public final long[] cueTimesUs;

    public WebvttSubtitle(List<WebvttCueInfo> cues) {
        // The list is copied before being wrapped, so later changes to the caller's list do not
        // reach this object.
        this.cues = Collections.unmodifiableList(new ArrayList<>(cues));
        // There are two slots per cue: the start time at the even index and the end time at the
        // odd one. An empty list gives zero-length arrays.
        cueTimesUs = new long[cues.size() * 2];
        for (int i = 0; i < cues.size(); i++) {
            WebvttCueInfo cue = cues.get(i);
            int startIndex = i * 2;
            cueTimesUs[startIndex] = cue.startTimeUs;
            cueTimesUs[startIndex + 1] = cue.endTimeUs;
        }
        // cueTimesUs keeps cue order so that index i * 2 still maps to cue i, and only
        // sortedCueTimesUs is sorted.
        sortedCueTimesUs = Arrays.copyOf(cueTimesUs, cueTimesUs.length);
        Arrays.sort(sortedCueTimesUs);
    }

    /**
     * 获取在给定时间显示的字幕列表；未设置行的cue按开始时间排序，并自底向上排列。可能为空
     */
    @Override
    public List<Cue> getCues(long timeUs) {
        List<Cue> list = new ArrayList<>();
        // 在缺少设置行的cue之前，带有设置行的cue。
        List<WebvttCueInfo> sortedCuesWithoutLine = new ArrayList<>();
        for (int i = 0; i < cues.size(); i++) {
            // The start is inclusive and the end is exclusive, so a cue ending exactly at timeUs
            // is not shown.
            if ((cueTimesUs[i * 2] <= timeUs)
                    && (timeUs < cueTimesUs[i * 2 + 1])) {
                WebvttCueInfo cue = cues.get(i);
                // DIMEN_UNSET marks a cue without its own line setting.
                if (cue.cue.line == Cue.DIMEN_UNSET) {
                    sortedCuesWithoutLine.add(cue);
                } else {
                    // Added unchanged, so the cue keeps its own line.
                    list.add(cue.cue);
                }
            }
        }
        // The earliest start gets line -1, the bottom line, and later ones stack above it; for
        // example, starts of 5 s and 2 s give the 2 s cue -1 and the 5 s cue -2.
        Collections.sort(sortedCuesWithoutLine, (cue1, cue2) -> compareByStartTime(cue1, cue2));
        for (int i = 0; i < sortedCuesWithoutLine.size(); i++) {
            WebvttCueInfo cue = sortedCuesWithoutLine.get(i);
            // The i-th cue by start time gets -1 - i, so three such cues get -1, -2 and -3.
            list.add(cue.cue.buildUpon().setLine(- 1 -i, Cue.LINE_TYPE_NUMBER).build());
        }
        return list;
    }

    @Override
    public long getEventTime(int index) {
        // The index must lie in [0, 2 * cue count).
        Assertions.checkArgument(index >= 0);
        Assertions.checkArgument(index < sortedCueTimesUs.length);
        return sortedCueTimesUs[index];
    }

    @Override
    public int getEventTimeCount() {
        // Duplicates are counted, so two cues sharing a start time give two equal events.
        return sortedCueTimesUs.length;
    }

    // 第一个晚于给定时间的时间点的索引；不存在时为 -1
    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // A ceil search with inclusive false returns the first index whose time is strictly
        // greater than timeUs; for example, times {1, 2, 2, 5} with timeUs 2 give index 3.
        int index =
                Util.binarySearchCeil(sortedCueTimesUs, timeUs, false, false);
        // A time at or after the last event gives the array length, which becomes C.INDEX_UNSET;
        // an empty subtitle always gives it.
        return (index < sortedCueTimesUs.length) ? index : C.INDEX_UNSET;
    }

    /**
     * Orders by start time only, so cues with equal starts keep their relative order, because
     * Collections.sort is stable.
     */
    public static int compareByStartTime(WebvttCueInfo cue1, WebvttCueInfo cue2) {
        return Long.compare(cue1.startTimeUs, cue2.startTimeUs);
    }
}
