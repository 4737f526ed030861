package com.aspose.slides.internal.page;

import com.aspose.slides.internal.pdfname.MapValue;

/** Stand-in for a PDF document's outline (bookmark) tree as read (not in the tree): written from its caller DocumentWrapper. */
public class Outlines
{
    private final MapValue dictionary;

    public Outlines(MapValue dictionary) { this.dictionary = dictionary; }
}
