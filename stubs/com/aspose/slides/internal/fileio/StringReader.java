package com.aspose.slides.internal.fileio;

import com.aspose.slides.exceptions.ArgumentException;

/** Stand-in for the library's string reader (not in the tree): written from its callers under com/aspose. Reads a string's characters. */
public class StringReader extends TextReader {
    public StringReader(String s) {
        super(new java.io.StringReader(check(s)));
    }

    private static String check(String s) {
        if (s == null) throw new ArgumentException("s");
        return s;
    }
}
