package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 10021 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage10021Encoding extends CodePageDataEncoding {
    public CodePage10021Encoding() {
        super(10021);
    }
}
