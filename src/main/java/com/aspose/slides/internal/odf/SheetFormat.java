/*
 * Holds the sheet-wide formatting attributes of one element: base and default column width,
 * default row height, four row flags and two outline levels. readAttributes fills them while
 * parseContent reads the element, and any child content is read past and not kept. reset sets the
 * values that writeTo treats as defaults, and writeTo leaves out each attribute still at its
 * default. The exception is defaultRowHeight, which writeTo writes on every call, so with all
 * defaults the output is an element carrying only defaultRowHeight.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SheetFormat extends XmlElementBase
{
    /**
     * Positions 0 to 8 in this table are the case labels in readAttributes, so inserting or
     * reordering a name changes which field each attribute fills.
     */
    private static final NameTable attributeNames = new NameTable(new String[]{"baseColWidth", "defaultColWidth", "defaultRowHeight", "customHeight", "zeroHeight", "thickTop", "thickBottom", "outlineLevelRow", "outlineLevelCol"});

    /**
     * Kept as a long so that the full unsigned 32-bit range of the parsed value fits.
     */
    private long baseColWidth;
    private double defaultColWidth;
    private double defaultRowHeight;
    private boolean customHeight;
    private boolean zeroHeight;
    private boolean thickTop;
    private boolean thickBottom;
    /**
     * Zero means no outline level and is omitted on write.
     */
    private byte outlineLevelRow;
    private byte outlineLevelCol;

    public SheetFormat()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        // 8 is the default base column width; writeTo omits the attribute while the value is still
        // 8.
        this.baseColWidth = 8L;
        this.outlineLevelCol = 0;
        this.outlineLevelRow = 0;
        this.thickBottom = (this.thickTop = this.zeroHeight = this.customHeight = false);
        // 0.0D / 0.0D evaluates to NaN, which marks a width or height as not set; writeTo tests
        // defaultColWidth for it with DoubleUtils.isNaN.
        this.defaultRowHeight = (this.defaultColWidth = (0.0D / 0.0D));
    }

    public SheetFormat(XmlReader xr)
    {
        parseElement(xr);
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
        // Ends on the end tag (type 15) named like the start tag; nested elements (type 1) are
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

    @Override
    public void writeTo(String ns, XmlWriter xw, String name)
    {
        xw.writeStartElement(ns, name, null);

        // Example: after reset, baseColWidth 8 and a NaN defaultColWidth are both omitted, whereas
        // a parsed baseColWidth of 10 is written back.
        if (this.baseColWidth != 8L)
        {
            xw.writeAttributeString("baseColWidth", XmlIntegerConverter.formatLong(this.baseColWidth));
        }
        if (!DoubleUtils.isNaN(this.defaultColWidth))
        {
            xw.writeAttributeString("defaultColWidth", XmlIntegerConverter.formatDouble(this.defaultColWidth));
        }
        // Written without a NaN check, so a NaN left by reset is passed to formatDouble.
        xw.writeAttributeString("defaultRowHeight", XmlIntegerConverter.formatDouble(this.defaultRowHeight));
        // Each flag is written only when true, so its value is always "1"; false is the default
        // and is omitted.
        if (this.customHeight)
        {
            xw.writeAttributeString("customHeight", this.customHeight ? "1" : "0");
        }
        if (this.zeroHeight)
        {
            xw.writeAttributeString("zeroHeight", this.zeroHeight ? "1" : "0");
        }
        if (this.thickTop)
        {
            xw.writeAttributeString("thickTop", this.thickTop ? "1" : "0");
        }
        if (this.thickBottom)
        {
            xw.writeAttributeString("thickBottom", this.thickBottom ? "1" : "0");
        }
        // Outline levels are written only when nonzero.
        if (this.outlineLevelRow != 0)
        {
            xw.writeAttributeString("outlineLevelRow", XmlIntegerConverter.formatByte(this.outlineLevelRow));
        }
        if (this.outlineLevelCol != 0)
        {
            xw.writeAttributeString("outlineLevelCol", XmlIntegerConverter.formatByte(this.outlineLevelCol));
        }

        xw.writeEndElement();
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
                // Example: if the parser yields the int -1 for "4294967295", masking with
                // 0xFFFFFFFFL stores 4294967295L.
                case 0:
                    // keep the parsed value unsigned
                    this.baseColWidth = (XmlIntegerConverter.parseUnsignedInt(xr.getAttributeValue()) & 0xFFFFFFFFL);
                    break;
                case 1:
                    this.defaultColWidth = parseDouble(xr.getAttributeValue());
                    break;
                case 2:
                    this.defaultRowHeight = parseDouble(xr.getAttributeValue());
                    break;
                case 3:
                    this.customHeight = XmlIntegerConverter.parseBoolean(xr.getAttributeValue());
                    break;
                case 4:
                    this.zeroHeight = XmlIntegerConverter.parseBoolean(xr.getAttributeValue());
                    break;
                case 5:
                    this.thickTop = XmlIntegerConverter.parseBoolean(xr.getAttributeValue());
                    break;
                case 6:
                    this.thickBottom = XmlIntegerConverter.parseBoolean(xr.getAttributeValue());
                    break;
                case 7:
                    this.outlineLevelRow = XmlIntegerConverter.parseByte(xr.getAttributeValue());
                    break;
                case 8:
                    this.outlineLevelCol = XmlIntegerConverter.parseByte(xr.getAttributeValue());
                    break;
                default:
                    _isKnown = false;
            }
            // Reached only when the local name matched none of the nine entries. The qualified
            // name from readQualifiedName gets a second lookup in the same table, and attributes
            // that still match nothing are ignored.
            if (!_isKnown)
            {
                String qName = readQualifiedName(xr);
                switch (attributeNames.indexOf(qName))
                {
                    case 0:
                        this.baseColWidth = (XmlIntegerConverter.parseUnsignedInt(xr.getAttributeValue()) & 0xFFFFFFFFL);
                        break;
                    case 1:
                        this.defaultColWidth = parseDouble(xr.getAttributeValue());
                        break;
                    case 2:
                        this.defaultRowHeight = parseDouble(xr.getAttributeValue());
                        break;
                    case 3:
                        this.customHeight = XmlIntegerConverter.parseBoolean(xr.getAttributeValue());
                        break;
                    case 4:
                        this.zeroHeight = XmlIntegerConverter.parseBoolean(xr.getAttributeValue());
                        break;
                    case 5:
                        this.thickTop = XmlIntegerConverter.parseBoolean(xr.getAttributeValue());
                        break;
                    case 6:
                        this.thickBottom = XmlIntegerConverter.parseBoolean(xr.getAttributeValue());
                        break;
                    case 7:
                        this.outlineLevelRow = XmlIntegerConverter.parseByte(xr.getAttributeValue());
                        break;
                    case 8:
                        this.outlineLevelCol = XmlIntegerConverter.parseByte(xr.getAttributeValue());
                }
            }
        }
        // Moves back from the last attribute to the element node before parseContent checks
        // isEmptyElement.
        xr.moveToElement();
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    public static abstract class ElementHandler extends Delegate
    {
        public abstract void handle(SheetFormat element);
    }

    public static abstract class ElementListener extends Delegate
    {
    }
}
