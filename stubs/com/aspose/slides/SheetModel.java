package com.aspose.slides;

import com.aspose.slides.internal.opc.RelationshipCollection;

/** Stand-in for the library's SheetModel class (not in the tree): one part of a workbook package kept by name
 *  (NamedEntryCollection) so that it can be written back: its part name, its bytes, its content type, its relationship
 *  type and its relationships (the getters are named as DrawingTreeBuilder calls them). */
public class SheetModel {
    private final String partUri;
    private final byte[] data;
    private final String contentType;
    private final String relationshipType;
    private final RelationshipCollection relationships;
    private String relationshipId;

    public SheetModel(String p0, byte[] p1, String p2, String p3, RelationshipCollection p4) {
        partUri = p0;
        data = p1;
        contentType = p2;
        relationshipType = p3;
        relationships = p4;
    }
    /** The content type. */
    public String getContent() {
        return contentType;
    }
    /** The relationship type. */
    public String getContentLength() {
        return relationshipType;
    }
    /** The part's bytes. */
    public byte[] getContentType() {
        return data;
    }
    public String getPartUri() {
        return partUri;
    }
    public String getRelationshipId() {
        return this.relationshipId;
    }
    public RelationshipCollection getRelationships() {
        return relationships;
    }
    public void setRelationshipId(String p0) {
        this.relationshipId = p0;
    }
}
