package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20905 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20905Encoding extends CodePageDataEncoding {
    public CodePage20905Encoding() {
        super(20905);
    }
}
