package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 10001 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage10001Encoding extends CodePageDataEncoding {
    public CodePage10001Encoding() {
        super(10001);
    }
}
