/*
 * Keeps a spacing value whose val attribute is stored in hundredths: parsing divides the integer
 * by 100, and writeTo multiplies by 100 and rounds. NaN stands for no value, and writeTo then
 * writes the element without val. Attributes are matched by local name and then by qualified name,
 * and child elements are skipped.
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

public class PointSpacingElement extends XmlElementBase
{
    private float spacing;

    private static final NameTable attributeNames = new NameTable("val");

    public PointSpacingElement()
    {
        initialize();
    }

    public PointSpacingElement(XmlReader reader)
    {
        parseElement(reader);
    }


    @Override
    protected void reset()
    {
        // Marks the spacing as absent until a val attribute or setSpacing supplies one.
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
                // The cast makes the division floating point, so "1250" gives 12.5 rather than 12.
                spacing = (float)XmlIntegerConverter.parseInt(reader.getAttributeValue()) / 100;
            }
            if (!attributeResolved && attributeNames.add(readQualifiedName(reader)) == 0)
                spacing = (float)XmlIntegerConverter.parseInt(reader.getAttributeValue()) / 100;
        }
        // Puts the reader back on the element node so the content loop starts from the element.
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
            // skip leaves the reader on the node after the child, so isCompleted keeps read from
            // passing over it. Non-element nodes clear the flag.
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
            // 12.5 becomes round(1250.0) = 1250, which TypeUtil.toRadixString and formatValue then
            // render as the attribute text.
            writer.writeAttributeString("val",
                    XmlIntegerConverter.formatValue(TypeUtil.toRadixString(MathHelper.round(spacing * 100), 14)));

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
