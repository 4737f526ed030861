package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 28599 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage28599Encoding extends CodePageDataEncoding {
    public CodePage28599Encoding() {
        super(28599);
    }
}
