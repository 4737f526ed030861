package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ConnectionResource element (not in the tree): kept and written back as read (see AnyElementData). */
public class ConnectionResource extends AnyElementData {
    public ConnectionResource() {
    }

    public ConnectionResource(XmlReader reader) {
        super(reader);
    }

    public abstract static class AddConnectionResourceDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class SetConnectionResourceDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
