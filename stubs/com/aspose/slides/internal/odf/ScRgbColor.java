package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ScRgbColor element (not in the tree): kept and written back as read (see AnyElementData). */
public class ScRgbColor extends AnyElementData {
    public ScRgbColor() {
    }

    public ScRgbColor(XmlReader reader) {
        super(reader);
    }
}
