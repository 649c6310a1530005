// Stand-in: a small stand-in for ExoPlayer's argument check, one of the ExoPlayer pieces that
// p5.k_2 uses, written from its callers (ExoPlayer itself is not served by any registry).
package t5;

public final class a {

    private a() {}

    /** Throws IllegalArgumentException when the expression is false. */
    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
