package com.aspose.slides.internal.imaging_text;

import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's image/codec helper ImageLoader (not in the tree): written from its callers under com/aspose. */
public interface ImageLoader
{
    default Stream getStream(String arg0) { return resolve(arg0); }
    float getDpi();
    Stream resolve(String src);
}
