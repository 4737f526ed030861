package com.aspose.slides.internal.font6;

/** Stand-in for the library's FeatureList (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FeatureList {
    public Object getFeature(int arg0) {
        throw new UnsupportedOperationException("FeatureList.getFeature is not available here");
    }
}
