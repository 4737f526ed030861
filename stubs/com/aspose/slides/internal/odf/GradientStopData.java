package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's GradientStopData element (not in the tree): kept and written back as read (see AnyElementData). */
public class GradientStopData extends AnyElementData {
    public GradientStopData() {
    }

    public GradientStopData(XmlReader reader) {
        super(reader);
    }

    public abstract static class GradientStopFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract GradientStopData create();
    }

    public abstract static class GradientStopSetter extends com.aspose.slides.ms.System.Delegate {
    }
}
