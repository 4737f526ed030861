package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 866 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage866Encoding extends CodePageDataEncoding {
    public CodePage866Encoding() {
        super(866);
    }
}
