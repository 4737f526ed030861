package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 869 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage869Encoding extends CodePageDataEncoding {
    public CodePage869Encoding() {
        super(869);
    }
}
