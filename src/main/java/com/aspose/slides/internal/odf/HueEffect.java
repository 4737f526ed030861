/*
 * Holds an effect with two values, a hue and an amount, read from and written back to the XML
 * attributes "hue" and "amt". Reading goes through parseContent, which turns each attribute into a
 * float and then skips any child elements. writeTo reverses the scaling and writes only nonzero
 * values, so a zero that was read in is dropped on the next write. The getters and setters work on
 * the same two fields and check no range.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HueEffect extends XmlElementBase
{
    /**
     * The case labels in parseAttributes depend on this order: 0 is "hue" and 1 is "amt".
     * parseContent also looks names up here, but its switch has no cases.
     */
    private static final NameTable attributeNames = new NameTable(new String[]{"hue", "amt"});
    private float hue;
    private float amount;

    public HueEffect()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        // Zero also means "not set": writeTo leaves out either attribute while its field is 0.
        hue = 0.0F;
        amount = 0.0F;
    }

    @Override
    protected void initDelegates()
    {
    }

    public final float getHue()
    {
        return hue;
    }

    public HueEffect(XmlReader xmlReader)
    {
        // Unlike the no-argument constructor, this one does not call initialize directly before it
        // hands the reader to parseElement.
        parseElement(xmlReader);
    }

    private void parseAttributes(XmlReader xmlReader)
    {
        while (xmlReader.moveToNextAttribute())
        {
            // Only an attribute named exactly "xmlns" is skipped here. Prefixed declarations such
            // as xmlns:a go on to the name lookups below and are ignored unless one of them
            // matches.
            if ("xmlns".equals(xmlReader.getAttributeName()))
            {
                continue;
            }
            boolean flag = false;
            switch (attributeNames.indexOf(xmlReader.getAttributeLocalName()))
            {
                case 0:
                    // The raw value is divided by 60000, so hue="5400000" becomes 90.0, and
                    // writeTo multiplies it back.
                    hue = XmlIntegerConverter.parseAngle(xmlReader.getAttributeValue()) / 60000.0F;
                    flag = true;
                    break;

                case 1:
                    // With a trailing '%', the number before the sign is kept as is, so "50%"
                    // gives 50.0. Otherwise the value is divided by 1000, so "50000" also gives
                    // 50.0. An empty value has no last character, so charAt throws.
                    amount = xmlReader.getAttributeValue().charAt(xmlReader.getAttributeValue().length() - 1) == '%' ?
                            (float) XmlIntegerConverter.parseDouble(StringHelper.substring(xmlReader.getAttributeValue(), 0, xmlReader.getAttributeValue().length() - 1)) :
                            XmlIntegerConverter.parseFloat(xmlReader.getAttributeValue()) / 1000F;
                    flag = true;
                    break;
            }
            // not found by local name: retry with the qualified name
            if (!flag)
            {
                switch (attributeNames.indexOf(readQualifiedName(xmlReader)))
                {
                    case 0:
                        hue = XmlIntegerConverter.parseAngle(xmlReader.getAttributeValue()) / 60000.0F;
                        break;

                    case 1:
                        amount = xmlReader.getAttributeValue().charAt(xmlReader.getAttributeValue().length() - 1) == '%' ?
                                (float) XmlIntegerConverter.parseDouble(StringHelper.substring(xmlReader.getAttributeValue(), 0, xmlReader.getAttributeValue().length() - 1)) :
                                XmlIntegerConverter.parseFloat(xmlReader.getAttributeValue()) / 1000F;
                        break;
                }
            }
        }

        // Runs once, after every attribute has been visited and before parseContent checks for a
        // self-closing element.
        xmlReader.finishAttributes();
    }

    public final void setHue(float f)
    {
        hue = f;
    }

    public final void setAmount(float f)
    {
        amount = f;
    }

    @Override
    protected void parseContent(XmlReader xmlReader)
    {
        String elementName = xmlReader.getLocalName();
        parseAttributes(xmlReader);
        // A self-closing element has no children, so the child loop is never entered.
        if (xmlReader.isEmptyElement())
        {
            return;
        }
        boolean flag1;
        // after a skipped node the reader already stands on the next one, so no read is needed
        for (boolean flag = false; (flag && !xmlReader.isAtEnd() || xmlReader.read())
                && (xmlReader.getNodeType() != 15 || !StringHelper.equalsName(xmlReader.getLocalName(), elementName)); flag = flag1)
        {
            flag1 = false;
            switch (xmlReader.getNodeType())
            {
                case 1:
                    // This switch has no cases, so every child element falls through to skipNode
                    // and is dropped.
                    switch (attributeNames.indexOf(xmlReader.getLocalName()))
                    {
                    }
                    xmlReader.skipNode();
                    flag1 = true;
                    break;
            }
        }

    }

    @Override
    public void writeTo(String s, XmlWriter xmlWriter, String s1)
    {
        xmlWriter.writeStartElement(s, s1, null);
        if (hue != 0.0F)
        {
            // The hue is scaled by 60000 and rounded, so 90.0 is written as 5400000.
            xmlWriter.writeAttributeString("hue", XmlIntegerConverter.formatDecimal(TypeUtil.toRadixString(MathHelper.round(hue * 60000F), 14)));
        }
        if (amount != 0.0F)
        {
            // With usePercent set on the writer, the amount is formatted as a number followed by
            // '%'. Otherwise it is scaled by 1000 and rounded, so 50.0 is written as 50000.
            xmlWriter.writeAttributeString("amt", xmlWriter.usePercent ? StringHelper.concat(XmlIntegerConverter.formatNumber(amount), "%") : XmlIntegerConverter.formatDecimal(TypeUtil.toRadixString(Double.valueOf(MathHelper.round(amount * 1000F)), 14)));
        }
        xmlWriter.writeEndElement();
    }

    @Override
    protected void onInitialized()
    {
    }

    public final float getAmount()
    {
        return amount;
    }

}
