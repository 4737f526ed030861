package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's AutoFilter element (not in the tree): kept and written back as read (see AnyElementData). */
public class AutoFilter extends AnyElementData {
    public AutoFilter() {
    }

    public AutoFilter(XmlReader reader) {
        super(reader);
    }

    public abstract static class AutoFilterHandler extends com.aspose.slides.ms.System.Delegate {
        public abstract void apply(AutoFilter obj);
        public final void set(AutoFilter p) { apply(p); }
    }

    public abstract static class AutoFilterFactory extends com.aspose.slides.ms.System.Delegate {
    }
}
