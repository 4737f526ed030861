package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20424 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20424Encoding extends CodePageDataEncoding {
    public CodePage20424Encoding() {
        super(20424);
    }
}
