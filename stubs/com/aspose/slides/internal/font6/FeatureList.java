package com.aspose.slides.internal.font6;

/** Stand-in for the library's FeatureList (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FeatureList {
    /** A feature record: its tag and the lookups that it uses. */
    public static class Feature {
        public String getTag() {
            throw new UnsupportedOperationException("FeatureList.Feature.getTag is not available here");
        }
    }

    public Feature getFeature(int arg0) {
        throw new UnsupportedOperationException("FeatureList.getFeature is not available here");
    }
}
