/*
 * Asks a list of image header parsers, in order, for an image's orientation or type, taking the
 * image from a file descriptor, an InputStream or a ByteBuffer. Each public method wraps its
 * source in a one-parser reader that runs the parser and then puts the source back at its start.
 * getOrientationInternal and getTypeInternal loop over the parsers with that reader and stop at
 * the first known answer. The source is the only shared state and is read by every parser in turn.
 * The ArrayPool supplies buffers for any wrapping stream, and the descriptor variants need API 21.
 */
package com.bumptech.glide.load;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * 图像头解析器的辅助类，提供解析图像头信息以确定图像类型和方向的方法，支持流、缓冲区和 API 21 以上的文件描述符。
 */
public final class ImageHeaderParserHelper {

  /** 获取图像的方向，无法解析时返回 -1。 */
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public static int getOrientation(
    @NonNull List<ImageHeaderParser> parsers,
    @NonNull final ParcelFileDescriptorRewinder rewinder,
    @NonNull final ArrayPool byteArrayPool)
    throws IOException {
    // Each parser gets a fresh stream over the same descriptor, rewound first, so bytes read by
    // one parser do not move the start point for the next.
    return getOrientationInternal(
      parsers,
      new OrientationReader() {
        @Override
        public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
          // Starts as null so the finally block can tell whether a stream was built. If
          // rewindAndGet or the FileInputStream constructor throws, there is nothing to close, but
          // the descriptor is still rewound.
          InputStream is = null;
          try {
            is =
              new RecyclableBufferedInputStream(
                new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
            // The stream is opened inside the try so that the finally block still runs, and
            // rewinds the descriptor, if the parser throws.
            return parser.getOrientation(is, byteArrayPool);
          } finally {
            // Close errors are swallowed so they cannot replace the parser's result or its
            // IOException. The descriptor is rewound again afterwards so the caller's next read
            // starts at the beginning.
            if (is != null) {
              try {
                is.close();
              } catch (IOException e) {
                // 忽略
              }
            }
            // 倒回描述符，供后续读取使用
            rewinder.rewindAndGet();
          }
        }
      });
  }

  /** 获取图像的方向，无法解析时返回 -1。 */
  public static int getOrientation(
    @NonNull List<ImageHeaderParser> parsers,
    @Nullable final InputStream is,
    @NonNull final ArrayPool byteArrayPool)
    throws IOException {
    // A null stream returns the same -1 as "no parser recognised the data", so callers cannot tell
    // the two cases apart.
    if (is == null) {
      return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    // Streams that already support mark/reset are used as they are. Other streams are wrapped so
    // that every parser can be replayed from the same start.
    final InputStream toUse = !is.markSupported() ? new RecyclableBufferedInputStream(is, byteArrayPool) : is;
    // The mark is set once, before the loop, with a 5242880-byte (5 × 1024 × 1024) readlimit. If a
    // parser reads past that limit, the following reset may fail.
    toUse.mark(5242880);
    // When the caller's stream could not mark, parsers read it through the local wrapper, which is
    // dropped on return, so the caller's stream is left advanced by at least the bytes the wrapper
    // buffered.
    return getOrientationInternal(
      parsers,
      new OrientationReader() {
        @Override
        public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
          try {
            // If reset throws inside the finally block, that IOException replaces the parser's
            // result or its exception.
            return parser.getOrientation(toUse, byteArrayPool);
          } finally {
            // Reset runs in finally, so after each parser the stream is back at the mark, even
            // when the parser throws.
            toUse.reset();
          }
        }
      });
  }

  /** 获取图像的方向，无法解析时返回 -1。 */
  public static int getOrientation(
    @NonNull List<ImageHeaderParser> parsers,
    @Nullable final ByteBuffer buffer,
    @NonNull final ArrayPool byteArrayPool)
    throws IOException {
    if (buffer == null) {
      return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    return getOrientationInternal(
      parsers,
      new OrientationReader() {
        @Override
        public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
          // Every parser receives the same buffer object, rewound after each one like the
          // stream variants, so the next parser and the caller start at the beginning.
          try {
            return parser.getOrientation(buffer, byteArrayPool);
          } finally {
            // ByteBuffer.rewind sets the position to 0 and discards the mark; it does not return
            // to the position the buffer had on entry. The first parser starts wherever the
            // position was, and later parsers start at 0, so only a buffer passed at position 0
            // gives every parser the same start.
            buffer.rewind();
          }
        }
      });
  }

  /** 依次执行方向操作，直到返回有效的方向值。 */
  public static int getOrientationInternal(
    @NonNull List<ImageHeaderParser> parsers, OrientationReader operation) throws IOException {
    // Parsers are tried in list order, so the list order is their priority. An empty list returns
    // -1.
    final int size = parsers.size();
    // The size is read once and elements are fetched by index, so the list must not change while
    // the loop runs.
    for (int i = 0; i < size; i++) {
      final ImageHeaderParser parser = parsers.get(i);
      // An IOException from any parser leaves the loop at once, and later parsers are not tried.
      final int orientation = operation.getOrientationAndRewind(parser);
      // -1 means "unknown" and passes to the next parser. Any other value, including 0, is
      // returned immediately.
      if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
        // The reader's finally block has already run by this point, so returning early leaves the
        // source at its start for the caller.
        return orientation;
      }
    }

    return ImageHeaderParser.UNKNOWN_ORIENTATION;
  }

  /** 返回图像的类型。 */
  @NonNull
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public static ImageHeaderParser.ImageType getType(
    @NonNull List<ImageHeaderParser> parsers,
    @NonNull final ParcelFileDescriptorRewinder rewinder,
    @NonNull final ArrayPool byteArrayPool)
    throws IOException {
    // This is the type counterpart of getOrientation over a descriptor: a fresh stream per parser,
    // with the descriptor rewound before and after each parser.
    return getTypeInternal(
      parsers,
      new TypeReader() {
        @Override
        public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
          InputStream is = null;
          try {
            is =
              new RecyclableBufferedInputStream(
                new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
            // Unlike getOrientation, getType is given only the stream and not the array pool; here
            // the pool is used only by the wrapping stream.
            return parser.getType(is);
          } finally {
            if (is != null) {
              try {
                is.close();
              } catch (IOException e) {
                // 忽略
              }
            }
            // 倒回描述符，供后续读取使用
            rewinder.rewindAndGet();
          }
        }
      });
  }

  /** 返回图像的类型。 */
  @NonNull
  public static ImageHeaderParser.ImageType getType(
    @NonNull List<ImageHeaderParser> parsers,
    @Nullable final InputStream is,
    @NonNull final ArrayPool byteArrayPool)
    throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    // The mark/reset rules are the same as in getOrientation over a stream: wrap the stream if
    // needed and mark 5242880 bytes once.
    final InputStream toUse = !is.markSupported() ? new RecyclableBufferedInputStream(is, byteArrayPool) : is;
    toUse.mark(5242880);
    return getTypeInternal(
      parsers,
      new TypeReader() {
        @Override
        public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
          try {
            return parser.getType(toUse);
          } finally {
            // Reset returns the stream to the single mark set before the loop, so the next parser
            // and the caller see the same first byte.
            toUse.reset();
          }
        }
      });
  }

  /** 返回图像的类型。 */
  @NonNull
  public static ImageHeaderParser.ImageType getType(
    @NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer buffer)
    throws IOException {
    // A null buffer returns UNKNOWN, which is the same value returned when no parser matches.
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    // This buffer variant takes no ArrayPool, because the buffer is handed to each parser directly
    // and nothing is wrapped.
    return getTypeInternal(
      parsers,
      new TypeReader() {
        @Override
        public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
          try {
            return parser.getType(buffer);
          } finally {
            // As in the orientation path, rewind moves the position to 0 rather than back to the
            // entry position.
            buffer.rewind();
          }
        }
      });
  }

  /** 依次执行类型操作，直到返回已知的类型。 */
  @NonNull
  public static ImageHeaderParser.ImageType getTypeInternal(
    @NonNull List<ImageHeaderParser> parsers, TypeReader operation) throws IOException {
    final int size = parsers.size();
    for (int i = 0; i < size; i++) {
      final ImageHeaderParser parser = parsers.get(i);
      final ImageHeaderParser.ImageType type = operation.getTypeAndRewind(parser);
      // Only a non-UNKNOWN type stops the search. An empty list or no match returns UNKNOWN.
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        // The first parser to report a known type wins, even if a later parser would report a
        // different type.
        return type;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /** 对单个解析器执行的方向操作。 */
  public interface OrientationReader {
    /**
     * Implementations must leave the source at its start before returning or throwing, because the
     * loops hand the same source to the next parser without resetting it.
     */
    int getOrientationAndRewind(ImageHeaderParser parser) throws IOException;
  }

  /** 对单个解析器执行的类型操作。 */
  public interface TypeReader {
    /**
     * Same contract as OrientationReader: restore the source's start in a finally block, for
     * results and exceptions alike.
     */
    ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException;
  }
}
