package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's SplitType element (not in the tree): kept and written back as read (see AnyElementData). */
public class SplitType extends AnyElementData {
    public SplitType() {
    }

    public SplitType(XmlReader reader) {
        super(reader);
    }

    public abstract static class SplitTypeAdder extends com.aspose.slides.ms.System.Delegate {
        public abstract SplitType create();
    }

    public abstract static class SplitTypeSetter extends com.aspose.slides.ms.System.Delegate {
    }
}
