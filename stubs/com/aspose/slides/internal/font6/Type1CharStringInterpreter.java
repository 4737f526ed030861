package com.aspose.slides.internal.font6;

/** Stand-in for the library's Type1CharStringInterpreter (internal.font6, not in the tree): written from its callers under com/aspose. */
public class Type1CharStringInterpreter extends com.aspose.slides.internal.font6.CharStringInterpreter {
    public Type1CharStringInterpreter(Object arg0) {
    }
}
