package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 864 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage864Encoding extends CodePageDataEncoding {
    public CodePage864Encoding() {
        super(864);
    }
}
