package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's VariantElement element (not in the tree): the vt:variant element, kept and written back
 *  as read (see AnyElementData). */
public class VariantElement extends AnyElementData {
    public VariantElement() {
    }

    public VariantElement(XmlReader reader) {
        super(reader);
    }

    /** Adds the variant's value element (lpstr, i4, ...) after the others; it holds the returned pair's value when
     *  written. */
    public NamedValue.NamedValueFactory getProperties() {
        return VectorElement.valueFactory(this);
    }
}
