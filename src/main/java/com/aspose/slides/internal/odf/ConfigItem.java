/*
 * Holds one typed configuration value: a name, an int type code and its text. The reader
 * constructor parses the attributes and text content, turning the type name into a code with
 * ConfigValueTypes.parseType. The default constructor and the setters build a value in code
 * instead. writeTo turns the code back into a name with ConfigValueTypes.typeName.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConfigItem extends XmlElementBase {
    /**
     * Attribute keys for readAttributes: index 0 fills name and index 1 fills type.
     */
    private static final NameTable attributeNames = new NameTable("config:name", "config:type");
    private String name;
    private String text;
    private int type;
    
    public ConfigItem() {
        initialize();
    }
    
    @Override
    protected void reset() {
        // Zero is also what parseType returns for an unrecognised type name.
        type = 0;
    }
    
    @Override
    protected void initDelegates() {
    }
    
    public ConfigItem(XmlReader reader) {
        parseElement(reader);
    }

    public final void setType(int value) {
        type = value;
    }
    
    public final void setText(String value) {
        text = value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String endElementName = reader.getLocalName();
        // readAttributes ends with moveToElement, so isEmptyElement below tests the element node
        // rather than its last attribute.
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // after a skip the reader already stands on the next node
        boolean skipped = false;
        // Stops on this element's own end tag or at end of input. After a skip the reader already
        // stands on the next node, so read is not called for that pass; calling it would step over
        // that node.
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), endElementName))) {
            skipped = false;
            switch (reader.getNodeType()) {
                case 1: // element
                    attributeNames.indexOf(reader.getLocalName());
                    // Child elements carry no part of the value and are skipped with their
                    // content.
                    reader.skip();
                    skipped = true;
                    break;
                    
                case 3: // text
                case 13: // whitespace
                case 14: // significant whitespace
                    // Pieces are appended in document order, so text split by a comment node
                    // (which falls to default) still ends up as one string.
                    text = StringHelper.concat(text, reader.getValue());
                    break;

                default:
                    // Ignore
                    break;
            }
        }
    }
    
    public final void setName(String value) {
        name = value;
    }

    @Override
    public void writeTo(String defaultNamespacePrefix, XmlWriter writer, String qName) {
        writer.writeStartElement(defaultNamespacePrefix, qName, null);
        writer.writeAttributeString("config:name", name);
        // The stored code is written back as a name, the reverse of the parseType call in
        // readAttributes.
        writer.writeAttributeString("config:type", ConfigValueTypes.typeName(type));
        if (text != null) {
            writer.writeString(text);
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            
            // Starts true, and only the default branch clears it, so the qualified-name retry runs
            // only for keys that are neither name nor type.
            boolean matched = true;
            switch (attributeNames.indexOf(reader.getName())) {
                case 0:
                    name = reader.getValue();
                    break;
                case 1:
                    type = ConfigValueTypes.parseType(reader.getValue());
                    break;
                default:
                    matched = false;
                    break;
            }
            
            // otherwise match by qualified name
            if (!matched) {
                String key = readQualifiedName(reader);
                switch (attributeNames.indexOf(key)) {
                    case 0:
                        name = reader.getValue();
                        break;
                    case 1:
                        type = ConfigValueTypes.parseType(reader.getValue());
                        break;
                }
            }
        }
        reader.moveToElement();
    }
    
    @Override
    protected void onInitialized() {
    }
}
