package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20273 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20273Encoding extends CodePageDataEncoding {
    public CodePage20273Encoding() {
        super(20273);
    }
}
