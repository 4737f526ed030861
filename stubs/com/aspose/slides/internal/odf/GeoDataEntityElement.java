package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's GeoDataEntityElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class GeoDataEntityElement extends AnyElementData {
    public GeoDataEntityElement() {
    }

    public GeoDataEntityElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class GeoDataEntityFactory extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class GeoDataEntitySetter extends com.aspose.slides.ms.System.Delegate {
    }
}
