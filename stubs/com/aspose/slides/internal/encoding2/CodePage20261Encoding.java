package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20261 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20261Encoding extends CodePageDataEncoding {
    public CodePage20261Encoding() {
        super(20261);
    }
}
