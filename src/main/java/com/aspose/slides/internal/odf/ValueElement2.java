/*
 * Reads and writes an element with a single w:val attribute stored as an int, converted through
 * OnOffConverter2 in both directions. parseContent reads the attribute through readChildren and
 * then skips any child elements up to the end tag of the same name. writeTo always emits w:val,
 * whatever its value.
 */
package com.aspose.slides.internal.odf;

public class ValueElement2 extends XmlElementBase{
    /**
     * The single name is at index 0, matching case 0 in readChildren.
     */
    private static final com.aspose.slides.internal.util.NameTable valNames = new com.aspose.slides.internal.util.NameTable(new String[] {"val"});

    //------------------------------------------------------------------------------
    /// <summary>
    ///Gets/sets the value of the 'w:val' attribute.</summary>
    //------------------------------------------------------------------------------
    private int value;

    public ValueElement2() {
        initialize();
    }

    @Override
    protected void reset() {
        // writeTo has no default check here, so after a reset w:val is still written, as
        // OnOffConverter2.format renders 0.
        this.value = 0;
    }

    public ValueElement2(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Recorded before readChildren moves onto the attributes, so the end tag can be matched by
        // name.
        String _localName = reader.getName();
        readChildren(reader);
        // Nothing follows a self-closing element, so parsing stops after the attributes.
        if (reader.isEmptyElement()) {
            return;
        }
        // Skip child elements until the matching end tag (node type 1 = element, 15 = end element)
        boolean _read = false;
        // skip() has already moved the reader to the next node, so _read makes the loop inspect
        // that node instead of reading past it.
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
        // Written unconditionally, even when value is 0.
        writer.writeAttributeString("w:val", OnOffConverter2.format(this.value));
        writer.writeEndElement();
    }

    /**
     * Parses w:val through OnOffConverter2 and skips xmlns declarations; other attribute names
     * have no effect, and the last w:val wins.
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
                this.value = OnOffConverter2.parse(reader.getValue());
                _processed = true;
                break;
            default:
                break;
            }
            if (!_processed) {
                // Second lookup using the name from readQualifiedName, for a local name that did
                // not match.
                String _localName = readQualifiedName(reader);
                switch (valNames.lookup(_localName)) {
                case 0:
                    this.value = OnOffConverter2.parse(reader.getValue());
                    break;
                }
            }
        }
        // Leaves the reader on the element node for the isEmptyElement check.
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
