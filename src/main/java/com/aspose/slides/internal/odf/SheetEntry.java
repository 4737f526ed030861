/*
 * Models one sheet entry with a name, a numeric sheet id, a visibility state and a relationship
 * id. Values arrive either from readAttributes while parseContent reads an element, or from the
 * setters. writeTo serialises them with the relationship id under the r prefix. reset only fixes
 * state at visibleState, which writeTo treats as the default and omits; name, sheetId and r:id are
 * written on every call. Child content inside the element is read past and not kept.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SheetEntry extends XmlElementBase
{
    /**
     * Default state; any other state value makes writeTo emit the state attribute.
     */
    public static final int visibleState = SheetStates.fromName("visible");
    /**
     * Index order 0 to 3 matches the switch cases in readAttributes. "r:id" can match only on the
     * qualified-name lookup, because the local-name lookup compares a name without its prefix.
     */
    private static final NameTable attributeNames = new NameTable(new String[]{"name", "sheetId", "state", "r:id"});

    private String name;
    private long sheetId;
    private int state;

    @Override
    protected void initDelegates()
    {
    }

    private String relId;

    public final String getName()
    {
        return name; } 
    public SheetEntry()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        // name, sheetId and relId are not touched here.
        this.state = visibleState;
    }

    public SheetEntry(XmlReader xr)
    {
        parseElement(xr);
    }

    private void readAttributes(XmlReader xr)
    {
        while (xr.moveToNextAttribute())
        {
            if ("xmlns".equals(xr.getAttributePrefix()))
            {
                continue;
            }
            boolean _isKnown = true;
            switch (attributeNames.indexOf(xr.getAttributeLocalName()))
            {
                case 0:
                    this.name = xr.getAttributeValue();
                    break;
                // Example: if the parser yields the int -1 for "4294967295", the 0xFFFFFFFFL mask
                // turns it into 4294967295L rather than -1L.
                case 1:
                    // keep the parsed value unsigned
                    this.sheetId = XmlIntegerConverter.parseUnsignedInt(xr.getAttributeValue()) & 0xFFFFFFFFL;
                    break;
                case 2:
                    this.state = SheetStates.fromName(xr.getAttributeValue());
                    break;
                case 3:
                    this.relId = xr.getAttributeValue();
                    break;
                default:
                    _isKnown = false;
            }
            if (!_isKnown)
            {
                String qName = readQualifiedName(xr);
                switch (attributeNames.indexOf(qName))
                {
                    case 0:
                        this.name = xr.getAttributeValue();
                        break;
                    case 1:
                        this.sheetId = XmlIntegerConverter.parseUnsignedInt(xr.getAttributeValue()) & 0xFFFFFFFFL;
                        break;
                    case 2:
                        this.state = SheetStates.fromName(xr.getAttributeValue());
                        break;
                    case 3:
                        this.relId = xr.getAttributeValue();
                }
            }
        }
        xr.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader xr)
    {
        String elName = xr.getName();

        readAttributes(xr);
        if (xr.isEmptyElement())
        {
            return;
        }
        // skip() already moves to the next node, so after it the reader is only read again at the end of input
        boolean skipped = false;
        // Stops at the end tag (type 15) named like the start tag; nested elements (type 1) are
        // skipped whole.
        while ((skipped && !xr.isEOF() || xr.read())
                && (xr.getNodeType() != 15 || !StringHelper.equals(xr.getName(), elName)))
        {
            skipped = false;
            if (xr.getNodeType() != 1)
            {
                continue;
            }
            attributeNames.indexOf(xr.getName());
            xr.skip();
            skipped = true;
        }
    }

    public final void setName(String value)
    {
        this.name = value; } 
    @Override
    public void writeTo(String ns, XmlWriter xw, String name)
    {
        // The name parameter is the element name; the name attribute is taken from the field
        // this.name.
        xw.writeStartElement(ns, name, null);

        xw.writeAttributeString("name", this.name);
        xw.writeAttributeString("sheetId", XmlIntegerConverter.formatLong(this.sheetId));
        if (this.state != visibleState)
        {
            xw.writeAttributeString("state", SheetStates.toName(this.state));
        }
        // If the writer has no prefix for the relationships namespace, xmlns:r is declared here so
        // that the following "r:id" attribute is bound.
        String prefix = xw.getPrefixOfNamespace("http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        if (prefix == null)
        {
            xw.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }
        xw.writeAttributeString("r:id", this.relId);

        xw.writeEndElement();
    }

    @Override
    protected void onInitialized()
    {
    }

    /**
     * Stored as given, without the 32-bit mask applied during parsing, and written back through
     * formatLong.
     */
    public final void setSheetId(long value)
    {
        this.sheetId = value; } 
    public final void setRelId(String value)
    {
        this.relId = value; } 
    public final long getSheetId() {
        return this.sheetId; } 
    public final String getRelId() {
        return this.relId;
    }

    public static abstract class ElementListener extends Delegate
    {
    }

    public static abstract class SheetFactory extends Delegate
    {
        public abstract SheetEntry create();
    }
}
