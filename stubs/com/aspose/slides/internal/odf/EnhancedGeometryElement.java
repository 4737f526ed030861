package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's EnhancedGeometryElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class EnhancedGeometryElement extends AnyElementData {
    public EnhancedGeometryElement() {
    }

    public EnhancedGeometryElement(XmlReader reader) {
        super(reader);
    }

    public void setAdjustValues(String value) {
        setAttributeValue("adjustValues", value);
    }

    public abstract static class Factory extends com.aspose.slides.ms.System.Delegate {
        public abstract EnhancedGeometryElement create();
    }

    public abstract static class Setter extends com.aspose.slides.ms.System.Delegate {
        public abstract void set(EnhancedGeometryElement enhancedGeometry);
    }
}
