/*
 * Reads one XML element into memory and writes it back: parseAttributes takes its r attribute into
 * relId, parseContent builds a CellSmartTag for each cellSmartTag child in document order, and
 * writeTo emits the element again with r and those children. items is only ever created in reset,
 * so parseContent and writeTo rely on reset having run first. One NameTable serves both lookups,
 * index 0 for the child name and index 1 for the attribute.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellSmartTags2 extends XmlElementBase {
    private String relId;
    private List<CellSmartTag> items;
    private CellSmartTag.AddDelegate addDelegate;
    private CellSmartTag.AppendDelegate appendDelegate;

    public CellSmartTags2() {
        initialize();
    }

    @Override
    protected void reset() {
        items = new List<CellSmartTag>();
    }

    public CellSmartTags2(XmlReader rdr) {
        parseElement(rdr);
    }

    /**
     * Shared table: index 0 matches child element names in parseContent and index 1 matches the
     * attribute in parseAttributes, so reordering the names changes both switches.
     */
    private static final NameTable attrNames = new NameTable("cellSmartTag", "r");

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
            // Any child other than cellSmartTag falls through to skipElement, so unknown content
            // is dropped and not written back.
            switch (attrNames.indexOf(rdr.getName())) {
                case 0: {
                    // The CellSmartTag constructor consumes the child from the reader; continue
                    // then reads the next node normally because nothing was skipped.
                    CellSmartTag item = new CellSmartTag(rdr);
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
        // relId is written as stored, with no check; children always get prefix "ssml", whatever
        // pfx the element itself used.
        wrt.writeAttributeString("r", relId);
        List.Enumerator<CellSmartTag> enumerator = items.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("ssml", wrt, "cellSmartTag");
            }
        } finally {
            // finally releases the enumerator even if a child's writeTo throws.
            enumerator.dispose();
        }
        wrt.writeEndElement();
    }

    private void parseAttributes(XmlReader rdr) {
        while (rdr.moveToNextAttribute()) {
            // Namespace declarations are passed over so they are never taken as the r attribute.
            if ("xmlns".equals(rdr.getAttributePrefix())) {
                continue;
            }
            boolean parsed = false;
            switch (attrNames.indexOf(rdr.getAttributeLocalName())) {
                case 1: {
                    relId = rdr.getAttributeValue();
                    parsed = true;
                    break;
                }
            }
            if (!parsed) {
                // When the local name does not match, the lookup is retried with the name
                // readQualifiedName returns, so r can match under either form.
                switch (attrNames.indexOf(readQualifiedName(rdr))) {
                    case 1: {
                        relId = rdr.getAttributeValue();
                        break;
                    }
                }
            }
        }
        // Returns the reader from the last attribute to the element node, so parseContent's
        // isEmptyElement check and child reads start from the element.
        rdr.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Both delegates here only supply fixed identifier strings through getDelegateId.
        addDelegate = new CellSmartTag.AddDelegate() {
            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellSmartTagsElementData.AddCellSmartTagInternal()"; }
        };
        appendDelegate = new CellSmartTag.AppendDelegate() {
            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellSmartTagsElementData.AppendCellSmartTagInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellSmartTagElementData)"; }
        };
    }

    public abstract static class AddDelegate extends Delegate {
    }

    public abstract static class AppendDelegate extends Delegate {
    }
}
