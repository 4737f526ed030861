package com.aspose.slides.ms.System.Xml;

/** Stand-in for the library's .NET ValidationEventArgs (not in the tree): a validation message and its severity. */
public class ValidationEventArgs {
    private final String message;
    private final int severity;

    public ValidationEventArgs(String message, int severity) {
        this.message = message;
        this.severity = severity;
    }

    public String getMessage() {
        return message;
    }

}
