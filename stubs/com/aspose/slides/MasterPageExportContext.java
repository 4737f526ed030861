package com.aspose.slides;

import com.aspose.slides.internal.odf.DocumentStyles;
import com.aspose.slides.internal.odf.HandoutPage;

/** Stand-in for the library's MasterPageExportContext class (not in the tree): written from its callers in
 *  com.aspose.slides. The ODP styles writer makes it with its serialization context and the document styles being
 *  written, and the master and handout master writers take it; it hands out that serialization context. Numbering and
 *  naming the master pages and making their page styles is not available here. */
public class MasterPageExportContext {
    private final OdpSerializationContext exportContext;
    private final DocumentStyles documentStyles;

    public MasterPageExportContext(OdpSerializationContext exportContext, DocumentStyles documentStyles) {
        this.exportContext = exportContext;
        this.documentStyles = documentStyles;
    }

    public com.aspose.slides.internal.odf.StyleElement createPageStyle() {
        throw new UnsupportedOperationException("MasterPageExportContext.createPageStyle is not available here");
    }
    public OdpSerializationContext getExportContext() {
        return exportContext;
    }
    public Object getMasterNumber() {
        throw new UnsupportedOperationException("MasterPageExportContext.getMasterNumber is not available here");
    }
    public Object getPageLayoutName() {
        throw new UnsupportedOperationException("MasterPageExportContext.getPageLayoutName is not available here");
    }
    public HandoutPage getPage() {
        throw new UnsupportedOperationException("MasterPageExportContext.getPage is not available here");
    }
    public Object getPageName() {
        throw new UnsupportedOperationException("MasterPageExportContext.getPageName is not available here");
    }
}
