package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's EffectExtentElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class EffectExtentElementData extends AnyElementData {
    public EffectExtentElementData() {
    }

    public EffectExtentElementData(XmlReader reader) {
        super(reader);
    }

    public abstract static class AddEffectExtentDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class SetEffectExtentDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
