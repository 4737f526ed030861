/*
 * Streams an HTTP/1 chunked response body. read parses each chunk's hexadecimal size line and
 * passes at most that many bytes through the base source. On the zero-size chunk it reads the
 * trailers, hands them with the URL to the client's CookieJar and completes the body.
 * bytesRemaining and hasMoreChunks carry the position between read calls, and close marks the
 * source closed.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class ChunkedSource extends AbstractSource {
    public final Http1Connection owner;
    public final HttpUrl url;
    /**
     * Holds -1 until the first size line is read, then the unread bytes of the current chunk; 0
     * means that chunk is done and the next size line is due.
     */
    public long bytesRemaining;
    public boolean hasMoreChunks;

    public ChunkedSource(Http1Connection connection, HttpUrl url) {
        super(connection);
        this.owner = connection;
        this.url = url;
        this.bytesRemaining = -1;
        this.hasMoreChunks = true;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) throws IOException {
        if (!this.closed) {
            if (!this.hasMoreChunks) {
                return -1;
            }
            long remaining = this.bytesRemaining;
            if (remaining == 0 || remaining == -1) {
                // Consume the line ending of the previous chunk before reading the next size.
                if (remaining != -1) {
                    this.owner.source.readUtf8LineStrict();
                }
                String extensions;
                try {
                    this.bytesRemaining = this.owner.source.readHexadecimalUnsignedLong();
                    extensions = CharSequenceUtils.trim(this.owner.source.readUtf8LineStrict()).toString();
                } catch (NumberFormatException e) {
                    throw new ProtocolException(e.getMessage());
                }
                // A size line such as "1a;name=v" parses to 26 bytes with extensions ";name=v". A
                // negative size, or extensions that do not start with a semicolon, are rejected.
                if (this.bytesRemaining < 0 || extensions.length() > 0 && !StringUtils2.startsWith(extensions, ";", false)) {
                    throw new ProtocolException("expected chunk size and optional extensions but was \"" + this.bytesRemaining + extensions + "\"");
                }
                if (this.bytesRemaining == 0) {
                    this.hasMoreChunks = false;
                    Http1Connection connection = this.owner;
                    connection.trailers = connection.headersReader.readHeaders();
                    OkHttpClient client = connection.client;
                    CookieJar cookieJar = client.j;
                    Headers trailers = connection.trailers;
                    HttpHeaders.receiveHeaders(cookieJar, this.url, trailers);
                    responseBodyComplete();
                }
                // Returns -1 only after the terminating zero-size chunk, so the body ends without
                // reading further.
                if (!this.hasMoreChunks) {
                    return -1;
                }
            }
            // Reads at most 8192 bytes per call, never more than requested and never beyond the
            // current chunk.
            long read = super.read(sink, Math.min(byteCount, Math.min(8192, this.bytesRemaining)));
            // End of stream inside a chunk means a truncated body: the connection takes no new
            // exchanges, and the body is completed before the exception is thrown.
            if (read == -1) {
                this.owner.realConnection.noNewExchanges();
                ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                responseBodyComplete();
                throw protocolException;
            }
            this.bytesRemaining -= read;
            return read;
        }
        ErrorUtils.throwIllegalState("closed");
        return 0L;
    }

    @Override
    public final void close() {
        if (!this.closed) {
            if (this.hasMoreChunks) {
                boolean discarded = false;
                try {
                    discarded = Util.s(this, 100);
                } catch (IOException ignored) {
                }
                // If Util.s returns false or throws, the connection is barred from new exchanges
                // and the body is completed.
                if (!discarded) {
                    this.owner.realConnection.noNewExchanges();
                    responseBodyComplete();
                }
            }
            this.closed = true;
        }
    }
}
