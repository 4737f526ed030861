package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20871 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20871Encoding extends CodePageDataEncoding {
    public CodePage20871Encoding() {
        super(20871);
    }
}
