package com.aspose.slides.internal.codec;

import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for the library's image/codec helper DecodeTask (not in the tree): written from its callers under com/aspose. */
public interface DecodeTask
{
    void run(Rectangle region);
}
