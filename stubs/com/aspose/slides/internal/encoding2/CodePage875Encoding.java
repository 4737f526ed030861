package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 875 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage875Encoding extends CodePageDataEncoding {
    public CodePage875Encoding() {
        super(875);
    }
}
