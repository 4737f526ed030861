package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 10008 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage10008Encoding extends CodePageDataEncoding {
    public CodePage10008Encoding() {
        super(10008);
    }
}
