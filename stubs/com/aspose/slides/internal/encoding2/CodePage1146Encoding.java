package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 1146 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage1146Encoding extends CodePageDataEncoding {
    public CodePage1146Encoding() {
        super(1146);
    }
}
