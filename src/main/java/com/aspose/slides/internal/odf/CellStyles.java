/*
 * Reads an XML element with an optional count attribute and cellStyle children, building a
 * CellStyle for each child in document order, and writes count and the children back through an
 * XmlWriter. reset sets count to its unset marker and creates the items list, parseAttributes then
 * fills count when present, parseContent appends children, and writeTo walks the list. The stored
 * count is written as given and does not depend on how many items the list holds.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellStyles extends XmlElementBase {
    public CellStyles() {
        initialize();
    }

    private long count;

    @Override
    protected void reset() {
        // 4294967295 marks a count that is not set
        count = 4294967295L;
        // items is only created here, so parseContent and writeTo rely on reset having run.
        items = new List<CellStyle>();
    }

    public CellStyles(XmlReader rdr) {
        parseElement(rdr);
    }

    private List<CellStyle> items;
    private CellStyle.AddDelegate addDelegate;
    private CellStyle.AppendDelegate appendDelegate;

    /**
     * Index 0 names the child element and index 1 the count attribute.
     */
    private static final NameTable attrNames = new NameTable("cellStyle", "count");

    @Override
    protected void parseContent(XmlReader rdr) {
        String nm = rdr.getName();
        parseAttributes(rdr);
        if (rdr.isEmptyElement()) {
            return;
        }
        // after skipElement the reader already stands on the next node, so it is only read when nothing was skipped
        boolean skipped = false;
        while ((skipped && !rdr.isEof()) || rdr.read()) {
            skipped = false;
            // 15: end tag of this element
            if (rdr.getNodeType() == 15 && StringHelper.equals(rdr.getName(), nm)) {
                break;
            }
            // 1: child element
            if (rdr.getNodeType() != 1) {
                continue;
            }
            // Only cellStyle children are kept; any other child is skipped and not written back.
            switch (attrNames.indexOf(rdr.getName())) {
                case 0: {
                    // The CellStyle constructor parses the whole child, including its attributes
                    // and extLst.
                    CellStyle item = new CellStyle(rdr);
                    items.addItem(item);
                    continue;
                }
            }
            rdr.skipElement();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String pfx, XmlWriter wrt, String nmLoc) {
        wrt.writeStartElement(pfx, nmLoc, null);
        // The low 32 bits are compared with the marker, so a count of 4294967295 from input is
        // treated as unset and omitted.
        if ((count & 4294967295L) != 4294967295L) {
            wrt.writeAttributeString("count", XmlIntegerConverter.format(count));
        }
        List.Enumerator<CellStyle> enumerator = items.iterator();
        try {
            while (enumerator.hasNext()) {
                // Children always use prefix "ssml" and local name cellStyle, whatever pfx and
                // nmLoc this element used.
                enumerator.next().writeTo("ssml", wrt, "cellStyle");
            }
        } finally {
            // Released in finally even if a child's writeTo throws.
            enumerator.dispose();
        }
        wrt.writeEndElement();
    }

    private void parseAttributes(XmlReader rdr) {
        while (rdr.moveToNextAttribute()) {
            if ("xmlns".equals(rdr.getAttributePrefix())) {
                continue;
            }
            boolean parsed = false;
            switch (attrNames.indexOf(rdr.getAttributeLocalName())) {
                case 1: {
                    // parseUnsigned's result is masked to 32 bits, e.g. 4294967297 is stored as 1.
                    count = (XmlIntegerConverter.parseUnsigned(rdr.getAttributeValue()) & 4294967295L);
                    parsed = true;
                    break;
                }
            }
            if (!parsed) {
                switch (attrNames.indexOf(readQualifiedName(rdr))) {
                    case 1: {
                        count = (XmlIntegerConverter.parseUnsigned(rdr.getAttributeValue()) & 4294967295L);
                        break;
                    }
                }
            }
        }
        // Back to the element node so the isEmptyElement check in parseContent refers to the
        // element.
        rdr.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Both delegates only supply fixed identifier strings through getDelegateId.
        addDelegate = new CellStyle.AddDelegate() {
            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellStylesElementData.AddCellStyleInternal()"; }
        };
        appendDelegate = new CellStyle.AppendDelegate() {
            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellStylesElementData.AppendCellStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellStyleElementData)"; }
        };
    }

    public abstract static class AddDelegate extends Delegate {
    }

    public abstract static class AppendDelegate extends Delegate {
        public abstract void append(CellStyles instance);
    }
}
