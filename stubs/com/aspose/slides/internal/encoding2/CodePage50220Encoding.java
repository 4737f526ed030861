package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 50220 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage50220Encoding extends CodePageDataEncoding {
    public CodePage50220Encoding() {
        super(50220);
    }
}
