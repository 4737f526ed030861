package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 38598 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage38598Encoding extends CodePageDataEncoding {
    public CodePage38598Encoding() {
        super(38598);
    }
}
