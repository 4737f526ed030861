package com.aspose.slides;

/** Stand-in for the library's ExtensionElement class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ExtensionElement {
    public void setText(String p0) {
        throw new UnsupportedOperationException("ExtensionElement.setText is not available here");
    }
}
