package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 10081 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage10081Encoding extends CodePageDataEncoding {
    public CodePage10081Encoding() {
        super(10081);
    }
}
