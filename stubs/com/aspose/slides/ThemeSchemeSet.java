package com.aspose.slides;

/** Stand-in for the library's ThemeSchemeSet class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ThemeSchemeSet {
    /** Told when a scheme of the set changes. */
    public final com.aspose.slides.internal.runtime.Event<ChangeCallback> changed = new com.aspose.slides.internal.runtime.Event<ChangeCallback>();
    public IColorScheme colorScheme;
    public IFontScheme fontScheme;
    public IFormatScheme formatScheme;
    public ThemeSchemeSet(MasterTheme p0) {
    }
    public long getVersion() {
        throw new UnsupportedOperationException("ThemeSchemeSet.getVersion is not available here");
    }
}
