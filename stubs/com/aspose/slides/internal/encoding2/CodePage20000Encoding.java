package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20000 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20000Encoding extends CodePageDataEncoding {
    public CodePage20000Encoding() {
        super(20000);
    }
}
