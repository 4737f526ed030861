package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 50225 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage50225Encoding extends CodePageDataEncoding {
    public CodePage50225Encoding() {
        super(50225);
    }
}
