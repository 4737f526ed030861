package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 861 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage861Encoding extends CodePageDataEncoding {
    public CodePage861Encoding() {
        super(861);
    }
}
