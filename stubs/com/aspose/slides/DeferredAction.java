package com.aspose.slides;

/** Stand-in for the library's DeferredAction class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class DeferredAction extends com.aspose.slides.ms.System.Delegate {
    public void execute() {
        throw new UnsupportedOperationException("DeferredAction.execute is not available here");
    }
}
