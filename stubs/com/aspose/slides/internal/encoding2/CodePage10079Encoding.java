package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 10079 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage10079Encoding extends CodePageDataEncoding {
    public CodePage10079Encoding() {
        super(10079);
    }
}
