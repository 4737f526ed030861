package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 28592 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage28592Encoding extends CodePageDataEncoding {
    public CodePage28592Encoding() {
        super(28592);
    }
}
