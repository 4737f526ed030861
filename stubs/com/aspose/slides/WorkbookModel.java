package com.aspose.slides;

/** Stand-in for the library's WorkbookModel class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class WorkbookModel {
    public Object getDefinedNames() {
        throw new UnsupportedOperationException("WorkbookModel.getDefinedNames is not available here");
    }
    public Object getPartRegistry() {
        throw new UnsupportedOperationException("WorkbookModel.getPartRegistry is not available here");
    }
    public RelationshipCollection getRelationships() {
        throw new UnsupportedOperationException("WorkbookModel.getRelationships is not available here");
    }
    public java.lang.Iterable<SheetModel> getSheets() {
        throw new UnsupportedOperationException("WorkbookModel.getSheets is not available here");
    }
}
