package com.aspose.slides;

import com.aspose.slides.internal.opc.RelationshipCollection;

/** Stand-in for the library's SheetModel class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SheetModel {
    public SheetModel(String p0, byte[] p1, String p2, String p3, RelationshipCollection p4) {
    }
    private String relationshipId;
    public String getContent() {
        throw new UnsupportedOperationException("SheetModel.getContent is not available here");
    }
    public Object getContentLength() {
        throw new UnsupportedOperationException("SheetModel.getContentLength is not available here");
    }
    public String getContentType() {
        throw new UnsupportedOperationException("SheetModel.getContentType is not available here");
    }
    public String getPartUri() {
        throw new UnsupportedOperationException("SheetModel.getPartUri is not available here");
    }
    public String getRelationshipId() {
        return this.relationshipId;
    }
    public RelationshipCollection getRelationships() {
        throw new UnsupportedOperationException("SheetModel.getRelationships is not available here");
    }
    public void setRelationshipId(String p0) {
        this.relationshipId = p0;
    }
}
