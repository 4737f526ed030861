package com.aspose.slides.internal.font6;

/** Stand-in for the library's SubtableFactoryBase (internal.font6, not in the tree): written from its callers under com/aspose. */
public class SubtableFactoryBase {
    public SubtableFactoryBase() {
    }

    public SubtableFactoryBase(com.aspose.slides.internal.font6.LookupSubtableReader arg0, int arg1) {
        this.lookup = arg0;
        this.context = arg1;
    }

    protected void createSubtables() {
    }

    public com.aspose.slides.internal.font6.SubtableMatcher[] matchers;

    public com.aspose.slides.internal.font6.LookupSubtableReader lookup;

    public int context;
}
