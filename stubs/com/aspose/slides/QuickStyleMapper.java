package com.aspose.slides;

/** Stand-in for the library's QuickStyleMapper class (not in the tree): written from its caller, SmartArtTemplateLoader;
 *  the bundled SmartArt templates it looks up are not available here. */
public class QuickStyleMapper {
    public String getPath(int p0) {
        throw new UnsupportedOperationException("QuickStyleMapper.getPath is not available here");
    }
}
