/*
 * Asks a list of image header parsers, in order, for an orientation or an image type and returns
 * the first definite answer. It returns -1 or UNKNOWN when the input is null, the list is empty or
 * every parser declines. Streams are marked and rewound around each parser, and byte buffers are
 * set back to position 0, so each parser starts at the beginning.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class ImageHeaderParserUtils {

    public static int getOrientation(List list, InputStream stream, ArrayPool arrayPool)
            throws IOException {
        if (stream == null) {
            return -1;
        }
        InputStream wrapped = stream;
        // Streams without mark support are buffered through the array pool so that reset can
        // rewind them.
        if (!stream.markSupported()) {
            wrapped = new RecyclableBufferedInputStream(stream, arrayPool);
        }
        // Each parser may read up to 5 MiB before the stream is rewound.
        wrapped.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) list.get(i);
            try {
                int orientation = imageHeaderParser.getOrientation(wrapped, arrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // Resetting in finally rewinds even when a parser throws or returns a result, so
                // the next parser, and any later reader of the marked stream, starts from its
                // beginning.
                wrapped.reset();
            }
        }
        return -1;
    }


    public static ImageHeaderParser$ImageType getType(List list, InputStream stream, ArrayPool arrayPool)
            throws IOException {
        if (stream == null) {
            return ImageHeaderParser$ImageType.UNKNOWN;
        }
        InputStream wrapped = stream;
        if (!stream.markSupported()) {
            wrapped = new RecyclableBufferedInputStream(stream, arrayPool);
        }
        wrapped.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) list.get(i);
            try {
                ImageHeaderParser$ImageType type = imageHeaderParser.getType(wrapped);
                if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                wrapped.reset();
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    public static ImageHeaderParser$ImageType getType(List list, ByteBuffer byteBuffer)
            throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser$ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Position 0 is restored after each parser, on success or exception alike, whatever
            // position the buffer had when passed in.
            try {
                ImageHeaderParser$ImageType type = ((ImageHeaderParser) list.get(i)).getType(byteBuffer);
                if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                ((Buffer) byteBuffer).position(0);
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }
}
