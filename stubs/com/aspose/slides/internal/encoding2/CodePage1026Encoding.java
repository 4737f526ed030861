package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 1026 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage1026Encoding extends CodePageDataEncoding {
    public CodePage1026Encoding() {
        super(1026);
    }
}
