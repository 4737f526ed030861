package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 10002 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage10002Encoding extends CodePageDataEncoding {
    public CodePage10002Encoding() {
        super(10002);
    }
}
