package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20284 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20284Encoding extends CodePageDataEncoding {
    public CodePage20284Encoding() {
        super(20284);
    }
}
