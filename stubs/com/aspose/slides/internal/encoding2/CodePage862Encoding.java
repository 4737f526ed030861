package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 862 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage862Encoding extends CodePageDataEncoding {
    public CodePage862Encoding() {
        super(862);
    }
}
