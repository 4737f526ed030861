/*
 * Keeps an ordered list of number-format entries and an optional count, read from one XML element
 * and written back to it. parseContent reads the count attribute, then builds a NumFmt for each
 * child named "numFmt" and skips all other children. writeTo reverses this: it writes count only
 * when set and writes each entry as an "ssml:numFmt" child. Entries can also be added through the
 * creator returned by getAddNumFmtDelegate, which appends an empty NumFmt and hands it back for
 * the caller to fill. The list and the count marker come from reset, and the other methods rely on
 * them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class NumFmts extends XmlElementBase {
    /**
     * Index 0 is the child element name and index 1 is the count attribute.
     */
    private static final com.aspose.slides.internal.util.NameTable numFmtAttrs = new com.aspose.slides.internal.util.NameTable(
            new String[]{"numFmt", "count"});

    /**
     * Count as an unsigned 32-bit value in a long; 0xffffffffL means not set.
     */
    private long count;
    /**
     * Stores the value unmasked. writeTo compares only the low 32 bits with the unset marker, so a
     * value such as 0x1ffffffffL also counts as unset.
     */
    public final void setCount(long value) {
        count = value;
    }

    private com.aspose.slides.Collections.Generic.List<NumFmt> numFmts;
    public final NumFmt[] getNumFmts() {
        return numFmts.toArray(new NumFmt[0]);
    }

    private NumFmt.NumFmtCreator addNumFmtDelegate;
    /**
     * Exposes the creator so outside code can add entries without reaching the list directly.
     */
    public final NumFmt.NumFmtCreator getAddNumFmtDelegate() {
        return addNumFmtDelegate;
    }
    private NumFmt.NumFmtAppender appendNumFmtDelegate;

    public NumFmts() {
        initialize();
    }

    public NumFmts(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void initDelegates() {

        // create() calls addNumFmt, so each call adds one empty NumFmt to this instance's list.
        addNumFmtDelegate = new NumFmt.NumFmtCreator() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_NumFmtsElementData.AddNumFmtInternal()";
            }

            @Override
            public NumFmt create() {
                return addNumFmt();
            }
        };
        appendNumFmtDelegate = new NumFmt.NumFmtAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_NumFmtsElementData.AppendNumFmtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_NumFmtElementData)";
            }
        }
        ;
    }

    @Override
    protected void reset() {
        // Sets count to the unset marker and starts an empty list, which parseContent and
        // addNumFmt append to.
        this.count = 0xffffffffL;
        this.numFmts = new com.aspose.slides.Collections.Generic.List<NumFmt>();
    }

    @Override
    protected void onInitialized() {
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean b = false;
            // Tries the local name first and falls back to the qualified name.
            switch (numFmtAttrs.indexOf(reader.getLocalName())) {
                case 1: {
                    b = true;
                    this.count = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                    break;
                }
            }
            if (!b) {
                switch (numFmtAttrs.indexOf(readQualifiedName(reader))) {
                    case 1: {
                        this.count = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                        break;
                    }
                }
            }
        }
        // Returns the reader to the element, so the checks in parseContent see the element and not
        // an attribute.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String startElementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // reads child nodes until the matching end element (node type 15); child elements are node type 1
        outer:
        while (true) {
            for (boolean first = false; ((first && !reader.moveToNextElement()) || reader.hasMore())
                    && (reader.getNodeType() != 15
                    || !com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), startElementName)); first = true) {
                if (reader.getNodeType() != 1) {
                    continue outer;
                }
                switch (numFmtAttrs.indexOf(reader.getName())) {
                    case 0: {
                        // The NumFmt constructor parses the whole child element from the reader.
                        NumFmt numFmt = new NumFmt(reader);
                        numFmts.addItem(numFmt);
                        continue outer;
                    }
                    default:
                        // Any child other than numFmt is skipped together with its content.
                        reader.skip();
                        break;
                }
            }
            return;
        }
    }

    @Override
    public void writeTo(String nsPrefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String name) {
        writer.writeStartElement(nsPrefix, name, null);

        long count = this.count;
        // Example: after reset, count stays 0xffffffffL and no attribute is written; a parsed
        // count of 3 is written back as count="3".
        if ((count & 0xffffffffL) != 0xffffffffL) {
            writer.writeAttributeString("count", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.format(count));
        }
        List.Enumerator<NumFmt> enumerator = numFmts.iterator();
        try {
            while (enumerator.hasNext()) {
                // Entries are written in list order with the fixed "ssml" prefix.
                enumerator.next().writeTo("ssml", writer, "numFmt");
            }
        } finally {
            // Disposed in finally, so the enumerator is released even when a write fails.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        writer.writeEndElement();
    }

    /**
     * New entries start empty and are appended at the end, after any parsed ones. The caller sets
     * the id and format code on the returned object.
     */
    private NumFmt addNumFmt() {
        NumFmt numFmt = new NumFmt();
        numFmts.addItem(numFmt);
        return numFmt;
    }

    public abstract static class AddNumFmtDelegate extends com.aspose.slides.ms.System.Delegate {
        public abstract NumFmts invoke();
    }

    public abstract static class AppendNumFmtDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
