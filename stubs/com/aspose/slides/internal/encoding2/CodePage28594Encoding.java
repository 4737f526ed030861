package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 28594 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage28594Encoding extends CodePageDataEncoding {
    public CodePage28594Encoding() {
        super(28594);
    }
}
