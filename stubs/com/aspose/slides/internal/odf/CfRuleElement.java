package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's CfRuleElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class CfRuleElement extends AnyElementData {
    public CfRuleElement() {
    }

    public CfRuleElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class AddRuleDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class AppendRuleDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
