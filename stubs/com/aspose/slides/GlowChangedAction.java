package com.aspose.slides;

/** Stand-in for the library's GlowChangedAction class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  the change handler Glow notifies, iterated as a delegate's invocation list (Glow's handler walks it); nothing in
 *  the tree registers a handler on it, so the list stays empty. Work that is not plain data says it is not available here. */
public class GlowChangedAction implements java.lang.Iterable<GlowChangedAction> {
    private final java.util.List<GlowChangedAction> handlers = new java.util.ArrayList<GlowChangedAction>();

    public void onChange() {
        throw new UnsupportedOperationException("GlowChangedAction.onChange is not available here");
    }

    @Override
    public java.util.Iterator<GlowChangedAction> iterator() {
        return handlers.iterator();
    }
}
