package com.aspose.slides.internal.compoundfile;

public class ParseException extends com.aspose.slides.exceptions.Exception {
    public ParseException(String message) {
        super(message);
    }

    public ParseException() {
        super();
    }
}
