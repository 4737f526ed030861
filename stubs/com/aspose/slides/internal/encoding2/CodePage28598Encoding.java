package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 28598 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage28598Encoding extends CodePageDataEncoding {
    public CodePage28598Encoding() {
        super(28598);
    }
}
