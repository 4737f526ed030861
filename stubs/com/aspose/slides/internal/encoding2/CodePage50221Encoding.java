package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 50221 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage50221Encoding extends CodePageDataEncoding {
    public CodePage50221Encoding() {
        super(50221);
    }
}
