package com.aspose.slides;

/** Stand-in for the library's LayoutTypeRegistry class (not in the tree): written from its caller, SmartArtTemplateLoader;
 *  the bundled SmartArt templates it looks up are not available here. */
public class LayoutTypeRegistry {
    public String getPath(int p0) {
        throw new UnsupportedOperationException("LayoutTypeRegistry.getPath is not available here");
    }
}
