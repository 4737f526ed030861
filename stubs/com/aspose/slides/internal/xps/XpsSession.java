package com.aspose.slides.internal.xps;

/** Stand-in for the library's XPS export session (not in the tree): the state an XpsWriter shares while writing a document. */
public class XpsSession {
    public XpsSession() {
    }
}
