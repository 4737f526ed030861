package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 1252 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage1252Encoding extends CodePageDataEncoding {
    public CodePage1252Encoding() {
        super(1252);
    }
}
