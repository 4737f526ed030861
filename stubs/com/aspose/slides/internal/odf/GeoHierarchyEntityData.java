package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's GeoHierarchyEntityData element (not in the tree): kept and written back as read (see AnyElementData). */
public class GeoHierarchyEntityData extends AnyElementData {
    public GeoHierarchyEntityData() {
    }

    public GeoHierarchyEntityData(XmlReader reader) {
        super(reader);
    }

    public abstract static class AppendDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class AddDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
