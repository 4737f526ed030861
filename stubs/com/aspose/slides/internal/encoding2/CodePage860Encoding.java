package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 860 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage860Encoding extends CodePageDataEncoding {
    public CodePage860Encoding() {
        super(860);
    }
}
