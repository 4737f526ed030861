package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's RowElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class RowElement extends AnyElementData {
    public RowElement() {
    }

    public RowElement(XmlReader reader) {
        super(reader);
    }

    public void setHidden(boolean value) {
        setAttributeValue("hidden", (value ? "1" : "0"));
    }

    public void setIndex(long value) {
        setAttributeValue("index", Long.toString(value));
    }

    /** The row number (attribute r; setIndex writes index), 0 when absent. */ public long getRowNumber() { String v = attributeValue("r"); if (v == null) v = attributeValue("index"); return v == null ? 0L : Long.parseLong(v.trim()); }

    /** The hidden attribute (1 or true). */ public boolean isHidden() { String v = attributeValue("hidden"); return "1".equals(v) || "true".equalsIgnoreCase(v); }

    /** Adds a c child (the row's cell factory, typed as CellElement gives it; getCells reads the cells back). */
    public CellElement.CellElementFactory getAddCellDelegate() {
        return new CellElement.CellElementFactory() {
            @Override
            public CellElement create() {
                CellElement cell = new CellElement();
                appendChild("", new NamedValue("c", cell));
                return cell;
            }
        };
    }

    /** The row's cells (its c children), in document order. */
    public CellElement[] getCells() {
        return typedChildren("c", CellElement.class);
    }
}
