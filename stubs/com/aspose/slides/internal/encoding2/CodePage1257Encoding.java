package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 1257 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage1257Encoding extends CodePageDataEncoding {
    public CodePage1257Encoding() {
        super(1257);
    }
}
