/*
 * Asks a list of image header parsers, in list order, for an image's orientation or its image
 * type, and returns the first answer that is not the miss value. The entry points take a file
 * descriptor rewinder, a stream or a byte buffer, and wrap that source in a small reader callback.
 * firstOrientation and firstType walk the parsers and call that callback once per parser. Between
 * parsers the descriptor and stream readers restore the source to its start, by rewinding the
 * descriptor or resetting a marked stream, so each parser sees the same leading bytes.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderParserChain {

    public static int orientationFromDescriptor(List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder pfdRewinder, final ArrayPool byteArrayPool) throws IOException {
        return firstOrientation(list, new OrientationReader() {
            @Override
            public int readOrientation(ImageHeaderParser parser) throws IOException {
                RecyclableBufferedInputStream recyclableBufferedInputStream = null;
                try {
                    // Each parser gets a fresh buffered stream over the rewound descriptor, with
                    // buffer arrays taken from byteArrayPool.
                    recyclableBufferedInputStream = new RecyclableBufferedInputStream(new FileInputStream(pfdRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getOrientation(recyclableBufferedInputStream, byteArrayPool);
                } finally {
                    if (recyclableBufferedInputStream != null) {
                        try {
                            // Close errors are swallowed so they cannot replace the parser's
                            // result or exception.
                            recyclableBufferedInputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    // Rewinding again after the parser leaves the descriptor at its start for
                    // whatever reads it next.
                    pfdRewinder.rewindAndGet();
                }
            }
        });
    }

    public static int orientationFromStream(List<ImageHeaderParser> list, InputStream inputStream, final ArrayPool byteArrayPool) throws IOException {
        // A null stream counts as a miss and returns -1 without consulting any parser.
        if (inputStream == null) {
            return -1;
        }
        // A stream without mark support is wrapped in a buffered one so that the reset after each
        // parser works.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }
        // The final copy lets the inner reader capture the stream, wrapped or not. The mark below
        // has a read limit of 5242880 bytes (5 MiB), and a parser that reads past it may make
        // reset throw IOException.
        final InputStream is = inputStream;
        // Each parser starts reading from the marked position
        is.mark(5242880);
        return firstOrientation(list, new OrientationReader() {
            @Override
            public int readOrientation(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(is, byteArrayPool);
                } finally {
                    // Reset runs in finally, so the next parser starts at the mark even when this
                    // one throws, although a thrown exception still ends the whole search.
                    is.reset();
                }
            }
        });
    }

    public static int firstOrientation(List<ImageHeaderParser> list, OrientationReader parserOrientationCallback) throws IOException {
        // Example: with parsers returning -1, 6 and 3, the loop stops at the second and returns 6,
        // and the third is never called. An empty list returns -1.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int parseOrientation = parserOrientationCallback.readOrientation(list.get(i));
            if (parseOrientation != -1) {
                return parseOrientation;
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType typeFromDescriptor(List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder pfdRewinder, final ArrayPool byteArrayPool) throws IOException {
        return firstType(list, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType readType(ImageHeaderParser parser) throws IOException {
                RecyclableBufferedInputStream recyclableBufferedInputStream = null;
                try {
                    recyclableBufferedInputStream = new RecyclableBufferedInputStream(new FileInputStream(pfdRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    // Unlike the orientation path, getType receives only the stream and not the
                    // pool.
                    return parser.getType(recyclableBufferedInputStream);
                } finally {
                    if (recyclableBufferedInputStream != null) {
                        try {
                            recyclableBufferedInputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    pfdRewinder.rewindAndGet();
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType typeFromStream(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            // A null stream returns UNKNOWN without consulting any parser.
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }
        // Uses the same mark-and-reset scheme as orientationFromStream, with the same 5242880-byte
        // read limit.
        final InputStream is = inputStream;
        // Each parser starts reading from the marked position
        is.mark(5242880);
        return firstType(list, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType readType(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(is);
                } finally {
                    is.reset();
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType typeFromBuffer(List<ImageHeaderParser> list, final ByteBuffer byteBuffer) throws IOException {
        // Every parser receives the same ByteBuffer object, and unlike the stream paths no
        // position is restored between calls.
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return firstType(list, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType readType(ImageHeaderParser parser) throws IOException {
                return parser.getType(byteBuffer);
            }
        });
    }

    /**
     * Same first-match rule as firstOrientation, with UNKNOWN as the miss value. An empty list returns UNKNOWN.
     */
    public static ImageHeaderParser.ImageType firstType(List<ImageHeaderParser> list, TypeReader parserTypeCallback) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType parseImageType = parserTypeCallback.readType(list.get(i));
            if (parseImageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return parseImageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Reads one parser's orientation from the caller's source; firstOrientation treats -1 as no
     * answer.
     */
    public interface OrientationReader {
        int readOrientation(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * Counterpart for image types; firstType treats UNKNOWN as no answer.
     */
    public interface TypeReader {
        ImageHeaderParser.ImageType readType(ImageHeaderParser imageHeaderParser) throws IOException;
    }
}
