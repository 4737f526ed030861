package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20105 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20105Encoding extends CodePageDataEncoding {
    public CodePage20105Encoding() {
        super(20105);
    }
}
