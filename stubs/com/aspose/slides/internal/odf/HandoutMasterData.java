package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's HandoutMasterData element (not in the tree): kept and written back as read (see AnyElementData). */
public class HandoutMasterData extends AnyElementData {
    public HandoutMasterData() {
    }

    public HandoutMasterData(XmlReader reader) {
        super(reader);
    }

    // The members the root package's former HandoutMasterData stand-in carried: the style:name attribute, and the
    // shapes as named values and as a shape container.
    public String getName() {
        return getAttribute("name");
    }
    public void setName(Object value) {
        setAttribute("name", value == null ? null : value.toString());
    }
    public java.lang.Iterable<NamedValue> getEntries() {
        throw new UnsupportedOperationException("HandoutMasterData.getEntries is not available here");
    }
    /** Creates a child of the given name (a shape) in the handout master, as PageElementData.getChildren does on a page. */
    public NamedValue.NamedValueFactory getShapeContainer() {
        throw new UnsupportedOperationException("HandoutMasterData.getShapeContainer is not available here");
    }
    /** The style:page-layout-name attribute, from the layout's name. */
    public void setPageLayout(Object value) {
        setAttribute("page-layout-name", value == null ? null : value.toString());
    }
}
