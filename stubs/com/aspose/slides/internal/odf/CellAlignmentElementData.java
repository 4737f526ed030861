package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's CellAlignmentElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class CellAlignmentElementData extends AnyElementData {
    public CellAlignmentElementData() {
    }

    public CellAlignmentElementData(XmlReader reader) {
        super(reader);
    }

    public abstract static class AlignmentAdder extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class AlignmentSetter extends com.aspose.slides.ms.System.Delegate {
        public abstract void apply(CellAlignmentElementData value);
        public final void setFormatData(CellAlignmentElementData p) { apply(p); }
    }
}
