/*
 * Holds a spacing percentage read from and written to a val attribute, with NaN meaning no value.
 * parseAttributes accepts two spellings of val: a number with a trailing percent sign, or a plain
 * number in thousandths of a percent. Both end up as the same percent figure. writeTo picks the
 * spelling from the writer's percentMode flag, and child elements are skipped on reading.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PercentSpacingElement extends XmlElementBase
{
    private float spacing;

    private static final NameTable attributeNames = new NameTable("val");

    public PercentSpacingElement()
    {
        initialize();
    }

    public PercentSpacingElement(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void reset()
    {
        // NaN is the absent marker: writeTo checks isNaN and then writes no val attribute.
        spacing = Float.NaN;
    }

    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributePrefix()))
            {
                continue;
            }
            boolean attributeResolved = false;
            if (attributeNames.add(reader.getAttributeLocalName()) == 0)
            {
                attributeResolved = true;
                // "150%" loses its last character and parses as 150. "150000" has no percent sign
                // and becomes 150000/1000 = 150, so both end as 150. An empty value has no last
                // character, so charAt throws.
                spacing = reader.getAttributeValue().charAt(reader.getAttributeValue().length() - 1)=='%'? (float) XmlIntegerConverter.parseDouble(StringHelper.substring(reader.getAttributeValue(),0,reader.getAttributeValue().length()-1)): XmlIntegerConverter.parseFloat(reader.getAttributeValue())/1000;
            }
            // Same conversion, applied when val matches only under its qualified name.
            if (!attributeResolved && attributeNames.add(readQualifiedName(reader)) == 0)
                spacing = reader.getAttributeValue().charAt(reader.getAttributeValue().length() - 1)=='%'? (float) XmlIntegerConverter.parseDouble(StringHelper.substring(reader.getAttributeValue(),0,reader.getAttributeValue().length()-1)): XmlIntegerConverter.parseFloat(reader.getAttributeValue())/1000;
        }
        reader.moveToElement();
    }

    public final float getSpacing()
    {
        return spacing;
    }

    public final void setSpacing(float value)
    {
        spacing = value;
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String name = reader.getName();
        parseAttributes(reader);

        if (!reader.isEmptyElement())
        {
            boolean isCompleted = false;
            // skip leaves the reader on the node after the child, so isCompleted stops read from
            // passing over it.
            while ((isCompleted && !reader.isEndOfInput()) || reader.read())
            {
                // node type 15: end element
                if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), name))
                {
                    break;
                }

                // node type 1: element
                if (reader.getNodeType() == 1)
                {
                    attributeNames.add(reader.getName());
                    reader.skip();
                    isCompleted = true;
                    continue;
                }
                isCompleted = false;
            }
        }
    }


    @Override
    public void writeTo(String ns, XmlWriter writer, String name)
    {
        writer.writeStartElement(ns, name, null);

        if (!FloatHelper.isNaN(spacing))
        {
            // With percentMode on, 150 is written as formatFloat(150) followed by "%". Otherwise
            // it is multiplied back by 1000 and rounded to 150000, which TypeUtil.toRadixString
            // and formatValue then turn into the attribute text.
            writer.writeAttributeString("val",
                    writer.percentMode? StringHelper.concat(XmlIntegerConverter.formatFloat(spacing),"%") :XmlIntegerConverter.formatValue(TypeUtil.toRadixString(Double.valueOf((MathHelper.round(spacing * 1000))), 14)));

        }

        writer.writeEndElement();
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates() {

    }
}
