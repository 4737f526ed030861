package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 874 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage874Encoding extends CodePageDataEncoding {
    public CodePage874Encoding() {
        super(874);
    }
}
