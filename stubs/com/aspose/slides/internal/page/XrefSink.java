package com.aspose.slides.internal.page;

import com.aspose.slides.internal.pdfname.LongPair;

/** Stand-in for the receiver of object locations read from a cross-reference stream (not in the tree): written from its caller PdfStream. */
public interface XrefSink
{
    void record(LongPair id, long offset);
}
