package com.aspose.slides.internal.fontsources;

/** Stand-in for the library's FontFolderCache (internal.fontsources, not in the tree): written from its caller,
 *  Presentation, which clears the shared cache of fonts read from font folders when it is disposed. Nothing is cached
 *  here, so clearing has nothing to drop. */
public class FontFolderCache {
    private static final FontFolderCache INSTANCE = new FontFolderCache();
    public static FontFolderCache getInstance() {
        return INSTANCE;
    }
    public void clear() {
    }
}
