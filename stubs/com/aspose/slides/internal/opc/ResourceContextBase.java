package com.aspose.slides.internal.opc;

/** Stand-in for the library's ResourceContextBase class (not in the tree): written from its callers and implementers in com.aspose.slides (they name it in internal.opc);
 *  work that is not plain data says it is not available here. */
public class ResourceContextBase {
    private RelationshipCollection relationships;
    public RelationshipCollection getRelationships() {
        return this.relationships;
    }
    public void setRelationships(RelationshipCollection p0) {
        this.relationships = p0;
    }
}
