package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 1251 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage1251Encoding extends CodePageDataEncoding {
    public CodePage1251Encoding() {
        super(1251);
    }
}
