package com.aspose.slides;

/** Stand-in for the library's FontsContext class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontsContext implements com.aspose.slides.ms.System.IDisposable {
    public FontsContext(FontsManager p0) {
    }
    /** Ends the font scope an export opened; this stand-in holds nothing to release. */
    public void dispose() {
    }
}
