/*
 * Holds one relationship id taken from the r:id attribute and writes it back as an empty element
 * with that attribute. Child elements are skipped while reading, getRelId and setRelId give access
 * to the value, and the nested delegate types serve containers such as the font entry that create
 * these elements.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RelIdElement extends XmlElementBase {
    /**
     * A one-entry table where index 0 is r:id, matched against attribute names.
     */
    private final static NameTable order = new NameTable("r:id");
    private String relId;


    public RelIdElement() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    public final String getRelId() {
        return relId;
    }

    public RelIdElement(XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(XmlReader reader) {
        int id;

        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean attrRead = false;

            // Tried as the reader gives it first, then in the form getPrefixedName gives, so the
            // attribute is found in either spelling.
            id = order.indexOf(reader.getName());

            if (id == 0) {
                relId = reader.getValue();
                attrRead = true;
            }
            if (!attrRead) {
                id = order.indexOf(getPrefixedName(reader));
                if (id == 0) {
                    relId = reader.getValue();
                }
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // set when the reader already stands on the next node
        boolean isLoop = false;
        while (isLoop && !reader.isEOF() ||
               reader.read()) {
            isLoop = false;
            if (reader.getNodeType() == 1) { // element
                String elName = reader.getLocalName();
                // Only a default branch exists, so every child element is skipped and isLoop keeps
                // the following node.
                switch (order.indexOf(elName)) {
                    default:
                        reader.skip();
                        isLoop = true;
                        break;
                }
            } else if (reader.getNodeType() == 15) { // end element
                if (StringHelper.areEqual(reader.getLocalName(), elementName)) {
                    break;
                }
            }
        }
    }

    public final void setRelId(String value) {
        relId = value;
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String rootName) {
        writer.writeStartElement(prefix, rootName, null);
        // Declares the r prefix on this element only when the writer has no prefix bound to the
        // relationships namespace yet.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        // relId is written as it is, so an element whose id was never read or set passes null to
        // the writer.
        writer.writeAttribute("r:id", relId);
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public abstract static class CreateDelegate extends Delegate {
        public abstract RelIdElement create();
    }

    public abstract static class SetDelegate extends Delegate {
    }

}
