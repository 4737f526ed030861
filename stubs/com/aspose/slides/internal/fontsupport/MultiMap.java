package com.aspose.slides.internal.fontsupport;

/** Stand-in for the library's MultiMap (internal.fontsupport, not in the tree): written from its callers under com/aspose. */
public class MultiMap<T> {
    public void tryGetValue(String arg0, com.aspose.slides.internal.font5.TableRecord[] arg1) {
        throw new UnsupportedOperationException("MultiMap.tryGetValue is not available here");
    }

    public void addItem(String arg0, com.aspose.slides.internal.font5.TableRecord arg1) {
        throw new UnsupportedOperationException("MultiMap.addItem is not available here");
    }
}
