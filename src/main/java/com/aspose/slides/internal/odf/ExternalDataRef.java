/*
 * Reads and writes an element that carries a relationship id in r:id and an optional autoUpdate
 * flag, with no child content kept. readAttributes fills relId and autoUpdate, parseContent then
 * skips any child elements, and writeTo emits the element with the relationships namespace
 * declared when needed. autoUpdate uses -1 for a missing value, which reset assigns and writeTo
 * checks, so the attribute is written only after a value was read or set. setId and getId give the
 * relId field a second name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ExternalDataRef extends XmlElementBase {
    private static final NameTable relIdAttributes = new NameTable("r:id", "autoUpdate");

    private String relId;
    private byte autoUpdate;

    public ExternalDataRef() {
        initialize();
    }

    @Override
    protected void reset() {
        // -1 marks autoUpdate as absent; writeTo omits the attribute while it holds this value.
        autoUpdate = -1;
    }

    public ExternalDataRef(XmlReader reader) {
        parseElement(reader);
    }

    public final void setAutoUpdate(byte value) {
        autoUpdate = value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // set when skipNode() has already moved the reader to the next node
        boolean skipReading = false;
        while ((skipReading && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), elementName))) {
            skipReading = false;
            if (reader.getNodeType() != 1)
                continue;
            // The switch has only a default case, so every child element is skipped with skipNode
            // and nothing from it is kept.
            switch (relIdAttributes.indexOf(reader.getName())) {
                default:
                    reader.skipNode();
                    skipReading = true;
                    break;
            }
        }
    }

    public final void setRelId(String value) {
        relId = value;
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // The r prefix is declared on this element only when the writer has no prefix in scope for
        // the relationships namespace, so a declaration on an enclosing element is reused rather
        // than repeated.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        // relId is written on every call, whether or not an id was read or set.
        writer.writeAttributeString("r:id", relId);
        // Any stored value other than 1 and -1 is written as "0": a stored 0 gives autoUpdate="0",
        // a stored 1 gives "1".
        if (this.autoUpdate != -1) writer.writeAttributeString("autoUpdate", this.autoUpdate == 1 ? "1" : "0");

        writer.writeEndElement();
    }

    /**
     * Each attribute is matched on its local name first; only when that finds no case is the
     * readQualifiedName result matched, so a table entry written with its prefix can still be
     * found. xmlns declarations are passed over.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            boolean skipAltName = false;
            switch (relIdAttributes.indexOf(reader.getLocalName())) {
                case 0:
                    relId = reader.getValue();
                    skipAltName = true;
                    break;
                case 1:
                    autoUpdate = parseBoolean(reader.getValue());
                    skipAltName = true;
                    break;
                default:
                    break;
            }
            if (skipAltName)
                continue;
            switch (relIdAttributes.indexOf(readQualifiedName(reader))) {
                case 0:
                    relId = reader.getValue();
                    break;
                case 1:
                    autoUpdate = parseBoolean(reader.getValue());
                    break;
                default:
                    break;
            }
        }
        // Puts the reader back on the element so parseContent can test isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public abstract static class ExternalDataAdder extends Delegate {
    }

    public abstract static class ExternalDataSetter extends Delegate {
        public abstract void apply(ExternalDataRef val);
    }

    /** setRelId under the name the root package calls it by. */
    public final void setId(String value) {
        setRelId(value);
    }

    /** The r:id relationship id. */
    public final String getId() {
        return relId;
    }
}
