package com.aspose.slides.internal.text;

/** Stand-in for a tab stop of an EMF+ layout comment (not in the tree): written from its caller metafile2.LayoutProperty, which only holds, compares and hashes them; no member is called. */
public class TabStop {
}
