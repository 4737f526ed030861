/*
 * Builds the list of output streams for a write, starting from the raw stream. If entries is not
 * empty, wrapStreams throws on its first element. If the chain is not empty, the method ends in a
 * thrown exception. A list is returned only when both are empty, and it then holds just the raw
 * stream. The source and uri fields are not read here.
 */
package unnamed;

import android.net.Uri;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class OutputStreamChain {
    public AbstractReadList chain;
    public ArrayList entries;
    public UriFileAccess source;
    public Uri uri;

    /** Build ordered list of output streams */
    public ArrayList wrapStreams(OutputStream raw) {
        // Start with the raw stream
        ArrayList streams = new ArrayList<>();
        streams.add(raw);

        // Any post-filter entry is rejected on its first element
        if (!entries.isEmpty()) {
            int marker = WrappedOutputStream.initMarker;
            ArrayList postStreams = new ArrayList<>();
            Iterator postIt = entries.iterator();
            if (postIt.hasNext()) {
                throw IteratorErrors.unexpectedElement(postIt);
            }
            WrappedOutputStream wrapper = null;
            if (!postStreams.isEmpty()) {
                wrapper = new WrappedOutputStream(raw, postStreams);
            }
            if (wrapper != null) {
                streams.add(wrapper);
            }
        }

        Iterator chainIt = chain.iterator();
        // With an empty chain the list is reversed and returned; when it holds only the raw
        // stream, the reversal leaves it unchanged.
        if (!chainIt.hasNext()) {
            // Reverse the collected streams before returning them
            Collections.reverse(streams);
            return streams;
        }
        // A null first chain element raises NullPointerException through throw null; any other
        // first element is passed on to ProtoSerializationDispatcher.throwClassCast.
        if (chainIt.next() == null) {
            OutputStream last = (OutputStream) ListUtils3.last(streams);
            throw null;
        }
        ProtoSerializationDispatcher.throwClassCast();
        return null;
    }
}
