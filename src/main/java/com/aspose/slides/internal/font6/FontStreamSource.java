/*
 * Abstract font data source holding a base offset; subclasses open the stream and create readers,
 * and it reports itself seekable unless overridden.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.fileio.Stream;

public abstract class FontStreamSource
{
    private long offset;

    public final void setOffset(long value)
    {
        offset = value;
    }

    public abstract Stream openStream();

    public abstract Object createReader();

    
    public boolean isSeekable()
    {
        return true;
    }

    public final long getOffset()
    {
        return offset;
    }
}
