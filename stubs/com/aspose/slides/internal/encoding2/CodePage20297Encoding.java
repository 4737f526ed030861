package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20297 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20297Encoding extends CodePageDataEncoding {
    public CodePage20297Encoding() {
        super(20297);
    }
}
