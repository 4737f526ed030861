package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 1253 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage1253Encoding extends CodePageDataEncoding {
    public CodePage1253Encoding() {
        super(1253);
    }
}
