package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's StyleLabel element (not in the tree): kept and written back as read (see AnyElementData). */
public class StyleLabel extends AnyElementData {
    public StyleLabel() {
    }

    public StyleLabel(XmlReader reader) {
        super(reader);
    }

    /** The dgm:style child (line, fill, effect and font references). */ public StyleReferences getStyle() { return typedChild("style", StyleReferences.class); }
}
