package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 28593 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage28593Encoding extends CodePageDataEncoding {
    public CodePage28593Encoding() {
        super(28593);
    }
}
