package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's GeoDataPointToEntityElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class GeoDataPointToEntityElement extends AnyElementData {
    public GeoDataPointToEntityElement() {
    }

    public GeoDataPointToEntityElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class GeoDataPointFactory extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class GeoDataPointSetter extends com.aspose.slides.ms.System.Delegate {
    }
}
