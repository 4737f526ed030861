package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 21025 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage21025Encoding extends CodePageDataEncoding {
    public CodePage21025Encoding() {
        super(21025);
    }
}
