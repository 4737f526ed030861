package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20949 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20949Encoding extends CodePageDataEncoding {
    public CodePage20949Encoding() {
        super(20949);
    }
}
