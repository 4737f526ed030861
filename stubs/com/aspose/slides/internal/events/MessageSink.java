package com.aspose.slides.internal.events;

/** Stand-in for the library's sink of event messages (not in the tree): written from ValidationErrorReporter, its caller. */
public interface MessageSink {
    void write(String message);
}
