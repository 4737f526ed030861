package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 37 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage37Encoding extends CodePageDataEncoding {
    public CodePage37Encoding() {
        super(37);
    }
}
