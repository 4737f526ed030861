package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 21866 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage21866Encoding extends CodePageDataEncoding {
    public CodePage21866Encoding() {
        super(21866);
    }
}
