package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's SecondaryNode element (not in the tree): kept and written back as read (see AnyElementData). */
public class SecondaryNode extends AnyElementData {
    public SecondaryNode() {
    }

    public SecondaryNode(XmlReader reader) {
        super(reader);
    }

    public abstract static class SecondaryNodeFactory extends com.aspose.slides.ms.System.Delegate {
    }
}
