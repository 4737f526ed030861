package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20107 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20107Encoding extends CodePageDataEncoding {
    public CodePage20107Encoding() {
        super(20107);
    }
}
