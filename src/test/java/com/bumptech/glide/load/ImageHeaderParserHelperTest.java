/*
 * Tests Glide's ImageHeaderParserHelper with a list of ImageHeaderParser objects. The helper is
 * given an InputStream without mark support, or a ByteBuffer. Each test asks for the orientation
 * or image type of a small EXIF JPEG or of random bytes. The custom parsers from fixed either
 * answer a set value or report -1, so the tests can check that the list is tried in order and that
 * the first known answer wins. The buffer test checks that every parser starts at position 0 and
 * that the caller's buffer position is left at 0.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric: Glide's LruArrayPool calls android.util.Log.
@RunWith(RobolectricTestRunner.class)
public class ImageHeaderParserHelperTest {

    // SOI, then APP1 "Exif": a big-endian TIFF header and one IFD entry, orientation (0x0112) = 6.
    private static final byte[] JPEG_ORIENTATION_6 = {
        (byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, 0x00, 0x22,
        'E', 'x', 'i', 'f', 0, 0,
        'M', 'M', 0x00, 0x2A, 0x00, 0x00, 0x00, 0x08,
        0x00, 0x01,
        0x01, 0x12, 0x00, 0x03, 0x00, 0x00, 0x00, 0x01, 0x00, 0x06, 0x00, 0x00,
        0x00, 0x00, 0x00, 0x00,
    };

    /**
     * Shared by every call in the test; the stream path takes its read buffers from it.
     */
    private final ArrayPool pool = new LruArrayPool();

    /** A stream without mark support, so the helper wraps it in Glide's RecyclableBufferedInputStream. */
    private static InputStream stream(byte[] bytes) {
        return new PushbackInputStream(new ByteArrayInputStream(bytes));
    }

    @Test
    public void orientationAndTypeOverAStream() throws Exception {
        // Orientation 6 comes from the single IFD entry of the sample bytes.
        assertEquals(6, ImageHeaderParserHelper.getOrientation(
                Collections.singletonList(new DefaultImageHeaderParser()), stream(JPEG_ORIENTATION_6), pool));
        // Eight bytes with no image signature yield UNKNOWN rather than an exception.
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN,
                ImageHeaderParserHelper.getType(Collections.singletonList(new DefaultImageHeaderParser()),
                        stream(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}), pool));
    }

    @Test
    public void firstParserThatKnowsWins() throws Exception {
        // The first parser's 3 is returned even though the default parser would find 6.
        assertEquals(3, ImageHeaderParserHelper.getOrientation(
                Arrays.asList(fixed(3), new DefaultImageHeaderParser()), stream(JPEG_ORIENTATION_6), pool));
        // An answer of -1 counts as unknown, so the helper goes on to the default parser, which
        // reads 6.
        assertEquals(6, ImageHeaderParserHelper.getOrientation(
                Arrays.asList(fixed(-1), new DefaultImageHeaderParser()), stream(JPEG_ORIENTATION_6), pool));
    }

    @Test
    public void eachParserReadsABufferFromItsStart() throws Exception {
        ByteBuffer buffer = ByteBuffer.wrap(JPEG_ORIENTATION_6);
        // fixed(-1) advances the buffer by four bytes with getInt. The default parser still finds
        // 6, so each parser must be handed the buffer from its start.
        assertEquals(6, ImageHeaderParserHelper.getOrientation(
                Arrays.asList(fixed(-1), new DefaultImageHeaderParser()), buffer, pool));
        // The caller's buffer position is unchanged after the lookup.
        assertEquals(0, buffer.position());
        assertEquals(ImageHeaderParser.ImageType.JPEG,
                ImageHeaderParserHelper.getType(Arrays.asList(fixed(-1), new DefaultImageHeaderParser()), buffer));
        assertEquals(0, buffer.position());
    }

    /** A parser that answers the given orientation for any data, after reading a buffer's first bytes. */
    private static ImageHeaderParser fixed(int orientation) {
        return new ImageHeaderParser() {
            // The stream methods read nothing, so they cannot move a shared stream.
            @Override public ImageType getType(InputStream is) { return ImageType.UNKNOWN; }
            @Override public ImageType getType(ByteBuffer bb) { bb.getInt(); return ImageType.UNKNOWN; }
            @Override public int getOrientation(InputStream is, ArrayPool p) { return orientation; }
            @Override public int getOrientation(ByteBuffer bb, ArrayPool p) { bb.getInt(); return orientation; }
        };
    }
}
