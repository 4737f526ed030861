package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's FilterElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class FilterElement extends AnyElementData {
    public FilterElement() {
    }

    public FilterElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class AddFilterHandler extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class SetFilterHandler extends com.aspose.slides.ms.System.Delegate {
    }
}
