package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 775 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage775Encoding extends CodePageDataEncoding {
    public CodePage775Encoding() {
        super(775);
    }
}
