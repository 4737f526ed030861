package com.aspose.slides;

/**
 * Stand-in for the library's interface IWorkbookContext (not in the tree): the members its implementers (WorkbookAdapter) override.
 */
interface IWorkbookContext {
    ResourceRegistry2 getNameCollection();
    ISheetCollection getSheetCollection();
    CalcContext getSheetContext(String a0);
    boolean isRecalculateEnabled();
    void setRecalculate(boolean a0);
    default WorkbookDateSettings getDateSettings() { throw new UnsupportedOperationException("IWorkbookContext.getDateSettings is not available here"); }
    default Object getEvaluator() { throw new UnsupportedOperationException("IWorkbookContext.getEvaluator is not available here"); }
    default Object getSheetIndex() { throw new UnsupportedOperationException("IWorkbookContext.getSheetIndex is not available here"); }
}
