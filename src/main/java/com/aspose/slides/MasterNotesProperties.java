/*
 * Keeps two ODF values, a header-footer and extensible element data, on top of BaseSlideSettings,
 * and each getter returns the exact reference its matching setter last stored.
 */
package com.aspose.slides;

/**
 * Plain holder. The setters accept null and do no checks.
 */
class MasterNotesProperties extends BaseSlideSettings {
    public com.aspose.slides.internal.odf.HeaderFooter getHeaderFooter() {
        return headerFooter;
    }

    public com.aspose.slides.internal.odf.ExtensibleElementData getElementData() {
        return elementData;
    }

    public void setHeaderFooter(com.aspose.slides.internal.odf.HeaderFooter headerFooter) {
        this.headerFooter = headerFooter;
    }

    public void setElementData(com.aspose.slides.internal.odf.ExtensibleElementData elementData) {
        this.elementData = elementData;
    }

    /**
     * Both fields stay null until their setters run, since nothing here assigns them at
     * construction.
     */
    private com.aspose.slides.internal.odf.HeaderFooter headerFooter;
    private com.aspose.slides.internal.odf.ExtensibleElementData elementData;
}
