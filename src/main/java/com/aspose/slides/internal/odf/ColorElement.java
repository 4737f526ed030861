/*
 * Holds the five attributes of a color element, val, color, themeColor, themeTint and themeShade,
 * reading them from an XmlReader and writing them back under a prefix and element name chosen by
 * the caller. The reader constructor hands off to parseElement, which leads to parseContent.
 * parseContent reads the attributes through readChildren, then skips any child elements up to the
 * matching end tag. The two integer attributes pass through IntValConverter and
 * ThemeColorConverter in both directions, and the three string attributes are copied unchanged. On
 * output, an integer of 0 or a null string leaves that attribute out.
 */
package com.aspose.slides.internal.odf;

public class ColorElement extends XmlElementBase{
    /**
     * Maps each attribute local name to its index in this array, 0 for val through 4 for
     * themeShade. The case labels in readChildren rely on this order, so reordering the names
     * means renumbering every case.
     */
    private static final com.aspose.slides.internal.util.NameTable colorNames = new com.aspose.slides.internal.util.NameTable(new String[] {"val", "color", "themeColor", "themeTint", "themeShade"});

    //------------------------------------------------------------------------------
    /// <summary>
    ///Gets/sets the value of the 'w:val' attribute.</summary>
    //------------------------------------------------------------------------------
    private int val;

    //------------------------------------------------------------------------------
    /// <summary>
    ///Gets/sets the value of the 'w:color' attribute.</summary>
    //------------------------------------------------------------------------------
    private String color;

    //------------------------------------------------------------------------------
    /// <summary>
    ///Gets/sets the value of the 'w:themeColor' attribute.</summary>
    //------------------------------------------------------------------------------
    private int themeColor;

    //------------------------------------------------------------------------------
    /// <summary>
    ///Gets/sets the value of the 'w:themeTint' attribute.</summary>
    //------------------------------------------------------------------------------
    private String themeTint;

    //------------------------------------------------------------------------------
    /// <summary>
    ///Gets/sets the value of the 'w:themeShade' attribute.</summary>
    //------------------------------------------------------------------------------
    private String themeShade;

    public ColorElement() {
        initialize();
    }

    @Override
    protected void reset() {
        // Zero is the value writeTo treats as absent for both integer attributes, so after a reset
        // neither w:val nor w:themeColor is written; the string fields are left as they are.
        this.val = 0;
        this.themeColor = 0;
    }

    public ColorElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Captured before readChildren moves the reader onto the attributes, so the loop below can
        // recognise the end tag that closes this element.
        String _localName = reader.getName();
        readChildren(reader);
        // A self-closing element has no end tag to find, and looping here would read on into the
        // parent's content.
        if (reader.isEmptyElement()) {
            return;
        }
        // Skip child elements until the matching end tag (node type 1 = element, 15 = end element)
        boolean _read = false;
        // _read is true right after skip(), which already leaves the reader on the next node, so
        // read() is not called that time and the node is not passed over. Example: for
        // <c><x/></c>, skip on x lands on the end tag of c, which the next pass matches and stops
        // on.
        while ((_read && !reader.isEOF()) || reader.read()) {
            if ((1 == reader.getNodeType())) {
                String _name = reader.getName();
                colorNames.lookup(_name);
                reader.skip();
                _read = true;
            } else if ((15 == reader.getNodeType())
                        && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), _localName)) {
                break;
            } else {
                // Text, whitespace or an end tag of another name clears _read, so the next pass
                // advances with read().
                _read = false;
            }
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // A val of 0, whether it comes from reset or from parsing, is not written.
        int _v3 = this.val;
        if ((0 != _v3)) {
            writer.writeAttributeString("w:val", IntValConverter.format(_v3));
        }

        // A null string means the attribute was never read or set, so it is omitted.
        if (null != this.color) {
            writer.writeAttributeString("w:color", this.color);
        }

        int _v5 = this.themeColor;
        if ((0 != _v5)) {
            writer.writeAttributeString("w:themeColor", ThemeColorConverter.format(_v5));
        }

        if (null != this.themeTint) {
            writer.writeAttributeString("w:themeTint", this.themeTint);
        }

        if (null != this.themeShade) {
            writer.writeAttributeString("w:themeShade", this.themeShade);
        }

        writer.writeEndElement();
    }

    /**
     * Walks every attribute of the current element, passes over namespace declarations with the
     * xmlns prefix, and stores each recognised value. Unrecognised names are ignored, and a
     * repeated name overwrites the earlier value.
     */
    private void readChildren(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if (com.aspose.slides.ms.System.StringHelper.equals("xmlns", reader.getPrefix())) {
                continue;
            }
            boolean _processed = false;
            String _ln;
            _ln = reader.getLocalName();
            switch (colorNames.lookup(_ln)) {
            case 0:
                this.val = IntValConverter.parse(reader.getValue());
                _processed = true;
                break;
            case 1:
                this.color = reader.getValue();
                _processed = true;
                break;
            case 2:
                this.themeColor = ThemeColorConverter.parse(reader.getValue());
                _processed = true;
                break;
            case 3:
                this.themeTint = reader.getValue();
                _processed = true;
                break;
            case 4:
                this.themeShade = reader.getValue();
                _processed = true;
                break;
            default:
                break;
            }
            // When the plain local name is not in the table, the name returned by
            // readQualifiedName is looked up as a second chance, with the same assignments; a miss
            // there is ignored as well.
            if (!_processed) {
                String _localName = readQualifiedName(reader);
                switch (colorNames.lookup(_localName)) {
                case 0:
                    this.val = IntValConverter.parse(reader.getValue());
                    break;
                case 1:
                    this.color = reader.getValue();
                    break;
                case 2:
                    this.themeColor = ThemeColorConverter.parse(reader.getValue());
                    break;
                case 3:
                    this.themeTint = reader.getValue();
                    break;
                case 4:
                    this.themeShade = reader.getValue();
                    break;
                }
            }
        }
        // Returns the reader from the last attribute to the element node, which parseContent needs
        // before it checks isEmptyElement and reads on.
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
