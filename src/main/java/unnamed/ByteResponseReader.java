/*
 * Reads a whole response body from a chain's input stream into a byte result, closing the stream
 * on both success and failure. The flag chosen at construction decides whether the buffer is sized
 * from the stream's known length, and it is passed into the result.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** ResponseReader for byte arrays */
public final class ByteResponseReader implements ResponseReader {
  public boolean sizeHinted = false;

  public ByteResponseReader(boolean sizeHinted) {
    this.sizeHinted = sizeHinted;
  }

  public ByteResponseReader() {}

  @Override public Object read(OutputStreamChain chain) throws IOException {
    InputStream stream = ChainStreams.openInput(chain);
    ByteResult result;
    try {
      if (sizeHinted) {
        // The buffer starts at 4096 and shrinks only for a SizedInputStream with a known short
        // length: length 100 gives a 100-byte buffer, and length 0 gives 512.
        int bufferSize = 4096;
        if (stream instanceof SizedInputStream) {
          long length = ((SizedInputStream) stream).getSource()
              .length();
          if (length == 0) {
            // A known empty stream gets a smaller buffer.
            bufferSize = 512;
          } else if (length < 4096) {
            // Buffer size can't be bigger than the known length.
            bufferSize = (int) length;
          }
        }
        result = ByteResult.of(StreamBytes.readFully(stream, bufferSize), true);
      } else {
        result = ByteResult.of(StreamBytes.readFully(stream, 4096), false);
      }
    } catch (Throwable e) {
      // Rethrowing inside try lets finally close the stream with the original error attached
      // before the error propagates.
      try {
        throw e;
      } finally {
        CloseUtils.close(stream, e);
      }
    }
    // On success the stream is closed with no error attached.
    CloseUtils.close(stream, null);
    return result;
  }
}
