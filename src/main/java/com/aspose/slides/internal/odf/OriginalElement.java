/*
 * Reads and writes an element carrying one string attribute, w:original, which is copied as it is
 * in both directions. parseContent reads it through readChildren and then skips child elements up
 * to the end tag with this element's name. writeTo omits the attribute when the field is null.
 */
package com.aspose.slides.internal.odf;

public class OriginalElement extends XmlElementBase {
    /**
     * The single name is at index 0, matching case 0 in readChildren.
     */
    private static final com.aspose.slides.internal.util.NameTable originalNames = new com.aspose.slides.internal.util.NameTable(new String[] {"original"});

    //------------------------------------------------------------------------------
    /// <summary>
    ///Gets the value of the child 'w_Original' attribute element.</summary>
    //------------------------------------------------------------------------------
    private String original;

    public OriginalElement() {
        initialize();
    }

    /**
     * Nothing is reset here, so original keeps whatever value it already holds.
     */
    @Override
    protected void reset() {
    }

    public OriginalElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Saved before the attribute walk so the loop below can find this element's end tag.
        String _localName = reader.getName();
        readChildren(reader);
        // A self-closing element has no end tag, so scanning would run into the parent's content.
        if (reader.isEmptyElement()) {
            return;
        }
        // Skip child elements until the matching end tag (node type 1 = element, 15 = end element)
        boolean _read = false;
        // skip() already leaves the reader on the following node, so _read prevents a further
        // read() on the next pass.
        while ((_read && !reader.isEOF()) || reader.read()) {
            if ((1 == reader.getNodeType())) {
                String _name = reader.getName();
                originalNames.lookup(_name);
                reader.skip();
                _read = true;
            } else if ((15 == reader.getNodeType())
                        && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), _localName)) {
                break;
            } else {
                _read = false;
            }
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // Null means no attribute was read or set.
        if (null != this.original) {
            writer.writeAttributeString("w:original", this.original);
        }

        writer.writeEndElement();
    }

    /**
     * Copies the original attribute's text into the field, skipping xmlns declarations and
     * ignoring other names; the last occurrence wins.
     */
    private void readChildren(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if (com.aspose.slides.ms.System.StringHelper.equals("xmlns", reader.getPrefix())) {
                continue;
            }
            boolean _processed = false;
            String _ln;
            _ln = reader.getLocalName();
            switch (originalNames.lookup(_ln)) {
            case 0:
                this.original = reader.getValue();
                _processed = true;
                break;
            default:
                break;
            }
            if (!_processed) {
                // Second-chance lookup with the name from readQualifiedName.
                String _localName = readQualifiedName(reader);
                switch (originalNames.lookup(_localName)) {
                case 0:
                    this.original = reader.getValue();
                    break;
                }
            }
        }
        // Returns to the element node so parseContent can test isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }
}
