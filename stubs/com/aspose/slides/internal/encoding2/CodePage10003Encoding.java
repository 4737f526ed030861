package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 10003 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage10003Encoding extends CodePageDataEncoding {
    public CodePage10003Encoding() {
        super(10003);
    }
}
