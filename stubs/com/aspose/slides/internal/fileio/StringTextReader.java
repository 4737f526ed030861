package com.aspose.slides.internal.fileio;

/** Stand-in for the library's string reader under another name (not in the tree): the same as StringReader. */
public class StringTextReader extends StringReader {
    public StringTextReader(String s) {
        super(s);
    }
}
