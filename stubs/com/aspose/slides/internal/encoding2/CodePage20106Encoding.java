package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20106 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20106Encoding extends CodePageDataEncoding {
    public CodePage20106Encoding() {
        super(20106);
    }
}
