package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 28595 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage28595Encoding extends CodePageDataEncoding {
    public CodePage28595Encoding() {
        super(28595);
    }
}
