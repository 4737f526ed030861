/*
 * Stream helpers that copy an input stream to an output stream in 8192-byte chunks and read a
 * whole file into a byte array.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamUtils {
    public static final long copyStream(InputStream input, OutputStream output) {
        try {
            byte[] buf = new byte[8192];
            long bytesCopied = 0;
            // Loops until read returns a negative count. The running total is a long, so copies
            // over 2 GB are counted correctly. Neither stream is closed here.
            for (int n = input.read(buf); n >= 0; n = input.read(buf)) {
                output.write(buf, 0, n);
                bytesCopied += n;
            }
            return bytesCopied;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final byte[] readFileBytes(FileInputStream input) throws IOException {
        // The buffer starts at 8192 bytes, or at available() when that is larger, to limit
        // regrowth; available() is only an estimate.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, input.available()));
        copyStream(input, buffer);
        byte[] byteArray = buffer.toByteArray();
        return byteArray;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
