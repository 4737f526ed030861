package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ListLevelPropertiesElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class ListLevelPropertiesElementData extends AnyElementData {
    public ListLevelPropertiesElementData() {
    }

    public ListLevelPropertiesElementData(XmlReader reader) {
        super(reader);
    }

    public abstract static class ListLevelPropertiesFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract ListLevelPropertiesElementData create();
    }

    public abstract static class ListLevelPropertiesSetter extends com.aspose.slides.ms.System.Delegate {
    }
}
