package com.aspose.slides;

/** Stand-in for the library's IWorkbookContext interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IWorkbookContext {
    default Object getDateSettings() { throw new UnsupportedOperationException("IWorkbookContext.getDateSettings is not available here"); }
    ResourceRegistry2 getNameCollection();
    Object getSheetCollection();
    CalcContext getSheetContext(String p0);
    boolean isRecalculateEnabled();
    void setRecalculate(boolean p0);
}
