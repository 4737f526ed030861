package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's XmlFragment element (not in the tree): kept and written back as read (see AnyElementData). */
public class XmlFragment extends AnyElementData {
    public XmlFragment() {
    }

    public XmlFragment(XmlReader reader) {
        super(reader);
    }

    public abstract static class XmlFragmentSetter extends com.aspose.slides.ms.System.Delegate {
    }
}
