package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 10006 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage10006Encoding extends CodePageDataEncoding {
    public CodePage10006Encoding() {
        super(10006);
    }
}
