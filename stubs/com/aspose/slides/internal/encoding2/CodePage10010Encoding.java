package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 10010 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage10010Encoding extends CodePageDataEncoding {
    public CodePage10010Encoding() {
        super(10010);
    }
}
