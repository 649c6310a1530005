// Stand-in: a small stand-in for ExoPlayer's cue with a start and end time, one of the ExoPlayer
// pieces that p5.k_2 uses, written from its callers (ExoPlayer itself is not served by any
// registry).
package p5;

/** A cue shown from {@link #b} (inclusive) to {@link #c} (exclusive), in microseconds. */
public final class e {

    public final g5.b a;
    public final long b;
    public final long c;

    public e(g5.b cue, long startTimeUs, long endTimeUs) {
        this.a = cue;
        this.b = startTimeUs;
        this.c = endTimeUs;
    }
}
