package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's RegressionCurveElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class RegressionCurveElement extends AnyElementData {
    public RegressionCurveElement() {
    }

    public RegressionCurveElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class AdderDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class SetterDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
