package com.aspose.slides.internal.font6;

/** Stand-in for the library's StringHandler (internal.font6, not in the tree): written from its callers under com/aspose. */
public interface StringHandler {
    void handleName(String name);

    boolean isEnabled();

    void handleData(String data);
}
