/*
 * Reads and writes an element that carries a font name and a character code, kept as the string
 * font and the int character. parseContent reads both attributes through readChildren and then
 * skips child elements up to this element's end tag. The char attribute is parsed as hexadecimal
 * and written back as exactly four upper-case hex digits, so only the low 16 bits survive a round
 * trip. The value 65535 marks "no character", and writeTo leaves the attribute out when it sees
 * it.
 */
package com.aspose.slides.internal.odf;

public class FontElement extends XmlElementBase{
    /**
     * Index 0 is font and index 1 is char, matching the case labels in readChildren.
     */
    private static final com.aspose.slides.internal.util.NameTable fontCharNames = new com.aspose.slides.internal.util.NameTable(new String[] {"font", "char"});

    //------------------------------------------------------------------------------
    /// <summary>
    ///Gets the value of the child 'w_Font' attribute element.</summary>
    //------------------------------------------------------------------------------
    private String font;

    //------------------------------------------------------------------------------
    /// <summary>
    ///Gets the value of the child 'w_Char' attribute element.</summary>
    //------------------------------------------------------------------------------
    private int character;

    public FontElement() {
        initialize();
    }

    @Override
    protected void reset() {
        // 65535 is the value writeTo tests against after masking, so a reset element writes no
        // w:char; font is left unchanged.
        this.character = 65535;
    }

    public FontElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Captured before the reader moves onto the attributes, so the loop can match this
        // element's end tag.
        String _localName = reader.getName();
        readChildren(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // Skip child elements until the matching end tag (node type 1 = element, 15 = end element)
        boolean _read = false;
        // _read is true right after skip(), which has already moved to the next node, so that node
        // is examined before read() advances again.
        while ((_read && !reader.isEOF()) || reader.read()) {
            if ((1 == reader.getNodeType())) {
                String _name = reader.getName();
                fontCharNames.lookup(_name);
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
        if (null != this.font) {
            writer.writeAttributeString("w:font", this.font);
        }
        int _v0_0 = this.character;
        // The mask keeps the low 16 bits before the test, so a parsed value such as 0x1FFFF, whose
        // low 16 bits are all ones, also counts as unset and is not written. Example: 0x263A is
        // written as 263A, and 0x41 as 0041.
        if (((_v0_0 & 0xFFFF) != 65535)) {
            writer.writeAttributeString("w:char", com.aspose.slides.ms.System.IntFormatter2.format(_v0_0 & 0xFFFF, "X4"));
        }

        writer.writeEndElement();
    }

    /**
     * Reads font as given and char as a hex number from the attributes, skipping xmlns
     * declarations. A repeated attribute overwrites the earlier one.
     */
    private void readChildren(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if (com.aspose.slides.ms.System.StringHelper.equals("xmlns", reader.getPrefix())) {
                continue;
            }
            boolean _processed = false;
            String _ln;
            _ln = reader.getLocalName();
            switch (fontCharNames.lookup(_ln)) {
            case 0:
                font = reader.getValue();
                _processed = true;
                break;
            case 1:
                // 515 = hexadecimal number style
                character = com.aspose.slides.ms.System.IntParser.parseStyled(reader.getValue(), 515);
                _processed = true;
                break;
            default:
                break;
            }
            if (!_processed) {
                // When the local name is not font or char, the name from readQualifiedName gets a
                // second lookup with the same handling.
                String _localName = readQualifiedName(reader);
                switch (fontCharNames.lookup(_localName)) {
                case 0:
                    font = reader.getValue();
                    break;
                case 1:
                    character = com.aspose.slides.ms.System.IntParser.parseStyled(reader.getValue(), 515);
                    break;
                }
            }
        }
        // Returns the reader to the element node before parseContent checks isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }
}
