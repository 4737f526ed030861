package com.aspose.slides.internal.imaging_text;

/** Stand-in for the library's image/codec helper ListIteratorCursor (not in the tree): written from its callers under com/aspose. */
public class ListIteratorCursor
{
}
