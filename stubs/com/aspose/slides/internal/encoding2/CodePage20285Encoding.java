package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20285 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20285Encoding extends CodePageDataEncoding {
    public CodePage20285Encoding() {
        super(20285);
    }
}
