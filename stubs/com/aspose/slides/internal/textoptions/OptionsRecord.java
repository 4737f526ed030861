package com.aspose.slides.internal.textoptions;

import com.aspose.slides.internal.records.PathRecordList;

/** Stand-in for the OptionsRecord type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class OptionsRecord extends com.aspose.slides.internal.textengine.LayoutOptions {
    public Object getChildRecords() {
        throw new UnsupportedOperationException("OptionsRecord.getChildRecords is not available here");
    }
    public boolean getPropertyTable() {
        throw new UnsupportedOperationException("OptionsRecord.getPropertyTable is not available here");
    }
    public PathRecordList getRecords() {
        throw new UnsupportedOperationException("OptionsRecord.getRecords is not available here");
    }
    public int getShapeType() {
        throw new UnsupportedOperationException("OptionsRecord.getShapeType is not available here");
    }
}
