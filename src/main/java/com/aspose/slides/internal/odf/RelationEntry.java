/*
 * Reads and writes one element that holds up to four attributes: an integer v:ext value and three
 * strings under idsrc, iddest and idcntr. parseContent passes the attributes to readAttributes,
 * which looks up each name in ATTRIBUTE_NAMES and stores the value through a setter. It then skips
 * every child element until it reaches the closing node with the element's own local name. writeTo
 * writes the same attributes back in a fixed order and leaves out an ext of 0 and any null string,
 * so those values stand for an absent attribute.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Represents the relation entry element.
 */
public class RelationEntry extends XmlElementBase {
    /// <summary>
    /// Represents setter delegate for <see cref="RelationEntry" />.
    /// </summary>
    public static abstract class Setter extends Delegate {
    }

    /// <summary>
    /// Represents factory method for <see cref="RelationEntry" />.
    /// </summary>
    public static abstract class Factory extends Delegate {
        /// <summary>
        /// Creates new instance of <see cref="RelationEntry" />.
        /// </summary>
        /// <returns>New object.</returns>
        public abstract com.aspose.slides.internal.odf.RelationEntry create();
    }

    /**
     * The switch cases in readAttributes depend on this order: 0 is v:ext, 1 is idsrc, 2 is iddest
     * and 3 is idcntr. Reordering the array without changing the cases would store values in the
     * wrong fields.
     */
    private static final NameTable ATTRIBUTE_NAMES = new NameTable(new String[]{"v:ext", "idsrc", "iddest", "idcntr"});

    private String centerId;

    private String destId;

    private int ext;

    private String srcId;

    /// <summary>
    /// Creates <see cref="RelationEntry" /> instance.
    /// </summary>
    public RelationEntry() {
        initialize();
    }

    @Override
    protected void reset() {
        // Only ext is cleared here; the three identifier strings keep whatever they held.
        this.ext = 0;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public RelationEntry(XmlReader reader) {
        parseElement(reader);
    }

    public final String getDestId() {
        return this.destId;
    }

    public final String getSrcId() {
        return this.srcId;
    }

    public final void setCenterId(String value) {
        this.centerId = value;
    }

    public final void setDestId(String value) {
        this.destId = value;
    }

    public final void setExt(int value) {
        this.ext = value;
    }

    public final void setSrcId(String value) {
        this.srcId = value;
    }

    @Override
    public void writeTo(String parentPrefix, XmlWriter writer, String elementPrefix) {
        writer.writeStartElement(parentPrefix, elementPrefix, null);
        // An ext that parsed to 0 is not written, so a round trip drops that attribute.
        if (this.ext != 0)
            writer.writeAttributeString("v:ext", ExtValueConverter.format(this.ext));
        if (this.srcId != null)
            writer.writeAttributeString("idsrc", this.srcId);
        if (this.destId != null)
            writer.writeAttributeString("iddest", this.destId);
        if (this.centerId != null)
            writer.writeAttributeString("idcntr", this.centerId);
        writer.writeEndElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String name = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no children and no end node, so reading further would move
        // past this element.
        if (reader.isEmptyElement()) {
            return;
        }
        // A node whose type is not 1 jumps back here, and the new for loop starts with skipped
        // false, so it calls read again. The method returns once read fails or the reader reaches
        // a type 15 node with this element's local name.
        nextNode:
        while (true) {
            // After a skip the reader already stands on the next node and is only read again once the input has ended.
            for (boolean skipped = false; (skipped && !reader.isEof() || reader.read())
                    && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), name)); skipped = true) {
                if (reader.getNodeType() != 1) {
                    continue nextNode;
                }
                // The lookup result is discarded, so every child element is skipped whatever its
                // name.
                ATTRIBUTE_NAMES.indexOf(reader.getLocalName());
                reader.skip();
            }
            return;
        }
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Attributes with the xmlns prefix declare namespaces and hold no data for this
            // element.
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            int attr = ATTRIBUTE_NAMES.indexOf(reader.getName());
            boolean parsed = true;
            switch (attr) {
                case 0:
                    setExt(ExtValueConverter.parse(reader.getValue()));
                    break;
                case 1:
                    setSrcId(reader.getValue());
                    break;
                case 2:
                    setDestId(reader.getValue());
                    break;
                case 3:
                    setCenterId(reader.getValue());
                    break;
                default:
                    parsed = false;
                    break;
            }
            // When the raw name is not in the table, the name from readQualifiedName is tried
            // next. An attribute that matches neither is ignored without error.
            if (!parsed)
                switch (ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader))) {
                    case 0:
                        setExt(ExtValueConverter.parse(reader.getValue()));
                        break;
                    case 1:
                        setSrcId(reader.getValue());
                        break;
                    case 2:
                        setDestId(reader.getValue());
                        break;
                    case 3:
                        setCenterId(reader.getValue());
                        break;
                }
        }
        // Moves the reader from the last attribute back to the element node, which isEmptyElement
        // in parseContent depends on.
        reader.moveToElement();
    }
}
