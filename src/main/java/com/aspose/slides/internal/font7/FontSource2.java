/*
 * Abstract font source that reports whether it is available and opens a data stream.
 */
package com.aspose.slides.internal.font7;

import com.aspose.slides.internal.fileio.Stream;

public abstract class FontSource2 {
    public abstract boolean isAvailable();
    public abstract Stream openStream();
}
