package com.aspose.slides.internal.odf;

/** Stand-in for the library's base class DataSourceBase of element classes (not in the tree): written from its subclasses. */
public abstract class DataSourceBase extends XmlElementBase {

    public int getDataKind() {
        return 0;
    }

    public abstract String getFormula();

    public ExtensibleElementData getSourceData() {
        return null;
    }

    /** NumDataSource overrides this name, AxisDataSource overrides getDataKind: one member under two names. */
    public int getDataSourceType() {
        return getDataKind();
    }

    public ExtensibleElementData getExtLst() {
        return null;
    }
}
