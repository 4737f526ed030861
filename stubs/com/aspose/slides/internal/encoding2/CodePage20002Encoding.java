package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20002 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20002Encoding extends CodePageDataEncoding {
    public CodePage20002Encoding() {
        super(20002);
    }
}
