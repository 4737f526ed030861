package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 10000 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage10000Encoding extends CodePageDataEncoding {
    public CodePage10000Encoding() {
        super(10000);
    }
}
