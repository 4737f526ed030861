package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20423 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20423Encoding extends CodePageDataEncoding {
    public CodePage20423Encoding() {
        super(20423);
    }
}
