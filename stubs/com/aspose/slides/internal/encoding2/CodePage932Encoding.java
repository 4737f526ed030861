package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 932 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage932Encoding extends CodePageDataEncoding {
    public CodePage932Encoding() {
        super(932);
    }
}
