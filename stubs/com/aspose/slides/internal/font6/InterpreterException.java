package com.aspose.slides.internal.font6;

/** Stand-in for the library's signal that ends a font program run, caught by ShapePath (not in the tree): written from its callers under com/aspose. */
public class InterpreterException extends FontBaseException {
    public InterpreterException() {
        super();
    }
}
