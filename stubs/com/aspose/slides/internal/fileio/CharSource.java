package com.aspose.slides.internal.fileio;

/** Stand-in for the library's string reader under another name (not in the tree): the same as StringReader. */
public class CharSource extends StringReader {
    public CharSource(String s) {
        super(s);
    }
}
