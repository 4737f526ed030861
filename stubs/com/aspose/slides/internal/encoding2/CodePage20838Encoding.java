package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20838 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20838Encoding extends CodePageDataEncoding {
    public CodePage20838Encoding() {
        super(20838);
    }
}
