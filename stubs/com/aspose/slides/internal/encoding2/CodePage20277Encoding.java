package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20277 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20277Encoding extends CodePageDataEncoding {
    public CodePage20277Encoding() {
        super(20277);
    }
}
