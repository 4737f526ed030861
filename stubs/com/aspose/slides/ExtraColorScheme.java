package com.aspose.slides;

/** Stand-in for the library's ExtraColorScheme class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ExtraColorScheme implements IExtraColorScheme {
    /** Told when any extra color scheme changes. */
    public static final com.aspose.slides.internal.runtime.Event<AbstractRenderTask> notifier = new com.aspose.slides.internal.runtime.Event<AbstractRenderTask>();
    public ExtraColorScheme(ExtraColorSchemeCollection p0) {
    }
    public Theme getTheme() {
        throw new UnsupportedOperationException("ExtraColorScheme.getTheme is not available here");
    }
    public long getVersion() {
        throw new UnsupportedOperationException("ExtraColorScheme.getVersion is not available here");
    }
}
