package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's MasterPageData element (not in the tree): kept and written back as read (see AnyElementData). */
public class MasterPageData extends AnyElementData {
    public MasterPageData() {
    }

    public MasterPageData(XmlReader reader) {
        super(reader);
    }

    // The members the root package's former MasterPageData stand-in carried: the style:name, draw:style-name and
    // style:page-layout-name attributes, and the presentation:notes child.
    public String getName() {
        return getAttribute("name");
    }
    public void setName(String value) {
        setAttribute("name", value);
    }
    public String getStyleName() {
        return getAttribute("style-name");
    }
    public void setStyleName(String value) {
        setAttribute("style-name", value);
    }
    public String getPageLayoutName() {
        return getAttribute("page-layout-name");
    }
    public void setPageLayoutName(Object value) {
        setAttribute("page-layout-name", value == null ? null : value.toString());
    }
    public MasterPageData getNotesLayout() {
        return typedChild("notes", MasterPageData.class);
    }
    /** The factory that adds a named child (a shape's element) to the master page. */
    public NamedValue.NamedValueFactory getChildren() {
        throw new UnsupportedOperationException("MasterPageData.getChildren is not available here");
    }
    public java.lang.Iterable<NamedValue> getElements() {
        throw new UnsupportedOperationException("MasterPageData.getElements is not available here");
    }
}
