package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 870 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage870Encoding extends CodePageDataEncoding {
    public CodePage870Encoding() {
        super(870);
    }
}
