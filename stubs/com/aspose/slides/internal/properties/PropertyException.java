package com.aspose.slides.internal.properties;

/** Stand-in for the library's property value error (not in the tree): ValidationErrorReporter only passes it on. */
public class PropertyException extends com.aspose.slides.exceptions.Exception {
}
