package com.aspose.slides.internal.font6;

/**
 * Stand-in for the common base of the library's GSUB and GPOS tables (internal.font6, not in the tree): both hold a
 * script list, a feature list and a lookup list; written from their callers under com/aspose. The OpenType layout
 * tables are not parsed here.
 */
public abstract class LayoutTable extends FontTable4 {
    public LayoutTable(TableNode node, long offset, long length, long checkSum) {
        super(node, offset, length, checkSum);
    }

    public ScriptList getScriptList() {
        throw new UnsupportedOperationException("The OpenType layout tables are not available here");
    }

    public FeatureList getFeatureList() {
        throw new UnsupportedOperationException("The OpenType layout tables are not available here");
    }
}
