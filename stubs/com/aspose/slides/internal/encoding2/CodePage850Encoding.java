package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 850 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage850Encoding extends CodePageDataEncoding {
    public CodePage850Encoding() {
        super(850);
    }
}
