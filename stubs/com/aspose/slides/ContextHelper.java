package com.aspose.slides;

/** Stand-in for the library's ContextHelper class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ContextHelper {
    public static void closeContext(Object p0) {
        throw new UnsupportedOperationException("ContextHelper.closeContext is not available here");
    }
    public static void register(ShapeTextContext p0) {
        throw new UnsupportedOperationException("ContextHelper.register is not available here");
    }
}
