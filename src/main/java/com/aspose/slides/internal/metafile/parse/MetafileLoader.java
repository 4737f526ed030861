/*
 * Holds the stream that the EMF and WMF loaders read from, returning it through getStream and
 * disposing of it when the loader is disposed.
 */
package com.aspose.slides.internal.metafile.parse;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.ms.System.IDisposable;

public abstract class MetafileLoader implements IDisposable {
    private Stream stream;

    public MetafileLoader(Stream stream) {
        this.stream = stream;
    }

    @Override
    public final void dispose() {
        // The null check lets a loader built with a null stream be disposed without error.
        if (getStream() != null) {
            getStream().dispose();
        }
    }

    public final Stream getStream() {
        return stream;
    }
}
