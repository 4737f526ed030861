package com.aspose.slides.internal.imageutil;

/**
 * Stand-in for the library's licence failure reporter (not in the tree): written from its callers in
 * LicenseManager. A report always refuses the licence by throwing, so no licence is ever set here.
 */
public abstract class EvaluationReporter {
    public void report(String message) {
        report(message, null);
    }

    public void report(String message, Exception cause) {
        throw new IllegalStateException("The licence is refused"
                + (message == null || message.isEmpty() ? "." : ": " + message), cause);
    }
}
