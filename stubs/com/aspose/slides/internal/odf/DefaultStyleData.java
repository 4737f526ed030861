package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DefaultStyleData element (not in the tree): kept and written back as read (see AnyElementData). */
public class DefaultStyleData extends AnyElementData {
    public DefaultStyleData() {
    }

    public DefaultStyleData(XmlReader reader) {
        super(reader);
    }

    /** The style:family attribute as its StyleFamily value (a value table the tree does not hold). */
    public int getFamilyValue() {
        throw new UnsupportedOperationException("DefaultStyleData.getFamilyValue is not available here");
    }
}
