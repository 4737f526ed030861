/*
 * Passes a DataSink to SinkWrapper and adds no behaviour of its own.
 */
package unnamed;

public final class BufferedSinkAdapter extends SinkWrapper {
    public BufferedSinkAdapter(DataSink sink) {
        super(sink);
    }
}
