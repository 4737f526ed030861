/*
 * Carries an identifier and an integer position for a table element. parseContent reads both
 * through readAttributes and skips any child element; writeTo writes both back with no presence
 * check, turning the position into text with XmlIntegerConverter.
 */
package com.aspose.slides.internal.odf;

public class TableIndexElement extends com.aspose.slides.internal.odf.XmlElementBase
{
    private static final com.aspose.slides.internal.util.NameTable attributeNames = new com.aspose.slides.internal.util.NameTable("table:id", "table:position");
    private String id;
    /**
     * Stays 0 when the attribute is absent, and writeTo then writes "0".
     */
    private int position;

    public TableIndexElement()
    {
        initialize();
    }

    /**
     * Nothing to reset; id stays null and position 0 until an attribute sets them.
     */
    @Override
    protected void reset()
    {
    }

    public TableIndexElement(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
        parseElement(xr);
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
        // Captured before readAttributes moves onto attribute nodes, because the loop compares
        // against the element's own name to find its end.
        String currentName = xr.getLocalName();
        readAttributes(xr);
        if (xr.isEmptyElement())
            return;
        boolean elementSkipped = false;
        // After a skip the reader already stands on the next node, so only the end of input is checked.
        while ((elementSkipped && !xr.isEof() || xr.read())
                && (xr.getNodeType() != 15 || !com.aspose.slides.ms.System.StringHelper.areEqual(xr.getLocalName(), currentName)))
        {
            elementSkipped = false;
            if (xr.getNodeType() != 1)
                continue;
            attributeNames.indexOf(xr.getLocalName());
            // Skipping consumes the whole child and places the reader on the next node.
            xr.skip();
            elementSkipped = true;
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter xw, String localName)
    {
        xw.writeStartElement(prefix, localName, null);
        // Both attributes are written on every call: id as it stands and position as text, so a
        // position of 3 becomes "3".
        xw.writeAttributeString("table:id", this.id);
        xw.writeAttributeString("table:position", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toString(this.position));
        xw.writeEndElement();
    }

    // Matches each attribute by its name first and falls back to its qualified name.
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
        while (xr.moveToNextAttribute())
        {
            // Namespace declarations are not element data and are ignored.
            if ("xmlns".equals(xr.getPrefix()))
                continue;
            boolean readSuccess = false;
            switch (attributeNames.indexOf(xr.getName()))
            {
                case 0:
                    this.id = xr.getValue();
                    readSuccess = true;
                    break;
                case 1:
                    this.position = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toInt32(xr.getValue());
                    readSuccess = true;
                    break;
            }
            if (readSuccess)
                continue;
            switch (attributeNames.indexOf(readQualifiedName(xr)))
            {
                case 0:
                    this.id = xr.getValue();
                    break;
                case 1:
                    this.position = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toInt32(xr.getValue());
                    break;
            }
        }
        // Moves back from the attributes to the element before parseContent tests whether it is
        // empty.
        xr.moveToElement();
    }

    @Override
    protected void onInitialized()
    {
    }
    @Override
    protected void initDelegates() { }
}
