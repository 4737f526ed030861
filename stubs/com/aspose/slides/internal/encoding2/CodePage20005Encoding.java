package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20005 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20005Encoding extends CodePageDataEncoding {
    public CodePage20005Encoding() {
        super(20005);
    }
}
