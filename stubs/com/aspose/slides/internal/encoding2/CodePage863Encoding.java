package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 863 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage863Encoding extends CodePageDataEncoding {
    public CodePage863Encoding() {
        super(863);
    }
}
