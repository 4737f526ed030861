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
}
