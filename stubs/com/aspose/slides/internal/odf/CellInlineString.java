package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's CellInlineString element (not in the tree): kept and written back as read (see AnyElementData). */
public class CellInlineString extends AnyElementData {
    public CellInlineString() {
    }

    public CellInlineString(XmlReader reader) {
        super(reader);
    }

    public abstract static class InlineStringSetter extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class InlineStringAdder extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class AppendInlineStringDelegate extends com.aspose.slides.ms.System.Delegate {
        public abstract void apply(CellInlineString x);
    }
}
