/*
 * Reads and writes an element whose single w:val attribute is held as an int, converted through
 * EnumValConverter in both directions. Parsing takes the value from the attributes and then skips
 * any child elements up to the element's own end tag. Writing emits the start tag, the attribute
 * and the end tag.
 */
package com.aspose.slides.internal.odf;

public class EnumValElement2 extends XmlElementBase{
    /**
     * The single name sits at index 0, matching case 0 in readChildren.
     */
    private static final com.aspose.slides.internal.util.NameTable valNames = new com.aspose.slides.internal.util.NameTable(new String[] {"val"});

    //------------------------------------------------------------------------------
    /// <summary>
    ///Gets/sets the value of the 'w:val' attribute.</summary>
    //------------------------------------------------------------------------------
    private int value;

    public EnumValElement2() {
        initialize();
    }

    @Override
    protected void reset() {
        // writeTo here writes w:val even when the value is 0, so after a reset the output holds
        // whatever EnumValConverter.format gives for 0.
        this.value = 0;
    }

    public EnumValElement2(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Kept so the skip loop stops at the end tag that carries this element's name.
        String _localName = reader.getName();
        readChildren(reader);
        // A self-closing element has no content or end tag to scan for.
        if (reader.isEmptyElement()) {
            return;
        }
        // Skip child elements until the matching end tag (node type 1 = element, 15 = end element)
        boolean _read = false;
        // After skip() the reader already sits on the next node, so _read keeps read() from being
        // called and passing over that node.
        while ((_read && !reader.isEOF()) || reader.read()) {
            if ((1 == reader.getNodeType())) {
                String _name = reader.getName();
                valNames.lookup(_name);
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
        // There is no default check, so the attribute is written every time.
        writer.writeAttributeString("w:val", EnumValConverter.format(this.value));
        writer.writeEndElement();
    }

    /**
     * Collects w:val from the attributes and passes over xmlns declarations; any other attribute
     * name is looked up but changes nothing.
     */
    private void readChildren(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if (com.aspose.slides.ms.System.StringHelper.equals("xmlns", reader.getPrefix())) {
                continue;
            }
            boolean _processed = false;
            String _ln;
            _ln = reader.getLocalName();
            switch (valNames.lookup(_ln)) {
            case 0:
                this.value = EnumValConverter.parse(reader.getValue());
                _processed = true;
                break;
            default:
                break;
            }
            if (!_processed) {
                // Second lookup using the name from readQualifiedName, for an attribute whose
                // local name alone did not match.
                String _localName = readQualifiedName(reader);
                switch (valNames.lookup(_localName)) {
                case 0:
                    this.value = EnumValConverter.parse(reader.getValue());
                    break;
                }
            }
        }
        // Puts the reader back on the element node so parseContent can test isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    public abstract static class ChoiceFor extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class ChoiceIf extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class ChoiceDo extends com.aspose.slides.ms.System.Delegate {
    }
}
