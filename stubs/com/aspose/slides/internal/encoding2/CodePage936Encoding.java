package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 936 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage936Encoding extends CodePageDataEncoding {
    public CodePage936Encoding() {
        super(936);
    }
}
