// Stand-in: a small stand-in for ExoPlayer's binary search over a sorted array, one of the
// ExoPlayer pieces that p5.k_2 uses, written from its callers (ExoPlayer itself is not served by
// any registry).
package t5;

public final class q0_2 {

    private q0_2() {}

    /**
     * The index of the first element of the sorted array that is not below the value (>= value),
     * or, when strictlyAbove, the first that is above it (> value). When no element qualifies
     * this is array.length, or array.length - 1 when stayInBounds.
     *
     * <p>p5.k_2.a passes (false, false): "the index of the first time not earlier than the given
     * time; -1 when there is none", as its comment says.
     */
    public static int e(long[] array, long value, boolean strictlyAbove, boolean stayInBounds) {
        int low = 0;
        int high = array.length;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value || (strictlyAbove && array[mid] == value)) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return stayInBounds ? Math.min(low, array.length - 1) : low;
    }
}
