package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 1258 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage1258Encoding extends CodePageDataEncoding {
    public CodePage1258Encoding() {
        super(1258);
    }
}
