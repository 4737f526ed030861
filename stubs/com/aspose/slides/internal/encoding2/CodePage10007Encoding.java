package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 10007 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage10007Encoding extends CodePageDataEncoding {
    public CodePage10007Encoding() {
        super(10007);
    }
}
