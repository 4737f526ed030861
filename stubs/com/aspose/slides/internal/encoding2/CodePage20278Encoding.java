package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20278 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20278Encoding extends CodePageDataEncoding {
    public CodePage20278Encoding() {
        super(20278);
    }
}
