package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 10017 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage10017Encoding extends CodePageDataEncoding {
    public CodePage10017Encoding() {
        super(10017);
    }
}
