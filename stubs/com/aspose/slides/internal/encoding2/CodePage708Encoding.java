package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 708 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage708Encoding extends CodePageDataEncoding {
    public CodePage708Encoding() {
        super(708);
    }
}
