package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 51949 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage51949Encoding extends CodePageDataEncoding {
    public CodePage51949Encoding() {
        super(51949);
    }
}
