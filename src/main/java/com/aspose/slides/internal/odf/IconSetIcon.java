/*
 * Maps an element with two attributes, an icon set type and an icon id, and writes it back.
 * parseContent reads the attributes and skips every child element. writeTo always writes iconSet,
 * and writes iconId only when it isn't the 0xFFFFFFFF marker that reset stores.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IconSetIcon extends XmlElementBase
{
    public IconSetIcon()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        // iconSetType starts at 0 and is written through IconSetTypes.format like any parsed
        // value. iconId starts at 0xFFFFFFFF, which writeTo treats as "no id" and omits.
        iconSetType = 0;
        iconId = 0xFFFFFFFFL;
    }

    public IconSetIcon(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String containingTag = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // set only right after a skip, which already moved the reader to the next node
        boolean __tryPassChild = false;
        while ((__tryPassChild && !reader.isEof()) ||
                reader.read())
        {
            __tryPassChild = false;
            // node types: 1 = element, 15 = end element
            int readState = reader.getNodeType();
            if (readState != 1)
            {
                if (readState == 15 &&
                        StringHelper.areEqual(reader.getLocalName(), containingTag))
                    break;
                continue;
            }

            // No child has a case, so every child element is skipped with its contents.
            switch (attributeKeys.indexOf(reader.getLocalName()))
            {
                default:
                    reader.skip();
                    __tryPassChild = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String outerPrefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(outerPrefix, localName, null);
        writer.writeAttribute("iconSet", IconSetTypes.format(this.iconSetType));
        // iconId holds an unsigned 32-bit value in a long, and the mask compares its low 32 bits
        // with the marker. A parsed "7" is written back as iconId="7", while a parsed "4294967295"
        // equals the marker and is left out like an absent attribute.
        if ((this.iconId & 0xFFFFFFFFl) != 0xFFFFFFFFl)
            writer.writeAttribute("iconId", XmlIntegerConverter.formatUnsigned(this.iconId));
        writer.writeEndElement();
    }

    /**
     * Matches each attribute by its name as written and, if neither key matches, by the result of
     * readQualifiedName. xmlns declarations are passed over and other attributes are ignored.
     */
    private void readAttributes(XmlReader reader)
    {
        boolean __tryPassAttribute;
        while (reader.moveToNextAttribute())
        {
            __tryPassAttribute = true;
            if ("xmlns".equals(reader.getPrefix() ) )
                continue;
            switch (attributeKeys.indexOf(reader.getName()))
            {
                case 0:
                {
                    this.iconSetType = IconSetTypes.parse(reader.getValue());
                    break;
                }
                case 1:
                {
                    // The parsed value is masked to its low 32 bits, keeping iconId a non-negative
                    // long from 0 to 4294967295.
                    this.iconId = (XmlIntegerConverter.parseUnsigned(reader.getValue()) & 0xFFFFFFFFl);
                    break;
                }
                default:
                    __tryPassAttribute = false;
                    break;
            }

            if (__tryPassAttribute)
                continue;
            switch (attributeKeys.indexOf(readQualifiedName(reader)))
            {
                case 0:
                {
                    this.iconSetType = IconSetTypes.parse(reader.getValue());
                    break;
                }
                case 1:
                {
                    this.iconId = (XmlIntegerConverter.parseUnsigned(reader.getValue()) & 0xFFFFFFFFl);
                    break;
                }
                default:
                    break;
            }
        }

        // Returns to the element node before parseContent checks isEmptyElement.
        reader.moveToElement();
    }

    private int iconSetType;
    private long iconId;
    private static final NameTable attributeKeys =
            new NameTable(
                    "iconSet",
                    "iconId"
            );
}
