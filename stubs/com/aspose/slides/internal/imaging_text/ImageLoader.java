package com.aspose.slides.internal.imaging_text;

import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's image/codec helper ImageLoader (not in the tree): written from its callers under com/aspose. */
public interface ImageLoader
{
    default Stream getStream(String arg0) { throw new UnsupportedOperationException("ImageLoader.getStream is not available here"); }
    default Object getDpi() { throw new UnsupportedOperationException("ImageLoader.getDpi is not available here"); }
    Stream resolve(String src);
}
