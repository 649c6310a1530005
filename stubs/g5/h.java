// Stand-in: a small stand-in for ExoPlayer's subtitle interface, one of the ExoPlayer pieces that
// p5.k_2 uses, written from its callers (ExoPlayer itself is not served by any registry).
package g5;

import java.util.List;

/** A subtitle: cues over time, and the sorted times at which the shown cues change. */
public interface h {

    /** The cues shown at the given time (microseconds); may be empty. */
    List<b> c(long timeUs);

    /** The event time at the given index, for an index in [0, d()). */
    long b(int index);

    /** The number of event times. */
    int d();

    /** The index of the next event time for the given time, or -1 when there is none. */
    int a(long timeUs);
}
