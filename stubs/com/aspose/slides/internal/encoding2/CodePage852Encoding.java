package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 852 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage852Encoding extends CodePageDataEncoding {
    public CodePage852Encoding() {
        super(852);
    }
}
