package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20932 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20932Encoding extends CodePageDataEncoding {
    public CodePage20932Encoding() {
        super(20932);
    }
}
