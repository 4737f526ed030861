package com.aspose.slides.internal.font6;

/** Stand-in for the library's ScriptRecord (internal.font6, not in the tree): written from its callers under com/aspose. */
public class ScriptRecord {
    public int getRequiredFeature() {
        throw new UnsupportedOperationException("ScriptRecord.getRequiredFeature is not available here");
    }

    public Integer[] getFeatureIndexes() {
        throw new UnsupportedOperationException("ScriptRecord.getFeatureIndexes is not available here");
    }
}
