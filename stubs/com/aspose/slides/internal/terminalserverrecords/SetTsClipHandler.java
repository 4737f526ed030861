package com.aspose.slides.internal.terminalserverrecords;

/** Stand-in for the metafile library's SetTsClipHandler (not in the tree): written from its callers under com/aspose. */
public class SetTsClipHandler {
}
