/*
 * Font exception whose constructors pass an optional message and an optional causing runtime
 * exception to FontBaseException.
 */
package com.aspose.slides.internal.font6;

public class Type1Exception extends FontBaseException {
    public Type1Exception(String message) {
        super(message);
    }

    public Type1Exception(String message, RuntimeException inner) {
        super(message, inner);
    }

    public Type1Exception() {
    }
}
