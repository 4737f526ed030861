package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's GeoLocationElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class GeoLocationElement extends AnyElementData {
    public GeoLocationElement() {
    }

    public GeoLocationElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class GeoLocationElementFactory extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class GeoLocationElementSetter extends com.aspose.slides.ms.System.Delegate {
    }
}
