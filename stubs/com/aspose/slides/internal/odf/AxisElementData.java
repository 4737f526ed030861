package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's AxisElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class AxisElementData extends AnyElementData {
    public AxisElementData() {
    }

    public AxisElementData(XmlReader reader) {
        super(reader);
    }

    public abstract static class AddAxisDelegate extends com.aspose.slides.ms.System.Delegate {
        public abstract AxisElementData get();
    }

    public abstract static class AppendAxisDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
