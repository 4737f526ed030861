package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 1147 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage1147Encoding extends CodePageDataEncoding {
    public CodePage1147Encoding() {
        super(1147);
    }
}
