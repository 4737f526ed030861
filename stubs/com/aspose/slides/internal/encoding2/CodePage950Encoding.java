package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 950 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage950Encoding extends CodePageDataEncoding {
    public CodePage950Encoding() {
        super(950);
    }
}
