package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 28596 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage28596Encoding extends CodePageDataEncoding {
    public CodePage28596Encoding() {
        super(28596);
    }
}
