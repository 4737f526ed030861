package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 28597 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage28597Encoding extends CodePageDataEncoding {
    public CodePage28597Encoding() {
        super(28597);
    }
}
