package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 1143 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage1143Encoding extends CodePageDataEncoding {
    public CodePage1143Encoding() {
        super(1143);
    }
}
