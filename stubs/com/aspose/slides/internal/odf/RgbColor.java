package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's RgbColor element (not in the tree): kept and written back as read (see AnyElementData). */
public class RgbColor extends AnyElementData {
    public RgbColor() {
    }

    public RgbColor(XmlReader reader) {
        super(reader);
    }

    public abstract static class AppendRgbColorDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class AddRgbColorDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
