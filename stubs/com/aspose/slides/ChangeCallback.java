package com.aspose.slides;

/** Stand-in for the library's ChangeCallback class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChangeCallback extends com.aspose.slides.ms.System.Delegate {
    public void invoke() {
        throw new UnsupportedOperationException("ChangeCallback.invoke is not available here");
    }
}
