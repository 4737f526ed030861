package com.aspose.slides;

/** Stand-in for the library's ColorOperationCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ColorOperationCollection {
    public static final com.aspose.slides.internal.runtime.Event<ChangeHandler> changeRegistry = new com.aspose.slides.internal.runtime.Event<ChangeHandler>();
    public Object order;
}
