/*
 * Reads an XML element whose cellWatch children each become a CellWatch, kept in document order,
 * and writes the element back with those children. The element's own attributes are not read and
 * none are written. reset creates the list that parseContent fills and writeTo walks; the
 * delegates built in initDelegates only return fixed identifier strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellWatches extends XmlElementBase {
    public CellWatches() {
        initialize();
    }

    @Override
    protected void reset() {
        // items is only created here; parseContent and writeTo rely on it being non-null.
        items = new List<CellWatch>();
    }

    public CellWatches(XmlReader rdr) {
        parseElement(rdr);
    }

    private List<CellWatch> items;
    private CellWatch.AppendDelegate appendDelegate;
    private CellWatch.AddDelegate addDelegate;

    /**
     * One name only, used to match child elements in parseContent.
     */
    private static final NameTable attrNames = new NameTable("cellWatch");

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
                    // The CellWatch constructor consumes the child including its r attribute.
                    CellWatch item = new CellWatch(rdr);
                    items.addItem(item);
                    continue;
                }
            }
            // Non-cellWatch children are skipped; the skipped flag stops the loop from reading
            // past the node skipElement left the reader on.
            rdr.skipElement();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String pfx, XmlWriter wrt, String nmLoc) {
        wrt.writeStartElement(pfx, nmLoc, null);
        List.Enumerator<CellWatch> enumerator = items.iterator();
        try {
            while (enumerator.hasNext()) {
                // Every child is written with prefix "ssml" and local name cellWatch, whatever pfx
                // and nmLoc this element used.
                enumerator.next().writeTo("ssml", wrt, "cellWatch");
            }
        } finally {
            // finally releases the enumerator even if a child's writeTo throws.
            enumerator.dispose();
        }
        wrt.writeEndElement();
    }

    /**
     * Never moves to an attribute, so the reader stays on the element for parseContent's
     * isEmptyElement check.
     */
    private void parseAttributes(XmlReader rdr) {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        addDelegate = new CellWatch.AddDelegate() {
            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellWatchesElementData.AddCellWatchInternal()"; }
        };
        appendDelegate = new CellWatch.AppendDelegate() {
            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellWatchesElementData.AppendCellWatchInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellWatchElementData)"; }
        };
    }

    public abstract static class AddDelegate extends Delegate {
    }

    public abstract static class AppendDelegate extends Delegate {
        /**
         * Implementations receive the CellWatches instance to act on.
         */
        public abstract void append(CellWatches instance);
    }
}
