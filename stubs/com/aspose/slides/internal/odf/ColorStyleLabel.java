package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ColorStyleLabel element (not in the tree): kept and written back as read (see AnyElementData). */
public class ColorStyleLabel extends AnyElementData {
    public ColorStyleLabel() {
    }

    public ColorStyleLabel(XmlReader reader) {
        super(reader);
    }

    public ColorsElementData getFillColors() {
        return typedChild("fillColors", ColorsElementData.class);
    }

    public ColorsElementData getTextFillColors() {
        return typedChild("textFillColors", ColorsElementData.class);
    }

    /** The dgm:linClrLst child (line colours). */ public ColorsElementData getLineColors() { return typedChild("linClrLst", ColorsElementData.class); }
}
