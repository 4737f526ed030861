package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's HandoutPage element (not in the tree): kept and written back as read (see AnyElementData). */
public class HandoutPage extends AnyElementData {
    public HandoutPage() {
    }

    public HandoutPage(XmlReader reader) {
        super(reader);
    }

    /** The page's layout, as HandoutMasterExporter hands it to the handout master. */
    public Object getPageLayout() {
        throw new UnsupportedOperationException("HandoutPage.getPageLayout is not available here");
    }
}
