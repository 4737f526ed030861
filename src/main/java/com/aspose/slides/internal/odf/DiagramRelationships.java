/*
 * Holds the four relationship ids of a diagram part reference: data model, layout, quick style and
 * colors. They come from the element's attributes when parsed from an XmlReader and are written
 * back as attributes of a dgm element. Child elements are never stored; parsing reads past them.
 * The getters and setters only read and replace the four strings; nothing here checks them for
 * null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DiagramRelationships extends XmlElementBase {
    /**
     * Index order is what links a name to its field: 0 to dataModelId, 1 to layoutId, 2 to
     * quickStyleId and 3 to colorsId, in both switches of readAttributes.
     */
    private static final NameTable AttributeNames = new NameTable("r:dm", "r:lo", "r:qs", "r:cs");

    public abstract static class Factory extends Delegate {
        public abstract DiagramRelationships create();
    }

    /**
     * Sets no id; all four stay null until a setter is called, since the hook overrides below
     * leave them alone.
     */
    public DiagramRelationships()

    {
        initialize();
    }

    @Override
    protected void reset() {

    }

    @Override
    protected void onInitialized() {

    }

    @Override
    protected void initDelegates() {

    }

    private String dataModelId;

    public final String getDataModelId() {
        return dataModelId;
    }

    /**
     * Builds the object from the element the reader stands on, with parseElement from the base
     * type.
     */
    public DiagramRelationships(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Each attribute is matched twice: first by its name as written, such as "r:dm", and if that
     * misses, by the name readQualifiedName builds for it. An attribute that matches neither falls
     * through both switches and is ignored, and a later duplicate of a matched name overwrites the
     * earlier value.
     */
    private void readAttributes(XmlReader reader) {
        for (; reader.moveToNextAttribute(); ) {
            if ("xmlns".equals(reader.getPrefix())) continue;

            switch (AttributeNames.indexOf(reader.getName())) {
                case 0: {
                    this.dataModelId = reader.getValue();
                    continue;
                }
                case 1: {
                    this.layoutId = reader.getValue();
                    continue;
                }
                case 2: {
                    this.quickStyleId = reader.getValue();
                    continue;
                }
                case 3: {
                    this.colorsId = reader.getValue();
                    continue;
                }
            }

            switch (AttributeNames.indexOf(readQualifiedName(reader))) {
                case 0: {
                    this.dataModelId = reader.getValue();
                    continue;
                }
                case 1: {
                    this.layoutId = reader.getValue();
                    continue;
                }
                case 2: {
                    this.quickStyleId = reader.getValue();
                    continue;
                }
                case 3: {
                    this.colorsId = reader.getValue();
                    continue;
                }
            }
        }

        // Attribute walking leaves the reader on the last attribute, so this returns it to the
        // element for isEmptyElement and read in parseContent.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader)

    {
        // The root's local name is taken before any reading so the loop can stop at its own end
        // tag.
        String rootName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no content and no end tag, so reading on would run into its
        // siblings.
        if (reader.isEmptyElement()) return;

        // after a skip the reader already stands on the next node, so no read is needed
        boolean skipped = false;
        // The isEof check stops the loop when a skip has consumed the rest of the input.
        while ((skipped && !reader.isEof()) || reader.read()) {
            skipped = false;

            // 15: end element
            if (reader.getNodeType() == 15 && (StringHelper.areEqual(reader.getLocalName(), rootName)))
                break;

            // 1: element
            if (reader.getNodeType() != 1)
                continue;

            // no child element is recognised; each one is looked up and skipped
            String localName = reader.getLocalName();
            switch (AttributeNames.indexOf(localName)) {
            }

            // Skipping consumes the child's whole subtree, including any nested end tag, so only
            // the root's own end tag can end the loop.
            reader.skip();
            skipped = true;
        }
    }

    private String quickStyleId;

    public final void setQuickStyleId(String value) {
        quickStyleId = value;
    }

    private String layoutId;

    public final void setLayoutId(String value) {
        layoutId = value;
    }

    public final void setDataModelId(String value) {
        dataModelId = value;
    }

    private String colorsId;

    public final void setColorsId(String value) {
        colorsId = value;
    }

    @Override
    public void writeTo(String name, XmlWriter writer, String localName)

    {
        // The r prefix is declared only when the writer has no prefix bound to the relationships
        // namespace, so a parent that already declares it is not repeated.
        writer.writeStartElement("dgm", localName, "http://schemas.openxmlformats.org/drawingml/2006/diagram");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");

        // The ids are written in the fixed order dm, lo, qs, cs, whatever their order in the
        // input.
        writer.writeAttribute("r:dm", dataModelId);
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");

        writer.writeAttribute("r:lo", layoutId);
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");

        writer.writeAttribute("r:qs", quickStyleId);
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");

        writer.writeAttribute("r:cs", colorsId);
        writer.writeEndElement();
    }

    public final String getColorsId() {
        return colorsId;
    }

    public final String getLayoutId() {
        return layoutId;
    }

    public final String getQuickStyleId() {
        return quickStyleId;
    }
}
