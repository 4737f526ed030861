package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 10082 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage10082Encoding extends CodePageDataEncoding {
    public CodePage10082Encoding() {
        super(10082);
    }
}
