/*
 * Carries the four attributes of a cell validation element between XML and its fields.
 * parseContent reads the attributes through readAttributes and then skips every child element, so
 * child content is not kept. writeTo emits an attribute only when its field differs from its unset
 * value: a null address, direction 0, containsError false, or markedInvalid -1.
 */
package com.aspose.slides.internal.odf;

public class CellValidationElement extends com.aspose.slides.internal.odf.XmlElementBase
{
    /**
     * readAttributes relies on this index order: 0 is the address, 1 the direction, 2
     * contains-error and 3 marked-invalid.
     */
    private static final com.aspose.slides.internal.util.NameTable attributeNames = new com.aspose.slides.internal.util.NameTable("table:cell-range-address", "table:direction", "table:contains-error", "table:marked-invalid");
    private String cellRangeAddress;
    private int direction;
    private boolean containsError;
    /**
     * Tri-state byte: -1 while unset, otherwise whatever parseBoolean returned; writeTo writes
     * true only for 1 and false for any other set value.
     */
    private byte markedInvalid;

    public CellValidationElement()
    {
        initialize();
    }

    /**
     * Restores the values that writeTo treats as absent, so after a reset only a non-null address
     * would still be written.
     */
    @Override
    protected void reset()
    {
        this.direction = 0;
        this.containsError = false;
        this.markedInvalid = -1;
    }

    public CellValidationElement(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
        parseElement(xr);
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
        // The element's name is captured before readAttributes, because moving across attributes
        // changes what getLocalName reports, and the loop below needs this name to recognise the
        // element's own closing node.
        String currentName = xr.getLocalName();
        readAttributes(xr);
        // A self-closing element has no closing node to look for, so reading stops after the
        // attributes.
        if (xr.isEmptyElement())
            return;
        boolean elementSkipped = false;
        // After a skip the reader already stands on the next node, so only the end of input is checked.
        while ((elementSkipped && !xr.isEof() || xr.read())
                && (xr.getNodeType() != 15 || !com.aspose.slides.ms.System.StringHelper.areEqual(xr.getLocalName(), currentName)))
        {
            elementSkipped = false;
            // Only nodes of type 1 are acted on; any other node is passed over by the next read.
            if (xr.getNodeType() != 1)
                continue;
            attributeNames.indexOf(xr.getLocalName());
            // Each child is skipped whole, which leaves the reader on the node after it, so the
            // loop must not read again.
            xr.skip();
            elementSkipped = true;
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter xw, String localName)
    {
        xw.writeStartElement(prefix, localName, null);
        if (this.cellRangeAddress != null)
            xw.writeAttributeString("table:cell-range-address", this.cellRangeAddress);
        // Direction 0 is never written; any other value is turned back into text by
        // DependencyOrigin.format.
        if (this.direction != 0)
            xw.writeAttributeString("table:direction", com.aspose.slides.internal.odf.DependencyOrigin.format(this.direction));
        // Written only when true, so a false value read from the input does not appear on output.
        if (this.containsError)
            xw.writeAttributeString("table:contains-error", this.containsError ? "true" : "false");
        // -1 means the attribute is not set
        if (this.markedInvalid != -1)
            xw.writeAttributeString("table:marked-invalid", this.markedInvalid == 1 ? "true" : "false");
        xw.writeEndElement();
    }

    // Matches each attribute by its name first and falls back to its qualified name.
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
        while (xr.moveToNextAttribute())
        {
            // Namespace declarations are not data of this element and are passed over.
            if ("xmlns".equals(xr.getPrefix()))
                continue;
            boolean readSuccess = false;
            switch (attributeNames.indexOf(xr.getName()))
            {
                case 0:
                    this.cellRangeAddress = xr.getValue();
                    readSuccess = true;
                    break;
                case 1:
                    this.direction = com.aspose.slides.internal.odf.DependencyOrigin.parse(xr.getValue());
                    readSuccess = true;
                    break;
                case 2:
                    this.containsError = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(xr.getValue());
                    readSuccess = true;
                    break;
                case 3:
                    this.markedInvalid = parseBoolean(xr.getValue());
                    readSuccess = true;
                    break;
            }
            if (readSuccess)
                continue;
            switch (attributeNames.indexOf(readQualifiedName(xr)))
            {
                case 0:
                    this.cellRangeAddress = xr.getValue();
                    break;
                case 1:
                    this.direction = com.aspose.slides.internal.odf.DependencyOrigin.parse(xr.getValue());
                    break;
                case 2:
                    this.containsError = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(xr.getValue());
                    break;
                case 3:
                    this.markedInvalid = parseBoolean(xr.getValue());
                    break;
            }
        }
        // Returns the reader from the last attribute to the element, so the empty-element test in
        // parseContent is asked of the element itself.
        xr.moveToElement();
    }

    @Override
    protected void onInitialized()
    {
    }
    @Override
    protected void initDelegates() { }
    public static abstract class ReaderBase extends com.aspose.slides.ms.System.Delegate
    {
    }

    public static abstract class WriterBase extends com.aspose.slides.ms.System.Delegate
    {
    }
}
