package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20866 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20866Encoding extends CodePageDataEncoding {
    public CodePage20866Encoding() {
        super(20866);
    }
}
