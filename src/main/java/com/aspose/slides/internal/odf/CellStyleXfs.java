/*
 * Reads an XML element with an optional count attribute and xf children, keeping each child as an
 * XfElementData in document order, and writes count and the children back out. Besides parsing,
 * items can grow through the factory returned by getAddDelegate, whose create call adds a blank
 * XfElementData via newXf and hands it back for filling. count is stored apart from the list:
 * parsing and setCount set it, and writeTo writes that stored value rather than the number of
 * items.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellStyleXfs extends XmlElementBase {
    public CellStyleXfs() {
        initialize();
    }

    private long count;

    @Override
    protected void reset() {
        // 4294967295 marks a count that is not set
        count = 4294967295L;
        // items is only created here, so parseContent, newXf and writeTo rely on reset having run.
        items = new List<XfElementData>();
    }

    public CellStyleXfs(XmlReader rdr) {
        parseElement(rdr);
    }

    private List<XfElementData> items;

    /**
     * Index 0 is the child name xf and index 1 the count attribute.
     */
    private static final NameTable attrNames = new NameTable("xf", "count");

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
            switch (attrNames.indexOf(rdr.getName())) {
                case 0: {
                    // The XfElementData constructor consumes the xf element from the reader; any
                    // other child reaches skipElement and is not kept.
                    XfElementData item = new XfElementData(rdr);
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
        // Only the low 32 bits are compared; e.g. setCount(-1) masks to 4294967295, the unset
        // marker, so count is omitted.
        if ((count & 4294967295L) != 4294967295L) {
            wrt.writeAttributeString("count", XmlIntegerConverter.format(count));
        }
        List.Enumerator<XfElementData> enumerator = items.iterator();
        try {
            while (enumerator.hasNext()) {
                // Each item is written with prefix "ssml" and local name xf, whatever pfx and
                // nmLoc this element used.
                enumerator.next().writeTo("ssml", wrt, "xf");
            }
        } finally {
            enumerator.dispose();
        }
        wrt.writeEndElement();
    }

    /**
     * Appends before returning, so the caller fills in an element already placed at the end of the
     * list.
     */
    private XfElementData newXf() {
        XfElementData e = new XfElementData();
        items.addItem(e);
        return e;
    }

    private void parseAttributes(XmlReader rdr) {
        while (rdr.moveToNextAttribute()) {
            if ("xmlns".equals(rdr.getAttributePrefix())) {
                continue;
            }
            boolean parsed = false;
            switch (attrNames.indexOf(rdr.getAttributeLocalName())) {
                case 1: {
                    // Masked to 32 bits; an input count of 4294967295 equals the marker and is not
                    // written back.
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
        rdr.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        addDelegate = new XfElementData.XfElementFactory() {
            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellStyleXfsElementData.AddXfInternal()"; }
            @Override
            public XfElementData create() {
                return newXf();
            }
        };
        appendDelegate = new XfElementData.XfElementSetter() {
            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellStyleXfsElementData.AppendXfInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_XfElementData)"; }
        };
    }

    /**
     * Stores the value unmasked; writeTo masks only for the marker check and formats the stored
     * value.
     */
    public final void setCount(long value) {
        this.count = value;
    }

    private XfElementData.XfElementFactory addDelegate;

    /**
     * Callers obtain the factory here; each create call adds one XfElementData at the end of
     * items.
     */
    public final XfElementData.XfElementFactory getAddDelegate() {
        return addDelegate;
    }

    private XfElementData.XfElementSetter appendDelegate;

    public abstract static class AddDelegate extends Delegate {
    }

    public abstract static class AppendDelegate extends Delegate {
        /**
         * Implementations receive the CellStyleXfs instance to act on.
         */
        public abstract void append(CellStyleXfs instance);
    }
}
