package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 855 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage855Encoding extends CodePageDataEncoding {
    public CodePage855Encoding() {
        super(855);
    }
}
