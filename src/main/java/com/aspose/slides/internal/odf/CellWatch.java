/*
 * Reads an XML element carrying an r attribute and writes it back with that attribute and no
 * children. parseAttributes stores r in relId, parseContent skips every child element because its
 * switch has no cases, and writeTo emits the start tag, r and the end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellWatch extends XmlElementBase {
    public CellWatch() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    public CellWatch(XmlReader rdr) {
        parseElement(rdr);
    }

    private String relId;

    /**
     * The table holds only the attribute name r at index 0; parseContent looks up child names in
     * it too, but no case handles a child, so even a child named r is skipped.
     */
    private static final NameTable attrNames = new NameTable("r");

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
            // No case matches, so every child element reaches skipElement and is dropped.
            switch (attrNames.indexOf(rdr.getName())) {
            }
            rdr.skipElement();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String pfx, XmlWriter wrt, String nmLoc) {
        wrt.writeStartElement(pfx, nmLoc, null);
        // relId is written as stored, whether or not r was present on input.
        wrt.writeAttributeString("r", relId);
        wrt.writeEndElement();
    }

    private void parseAttributes(XmlReader rdr) {
        while (rdr.moveToNextAttribute()) {
            if ("xmlns".equals(rdr.getAttributePrefix())) {
                continue;
            }
            boolean parsed = false;
            switch (attrNames.indexOf(rdr.getAttributeLocalName())) {
                case 0: {
                    relId = rdr.getAttributeValue();
                    parsed = true;
                    break;
                }
            }
            if (!parsed) {
                // Fallback lookup with the name from readQualifiedName when the local name was not
                // r.
                switch (attrNames.indexOf(readQualifiedName(rdr))) {
                    case 0: {
                        relId = rdr.getAttributeValue();
                        break;
                    }
                }
            }
        }
        // Returns to the element node so the isEmptyElement check in parseContent is made on the
        // element.
        rdr.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    /**
     * CellWatches declares its delegates with these nested types.
     */
    public abstract static class AddDelegate extends Delegate {
    }

    public abstract static class AppendDelegate extends Delegate {
    }
}
