package com.aspose.slides;

import com.aspose.slides.internal.records.TextStyleContainer;

/** Stand-in for the library's ObjectTable class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ObjectTable {
    public AnimationInfo getAnimationInfo() {
        throw new UnsupportedOperationException("ObjectTable.getAnimationInfo is not available here");
    }
    public Object getChildren() {
        throw new UnsupportedOperationException("ObjectTable.getChildren is not available here");
    }
    public Object getData() {
        throw new UnsupportedOperationException("ObjectTable.getData is not available here");
    }
    public ShapeProperties getShapeProperties() {
        throw new UnsupportedOperationException("ObjectTable.getShapeProperties is not available here");
    }
    public TextStyleContainer getStyleContainer() {
        throw new UnsupportedOperationException("ObjectTable.getStyleContainer is not available here");
    }
    public TextRecordGroup getTextRecordGroup() {
        throw new UnsupportedOperationException("ObjectTable.getTextRecordGroup is not available here");
    }
}
