package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's StylesheetElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class StylesheetElement extends AnyElementData {
    public StylesheetElement() {
    }

    public StylesheetElement(XmlReader reader) {
        super(reader);
    }

    public CellXfsElement getCellFormats() {
        return typedChild("cellXfs", CellXfsElement.class);
    }

    public CellStyleXfs getCellStyleXfs() {
        return typedChild("cellStyleXfs", CellStyleXfs.class);
    }

    public NumFmts getNumberFormats() {
        return typedChild("numFmts", NumFmts.class);
    }
}
