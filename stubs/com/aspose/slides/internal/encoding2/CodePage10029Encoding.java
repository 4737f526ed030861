package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 10029 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage10029Encoding extends CodePageDataEncoding {
    public CodePage10029Encoding() {
        super(10029);
    }
}
