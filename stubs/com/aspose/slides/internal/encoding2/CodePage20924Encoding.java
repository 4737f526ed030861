package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20924 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20924Encoding extends CodePageDataEncoding {
    public CodePage20924Encoding() {
        super(20924);
    }
}
