package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 949 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage949Encoding extends CodePageDataEncoding {
    public CodePage949Encoding() {
        super(949);
    }
}
