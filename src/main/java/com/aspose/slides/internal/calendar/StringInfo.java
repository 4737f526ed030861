/*
 * Measures and extracts text elements: a surrogate pair, or a base character together with the
 * combining marks that follow it. getTextElementLength does the scanning, getTextElement turns the
 * measured length into a string, and getTextElementEnumerator passes the text to a
 * TextElementEnumerator starting at index 0. An instance only wraps a non-null string, and its
 * equality and hashing depend on that text alone.
 */
package com.aspose.slides.internal.calendar;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.StringHelper;

public class StringInfo {

    private String text;

    private int cachedLength;

    public StringInfo() {
        this(StringHelper.EMPTY);
    }

    /**
     * Counts the chars of the element that starts at index. An index at or past the end returns 0
     * before the negative check runs, and a negative index throws. For example, "e" followed by
     * two combining marks gives 3, a high surrogate followed by a low one gives 2, a lone
     * surrogate gives 1, and a letter followed by another letter gives 1.
     */
    static int getTextElementLength(String text, int index) {
        if (text == null) {
            throw new ArgumentNullException("string is null");
        }

        if (index >= text.length()) {
            return 0;
        } else if (index < 0) {
            throw new ArgumentOutOfRangeException("Index is not valid");
        }

        char c = text.charAt(index);

        int category = CharHelper2.getUnicodeCategory(c);

        // A surrogate cannot start a valid text element
        if (category == 16) {
            // Check for surrogate pair
            if (c >= 0xD800 && c <= 0xDBFF) {
                // A high surrogate counts as a pair only when a low surrogate follows it;
                // combining marks after the pair are not joined to it.
                if (index + 1 < text.length() && text.charAt(index + 1) >= 0xDC00
                        && text.charAt(index + 1) <= 0xDFFF) {
                    return 2;
                }
            }

            return 1;
        }

        // A combining mark at the start forms an element on its own
        if (category == 5 || category == 6 || category == 7) {
            return 1;
        }

        int start = index;

        // Loop until we find a non-combining character
        while (true) {
            // Reaching the end of the text also ends the element, counting every mark up to that
            // point.
            index++;

            if (index >= text.length()) {
                return index - start;
            }

            category = CharHelper2.getUnicodeCategory(text.charAt(index));
            if (category != 5
                    && category != 6
                    && category != 7) {
                return index - start;
            }
        }
    }

    public static String getTextElement(String text, int index) {
        int len = getTextElementLength(text, index);
        // A one-char element is built by repeating the char once. Other lengths, including 0 at or
        // past the end, go through StringHelper.substring with the index and the length.
        if (len == 1) {
            return StringHelper.repeat(text.charAt(index), 1);
        } else {
            return StringHelper.substring(text, index, len);
        }
    }

    public StringInfo(String value) {
        setText(value);
    }

    public static TextElementEnumerator getTextElementEnumerator(String text) {
        // An empty string is rejected as well as null, and both throw ArgumentNullException.
        if (text == null || text.length() == 0) {
            throw new ArgumentNullException("string is null");
        }

        return new TextElementEnumerator(text, 0);
    }

    public void setText(String value) {
        // Rejecting null lets equals and hashCode use text without null checks. cachedLength is
        // reset to -1 every time the text changes.
        if (value == null) {
            throw new ArgumentNullException("value");
        }

        this.cachedLength = -1;
        this.text = value;
    }

    @Override
    public boolean equals(Object obj) {
        // Only text is compared and cachedLength plays no part, which matches hashCode using text
        // alone.
        final StringInfo other = TypeUtil.tryCast(obj, StringInfo.class);
        return other != null && StringHelper.equals(text, other.text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

}
