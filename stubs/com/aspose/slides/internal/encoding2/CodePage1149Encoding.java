package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 1149 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage1149Encoding extends CodePageDataEncoding {
    public CodePage1149Encoding() {
        super(1149);
    }
}
