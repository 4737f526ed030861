package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's CT_PictureLockingElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class CT_PictureLockingElementData extends AnyElementData {
    public CT_PictureLockingElementData() {
    }

    public CT_PictureLockingElementData(XmlReader reader) {
        super(reader);
    }

    /** The noChangeAspect attribute, written as 1 or 0. */
    public void setNoChangeAspect(boolean value) {
        setAttributeValue("noChangeAspect", value ? "1" : "0");
    }

    public abstract static class ExtLstFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract CT_PictureLockingElementData create();
    }

    public abstract static class ExtLstSetter extends com.aspose.slides.ms.System.Delegate {
    }
}
