package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 50227 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage50227Encoding extends CodePageDataEncoding {
    public CodePage50227Encoding() {
        super(50227);
    }
}
