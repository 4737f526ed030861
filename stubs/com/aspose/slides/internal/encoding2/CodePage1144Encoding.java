package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 1144 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage1144Encoding extends CodePageDataEncoding {
    public CodePage1144Encoding() {
        super(1144);
    }
}
