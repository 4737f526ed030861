package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's SignatureInfoV1Element element (not in the tree): kept and written back as read (see AnyElementData). */
public class SignatureInfoV1Element extends AnyElementData {
    public SignatureInfoV1Element() {
    }

    public SignatureInfoV1Element(XmlReader reader) {
        super(reader);
    }

    public abstract static class SignatureInfoV1Getter extends com.aspose.slides.ms.System.Delegate {
        public abstract SignatureInfoV1Element create();
    }

    public abstract static class SignatureInfoV1Setter extends com.aspose.slides.ms.System.Delegate {
    }
}
