package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 28605 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage28605Encoding extends CodePageDataEncoding {
    public CodePage28605Encoding() {
        super(28605);
    }
}
