// Stand-in: a small stand-in for ExoPlayer's cue, one of the ExoPlayer pieces that p5.k_2 uses,
// written from its callers (ExoPlayer itself is not served by any registry).
package g5;

/** A cue: its line position, -3.4028235E38F (-Float.MAX_VALUE) when unset. */
public final class b {

    /** The line position; -3.4028235E38F means unset. */
    public final float i;

    /** The type of {@link #i}; Integer.MIN_VALUE means unset. */
    public final int lineType;

    private b(float line, int lineType) {
        this.i = line;
        this.lineType = lineType;
    }

    /** A builder starting from this cue's values. */
    public Builder c() {
        return new Builder().h(i, lineType);
    }

    /** Builds a cue; line and line type start unset. */
    public static final class Builder {
        private float line = -3.4028235E38F;
        private int lineType = Integer.MIN_VALUE;

        /** Sets the line position and its type. */
        public Builder h(float line, int lineType) {
            this.line = line;
            this.lineType = lineType;
            return this;
        }

        /** The cue. */
        public b a() {
            return new b(line, lineType);
        }
    }
}
