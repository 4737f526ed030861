package com.aspose.slides.internal.util;

import com.aspose.slides.Collections.Generic.SortedList;

/**
 * Stand-in for the library's font table (not in the tree): written from its callers under com/aspose. A SortedList of
 * fonts by name; the name comparison is ordinal, or ignores case when the table is made with caseSensitive false.
 */
public class FontMap<T> extends SortedList<String, T>
{
    public FontMap()
    {
        this(true);
    }

    public FontMap(boolean caseSensitive)
    {
        super(caseSensitive ? OrdinalComparer.instance : IgnoreCaseComparer.instance);
    }
}
