/*
 * Holds the lim attribute of an element as a float, with NaN meaning absent. Reading accepts
 * either a percentage string or an integer in thousandths and stores both as the same percentage
 * number; writing picks the form from the writer's usePercentValues flag. Child elements are
 * skipped.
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

public class SpacingLimit extends XmlElementBase
{
    private static final NameTable attributeName = new NameTable("lim");
    private float limit;

    public final float getLimit()
    {
        return limit;
    }

    public SpacingLimit()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        // NaN marks the limit as absent, and writeTo then leaves out the lim attribute.
        this.limit = Float.NaN;
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    public SpacingLimit(XmlReader reader)
    {
        parseElement(reader);
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations are passed over, since only lim is meaningful here.
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            boolean parsed = false;
            // a value ending in '%' is read as a percentage, otherwise in thousandths
            switch (attributeName.indexOf(reader.getName()))
            {
            case 0:
                // "50%" strips the sign and parses 50.0. Without a sign the value is read as an
                // unsigned integer in thousandths, so "50000" also gives 50.0 and "12345" gives
                // 12.345.
                this.limit = reader.getValue().charAt(reader.getValue().length() - 1) == '%' ?
                        (float)XmlIntegerConverter.parseDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)) :
                        (float)XmlIntegerConverter.parseUInt(reader.getValue()) / 1000;

                parsed = true;
                break;
            }
            if (parsed)
            {
                continue;
            }
            // Used only when the plain name did not match; the conversion is the same.
            switch (attributeName.indexOf(readQualifiedName(reader)))
            {
            case 0:
                this.limit = reader.getValue().charAt(reader.getValue().length() - 1) == '%' ?
                        (float)XmlIntegerConverter.parseDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)) :
                        (float)XmlIntegerConverter.parseUInt(reader.getValue()) / 1000;
                break;
            }
        }
        // Moves back from the attribute to the element, so parseContent's isEmptyElement check
        // sees the element.
        reader.moveToElement();
    }

    public final void setLimit(float value)
    {
        this.limit = value;
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String name = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }

        // after a skip the reader already stands on the next node
        boolean read = false;
        // Child elements carry nothing for this class and are skipped; read prevents a second
        // advance after skip().
        while ((read && !reader.isEof()) || reader.read())
        {
            if (reader.getNodeType() == 15 &&
                    StringHelper.areEqual(reader.getLocalName(), name))
            {
                return;
            }

            if (reader.getNodeType() != 1)
            {
                read = false;
                continue;
            }

            attributeName.indexOf(reader.getLocalName());
            reader.skip();
            read = true;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        // With usePercentValues set, 50.0 is written as "50%". Otherwise it is rounded after
        // multiplying by 1000 and written as "50000", which is the same form readAttributes parses
        // back.
        if (!FloatHelper.isNaN(this.limit))
        {
            writer.writeAttribute("lim",
                    writer.usePercentValues
                            ? StringHelper.append(
                            XmlIntegerConverter.formatFloat(this.limit), "%")
                            : XmlIntegerConverter.formatInt(
                            TypeUtil.toInt32(Double.valueOf(MathHelper.round(this.limit * 1000)), 14)));
        }
        writer.writeEndElement();
    }
}
