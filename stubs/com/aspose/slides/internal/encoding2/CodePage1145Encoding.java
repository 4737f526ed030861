package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 1145 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage1145Encoding extends CodePageDataEncoding {
    public CodePage1145Encoding() {
        super(1145);
    }
}
