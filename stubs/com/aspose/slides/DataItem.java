package com.aspose.slides;

/** Stand-in for the library's DataItem class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class DataItem {
    public int getDepth() {
        throw new UnsupportedOperationException("DataItem.getDepth is not available here");
    }
    public String getId() {
        throw new UnsupportedOperationException("DataItem.getId is not available here");
    }
    public int getKind() {
        throw new UnsupportedOperationException("DataItem.getKind is not available here");
    }
    public SourceItem getLastChild() {
        throw new UnsupportedOperationException("DataItem.getLastChild is not available here");
    }
    public String getModelId() {
        throw new UnsupportedOperationException("DataItem.getModelId is not available here");
    }
    public String getName() {
        throw new UnsupportedOperationException("DataItem.getName is not available here");
    }
    public SmartArtNodeView getNextItem() {
        throw new UnsupportedOperationException("DataItem.getNextItem is not available here");
    }
    public int getNodeKind() {
        throw new UnsupportedOperationException("DataItem.getNodeKind is not available here");
    }
    public AutoShape getNodeShape() {
        throw new UnsupportedOperationException("DataItem.getNodeShape is not available here");
    }
    public SmartArtNodeView getParagraphNode() {
        throw new UnsupportedOperationException("DataItem.getParagraphNode is not available here");
    }
    public PartEntry getParentNode() {
        throw new UnsupportedOperationException("DataItem.getParentNode is not available here");
    }
    public Byte getType() {
        throw new UnsupportedOperationException("DataItem.getType is not available here");
    }
    public boolean matches(boolean p0, int p1) {
        throw new UnsupportedOperationException("DataItem.matches is not available here");
    }
}
