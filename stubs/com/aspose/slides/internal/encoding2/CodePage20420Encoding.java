package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20420 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20420Encoding extends CodePageDataEncoding {
    public CodePage20420Encoding() {
        super(20420);
    }
}
