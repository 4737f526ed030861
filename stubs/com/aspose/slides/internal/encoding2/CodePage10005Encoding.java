package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 10005 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage10005Encoding extends CodePageDataEncoding {
    public CodePage10005Encoding() {
        super(10005);
    }
}
