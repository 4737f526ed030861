package com.aspose.slides.internal.calendar;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for the library's .NET text element enumerator (not in the tree): written from its callers under
 * com/aspose. Walks the text elements (a base char with its combining marks, or a surrogate pair) of a string, using
 * StringInfo's element rule; current() is the element that the last next() returned.
 */
public class TextElementEnumerator implements Iterator<Object> {
    private final String str;
    private int index;
    private String current;

    TextElementEnumerator(String str, int startIndex) {
        this.str = str;
        this.index = startIndex;
    }

    @Override
    public boolean hasNext() {
        return index < str.length();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int len = StringInfo.getTextElementLength(str, index);
        current = str.substring(index, index + len);
        index += len;
        return current;
    }

    public String current() {
        if (current == null) {
            throw new IllegalStateException("Enumeration has not started");
        }
        return current;
    }
}
