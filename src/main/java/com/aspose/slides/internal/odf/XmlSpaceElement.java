/*
 * Reads and writes an element that holds text together with an xml:space attribute, keeping the
 * mode as an int through XmlSpaceMode and the content as a string. Unlike its siblings,
 * parseContent does not skip children: after the attributes it reads one node and takes that
 * node's value as the text. writeTo writes xml:space only for a non-zero mode, then the text, then
 * the end tag.
 */
package com.aspose.slides.internal.odf;

public class XmlSpaceElement extends XmlElementBase{
    /**
     * The single name is at index 0. readChildren sets space only when the local name, or the name
     * from readQualifiedName, matches this entry.
     */
    private static final com.aspose.slides.internal.util.NameTable spaceNames = new com.aspose.slides.internal.util.NameTable(new String[] {"xml_Space"});

    //------------------------------------------------------------------------------
    /// <summary>
    ///Gets/sets the value of the 'xml:space' attribute.</summary>
    //------------------------------------------------------------------------------
    private int space;

    //------------------------------------------------------------------------------
    /// <summary>
    ///Gets/sets the text content of the element.</summary>
    //------------------------------------------------------------------------------
    private String text;

    public XmlSpaceElement() {
        initialize();
    }

    @Override
    protected void reset() {
        // 0 is the mode writeTo leaves out; text is not reset here.
        this.space = 0;
    }

    public XmlSpaceElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        reader.getName();
        readChildren(reader);
        // A self-closing element has no text node, so text keeps the value it already had.
        if (reader.isEmptyElement()) {
            return;
        }
        // Moves to the node right after the start tag and keeps only that node's value as the
        // text. The reader is left on that node, not on the end tag.
        reader.read();
        this.text = reader.getValue();
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        int _v1 = this.space;
        // A mode of 0 is omitted; any other mode is written in the form
        // XmlSpaceMode.formatXmlSpace gives.
        if ((0 != _v1)) {
            writer.writeAttributeString("xml:space", XmlSpaceMode.formatXmlSpace(_v1));
        }

        // The text is written as element content between the start and end tags.
        writer.writeString(this.text);
        writer.writeEndElement();
    }

    /**
     * Reads the xml:space mode from the attributes and passes over xmlns declarations; other
     * attribute names are ignored, and the last match wins.
     */
    private void readChildren(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if (com.aspose.slides.ms.System.StringHelper.equals("xmlns", reader.getPrefix())) {
                continue;
            }
            boolean _processed = false;
            String _ln;
            _ln = reader.getLocalName();
            switch (spaceNames.lookup(_ln)) {
            case 0:
                this.space = XmlSpaceMode.parseXmlSpace(reader.getValue());
                _processed = true;
                break;
            default:
                break;
            }
            if (!_processed) {
                String _localName = readQualifiedName(reader);
                switch (spaceNames.lookup(_localName)) {
                case 0:
                    this.space = XmlSpaceMode.parseXmlSpace(reader.getValue());
                    break;
                }
            }
        }
        // Returns the reader to the element node before parseContent checks isEmptyElement and
        // reads the text node.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    public abstract static class ChoiceIf extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class ChoiceDo extends com.aspose.slides.ms.System.Delegate {
    }
}
