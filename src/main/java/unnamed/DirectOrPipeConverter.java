/*
 * Opens the input of an OutputStreamChain in one of two ways. In short-circuit mode it reads the
 * source URI directly, but it refuses when transforms are queued. Otherwise it opens a pipe and
 * unwraps it, and fails when the pipe is not a ConvertibleStream.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class DirectOrPipeConverter implements StreamOpener {
    public boolean shortCircuit;

    static {
        new AtomicInteger();
    }

    @Override // unnamed.StreamOpener
    public final Object convert(OutputStreamChain outputStreamChain) throws IOException {
        if (this.shortCircuit) {
            // opening the source directly is only allowed when no transforms are configured
            if (!outputStreamChain.chain.isEmpty()) {
                throw new FileSessionBase("Short circuit would skip transforms.");
            }
            return outputStreamChain.source.openForRead(outputStreamChain.uri);
        }
        // Try-with-resources closes the pipe after unwrap returns, and also when the IOException
        // is thrown.
        try (Closeable closeable = PipeStreams.openPipe(outputStreamChain)) {
            if (!(closeable instanceof ConvertibleStream)) {
                throw new IOException("Not convertible and fallback to pipe is disabled.");
            }
            return ((ConvertibleStream) closeable).unwrap();
        }
    }
}
