package unnamed;

import java.io.InputStream;

/**
 * Rewinder factory for InputStream data: each build call casts the object to a stream and wraps
 * it, together with the shared buffer pool, in a new ValueHolder2.
 */
public final class InputStreamLoaderFactory implements RewinderFactory {
    public final BufferPool resourceSource;

    public InputStreamLoaderFactory(BufferPool resourceSource) {
        this.resourceSource = resourceSource;
    }

    @Override
    public final Rewinder build(Object obj) {
        return new ValueHolder2((InputStream) obj, this.resourceSource);
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }
}
