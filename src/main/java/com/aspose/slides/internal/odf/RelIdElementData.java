/*
 * Holds the r:id relationship reference of a chart element as a string. Parsing reads r:id from
 * the attributes and skips every child element; writeTo writes the element back with that single
 * attribute and declares the relationships namespace when the writer has no prefix for it yet.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RelIdElementData extends XmlElementBase {
    /**
     * Relationship identifier from r:id; stays null if the attribute is absent, and setRelId
     * replaces it.
     */
    private String relId;

    public abstract static class AddRelIdDelegate extends Delegate {
        public RelIdElementData invoke() {
            return create();
        } // AddRelIdDelegate

        public RelIdElementData create() {
            return invoke();
        }
    }

    private static final NameTable relIdName = new NameTable("r:id");

    public RelIdElementData() {
        initialize();
    }

    public RelIdElementData(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void onInitialized() {

    }

    @Override
    protected void reset() {
    }

    /**
     * Walks every attribute and ignores those with the xmlns prefix. The raw name is checked
     * against "r:id" first; only when that misses is the name from readQualifiedName checked, and
     * a match on either sets relId.
     */
    private void readRootAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if (!"xmlns".equals(reader.getPrefix())) {
                boolean readAttribute = true;

                switch (relIdName.indexOf(reader.getName())) {
                    case 0:
                        readAttribute = false;
                        relId = reader.getValue();
                        break;
                }

                if (readAttribute) {
                    switch (relIdName.indexOf(readQualifiedName(reader))) {

                        case 0:
                            relId = reader.getValue();
                            break;
                    }
                }
            }
        }

        // Moves the reader back from the last attribute to the element node, which isEmptyElement
        // and the content loop in parseContent expect.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getLocalName();
        readRootAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node, so it is not read again
        boolean finished = false;

        // Children carry no data for this element: each element child is skipped, and finished is
        // set so the loop does not read past the node skip() left it on.
        while ((finished && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elementName))) {
            finished = false;

            // only element nodes (type 1) are handled
            if (reader.getNodeType() != 1) {
                continue;
            }

            relIdName.indexOf(reader.getLocalName());

            reader.skip();
            finished = true;
        }
    }

    public final String getRelId() {
        return relId;
    }

    public final void setRelId(String relId) {
        this.relId = relId;
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        // The element is always written as cx:<localName> in the chartex namespace; the prefix
        // argument is not used.
        writer.writeStartElement("cx", localName, "http://schemas.microsoft.com/office/drawing/2014/chartex");
        if (writer.lookupPrefix(
                "http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writePrefixedAttribute("xmlns", "r", null,
                    "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }

        if (writer.lookupPrefix(
                "http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writePrefixedAttribute("xmlns", "r", null,
                    "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }

        // The attribute name is written literally as r:id, which is why an xmlns:r declaration
        // must be in scope before it.
        writer.writeAttribute("r:id", relId);
        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
    }

    /** Alias of getRelId() (r:id). */ public final String getRelationshipId() { return getRelId(); }
}
