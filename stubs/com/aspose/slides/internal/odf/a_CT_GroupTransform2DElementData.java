package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's a_CT_GroupTransform2DElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class a_CT_GroupTransform2DElementData extends AnyElementData {
    public a_CT_GroupTransform2DElementData() {
    }

    public a_CT_GroupTransform2DElementData(XmlReader reader) {
        super(reader);
    }
}
