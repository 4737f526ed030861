package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 10004 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage10004Encoding extends CodePageDataEncoding {
    public CodePage10004Encoding() {
        super(10004);
    }
}
