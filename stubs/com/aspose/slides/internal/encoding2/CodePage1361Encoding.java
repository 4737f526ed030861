package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 1361 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage1361Encoding extends CodePageDataEncoding {
    public CodePage1361Encoding() {
        super(1361);
    }
}
