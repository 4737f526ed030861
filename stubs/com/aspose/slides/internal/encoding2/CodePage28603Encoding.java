package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 28603 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage28603Encoding extends CodePageDataEncoding {
    public CodePage28603Encoding() {
        super(28603);
    }
}
