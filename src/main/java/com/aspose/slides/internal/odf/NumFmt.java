/*
 * Represents one number-format entry: a numeric id and a format-code string, both taken from
 * attributes of one XML element. Parsing reads only those two attributes and skips every child
 * element. Writing emits the element with both attributes and no content. The nested delegate
 * types are abstract bases; NumFmts implements the creator to append a new entry to its list.
 */
package com.aspose.slides.internal.odf;

public class NumFmt extends XmlElementBase {
    /**
     * Index 0 is the id attribute and index 1 is the format-code attribute. readAttributes
     * switches on these indexes.
     */
    private static final com.aspose.slides.internal.util.NameTable numFmtAttrs = new com.aspose.slides.internal.util.NameTable(
        new String[] {"numFmtId", "formatCode"});

    /**
     * Unsigned 32-bit id stored in a long, so values above the int range stay positive.
     */
    private long numFmtId;
    public final long getNumFmtId() {
        return numFmtId;
    }
    public final void setNumFmtId(long value) {
        numFmtId = value;
    }

    private String formatCode;
    public final String getFormatCode() {
        return formatCode;
    }
    public final void setFormatCode(String value) {
        formatCode = value;
    }

    public NumFmt() {
        initialize();
    }

    public NumFmt(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void initDelegates() {
    }

    /**
     * Nothing is reset here, so the fields keep the values they already hold.
     */
    @Override
    protected void reset() {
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
            // Matches by local name first. The qualified-name lookup runs only when no local match
            // set b.
            switch (numFmtAttrs.indexOf(reader.getLocalName())) {
                case 0: {
                    b = true;
                    // The mask keeps the id in the range 0 to 4294967295.
                    this.numFmtId = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                    break;
                }
                case 1: {
                    b = true;
                    this.formatCode = reader.getValue();
                    break;
                }
            }
            if (b) {
                continue;
            }
            switch (numFmtAttrs.indexOf(readQualifiedName(reader))) {
                case 0: {
                    this.numFmtId = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                    break;
                }
                case 1: {
                    this.formatCode = reader.getValue();
                    break;
                }
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String startElementName = reader.getName();
        readAttributes(reader);
        // A self-closing element has only attributes and nothing more to read.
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
                // The switch has only a default branch, so every child element is skipped whatever
                // its name.
                switch (numFmtAttrs.indexOf(reader.getName())) {
                    default: {
                        reader.skip();
                        break;
                    }
                }
            }
            return;
        }
    }

    @Override
    public void writeTo(String nsPrefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String name) {
        writer.writeStartElement(nsPrefix, name, null);

        long numFmtId = this.numFmtId;
        // Both attributes are written every time, unlike the count in the list classes. An id that
        // was never set is written as 0.
        writer.writeAttributeString("numFmtId", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.format(numFmtId));
        writer.writeAttributeString("formatCode", formatCode);

        writer.writeEndElement();
    }

    public abstract static class NumFmtCreator extends com.aspose.slides.ms.System.Delegate {
        /**
         * NumFmts implements this to append a fresh entry to its list and return that entry.
         */
        public abstract NumFmt create();
    }

    public abstract static class NumFmtHolder extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class NumFmtAppender extends com.aspose.slides.ms.System.Delegate {
    }
}
