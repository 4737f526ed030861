package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 737 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage737Encoding extends CodePageDataEncoding {
    public CodePage737Encoding() {
        super(737);
    }
}
