package com.aspose.slides.internal.calendar;

import java.util.Locale;

/** Stand-in for the library's .NET casing rules of a culture (not in the tree): written from its callers under com/aspose. */
public class TextInfo {
    private final Locale locale;

    TextInfo(Locale locale) {
        this.locale = locale;
    }

    public char toUpper(char c) {
        String s = String.valueOf(c).toUpperCase(locale);
        return s.length() == 1 ? s.charAt(0) : Character.toUpperCase(c);
    }
}
