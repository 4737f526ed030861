package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20880 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20880Encoding extends CodePageDataEncoding {
    public CodePage20880Encoding() {
        super(20880);
    }
}
