package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 865 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage865Encoding extends CodePageDataEncoding {
    public CodePage865Encoding() {
        super(865);
    }
}
