/*
 * Holds a tiling effect with two translations, two scales, a flip code and an alignment code, read
 * from the XML attributes tx, ty, sx, sy, flip and algn and written back to them. reset marks
 * every field as unset, using NaN or -1, and writeTo writes an attribute only when its field
 * differs from that marker, so a freshly initialized instance writes a bare element. Reading runs
 * through parseContent. parseAttributes converts each known attribute, retrying with the qualified
 * name, and any child elements are then skipped. FlipCodes and PlacementCodes convert the flip and
 * alignment text in both directions.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TileEffect extends XmlElementBase
{
    /**
     * The case labels in parseAttributes depend on this order: 0 tx, 1 ty, 2 sx, 3 sy, 4 flip, 5
     * algn.
     */
    private static final NameTable attributeNames = new NameTable(new String[]{"tx", "ty", "sx", "sy", "flip", "algn"});
    private double translateX;
    private double translateY;
    private float scaleX;
    private float scaleY;
    /**
     * -1 marks flip as absent. Any other value is passed to FlipCodes.formatCode on write.
     */
    private int flip;
    /**
     * Alignment uses the same -1 marker, stored in a byte.
     */
    private byte alignment;

    public TileEffect()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        // NaN and -1 are the "unset" markers that writeTo checks. Here 0 is a real value and is
        // written like any other.
        translateX = Double.NaN;
        translateY = Double.NaN;
        scaleX = Float.NaN;
        scaleY = Float.NaN;
        flip = -1;
        alignment = -1;
    }

    @Override
    protected void initDelegates()
    {

    }

    public final double getTranslateX()
    {
        return translateX;
    }

    public TileEffect(XmlReader xmlReader)
    {
        // Unlike the no-argument constructor, this one does not call initialize directly before
        // parsing.
        parseElement(xmlReader);
    }

    private void parseAttributes(XmlReader xmlReader)
    {
        while (xmlReader.moveToNextAttribute())
        {
            // Only an attribute named exactly "xmlns" is passed over. Prefixed declarations reach
            // the lookups and are ignored unless a name matches.
            if ("xmlns".equals(xmlReader.getAttributeName()))
            {
                continue;
            }
            boolean flag = false;
            switch (attributeNames.indexOf(xmlReader.getAttributeLocalName()))
            {
                case 0:
                    // The raw value is divided by 12700, so tx="127000" becomes 10.0, and writeTo
                    // multiplies by 12700 again.
                    translateX = XmlIntegerConverter.parseDouble(xmlReader.getAttributeValue()) / 12700.0;
                    flag = true;
                    break;

                case 1:
                    translateY = XmlIntegerConverter.parseDouble(xmlReader.getAttributeValue()) / 12700.0;
                    flag = true;
                    break;

                case 2:
                    // sx accepts a percent form, where "100%" gives 100.0, or a plain number
                    // divided by 1000, where "100000" also gives 100.0. A value with no characters
                    // makes charAt throw.
                    scaleX = xmlReader.getAttributeValue().charAt(xmlReader.getAttributeValue().length() - 1) == '%' ?
                            (float) XmlIntegerConverter.parseDouble(StringHelper.substring(xmlReader.getAttributeValue(), 0, xmlReader.getAttributeValue().length() - 1)) :
                            XmlIntegerConverter.parseFloat(xmlReader.getAttributeValue()) / 1000F;
                    flag = true;
                    break;

                case 3:
                    scaleY = xmlReader.getAttributeValue().charAt(xmlReader.getAttributeValue().length() - 1) == '%' ?
                            (float) XmlIntegerConverter.parseDouble(StringHelper.substring(xmlReader.getAttributeValue(), 0, xmlReader.getAttributeValue().length() - 1)) :
                            XmlIntegerConverter.parseFloat(xmlReader.getAttributeValue()) / 1000F;
                    flag = true;
                    break;

                case 4:
                    // The result of FlipCodes.parseCode is stored as is. If it is -1, writeTo
                    // treats flip as absent.
                    flip = FlipCodes.parseCode(xmlReader.getAttributeValue());
                    flag = true;
                    break;

                case 5:
                    // If PlacementCodes.parseCode yields -1, algn is left out on write, the same
                    // as an unset alignment.
                    alignment = PlacementCodes.parseCode(xmlReader.getAttributeValue());
                    flag = true;
                    break;
            }
            // not found by local name: retry with the qualified name
            if (!flag)
            {
                switch (attributeNames.indexOf(readQualifiedName(xmlReader)))
                {
                    case 0:
                        translateX = XmlIntegerConverter.parseDouble(xmlReader.getAttributeValue()) / 12700.0;
                        break;

                    case 1:
                        translateY = XmlIntegerConverter.parseDouble(xmlReader.getAttributeValue()) / 12700.0;
                        break;

                    case 2:
                        scaleX = xmlReader.getAttributeValue().charAt(xmlReader.getAttributeValue().length() - 1) == '%' ?
                                (float) XmlIntegerConverter.parseDouble(StringHelper.substring(xmlReader.getAttributeValue(), 0, xmlReader.getAttributeValue().length() - 1)) :
                                XmlIntegerConverter.parseFloat(xmlReader.getAttributeValue()) / 1000F;
                        break;

                    case 3:
                        scaleY = xmlReader.getAttributeValue().charAt(xmlReader.getAttributeValue().length() - 1) == '%' ?
                                (float) XmlIntegerConverter.parseDouble(StringHelper.substring(xmlReader.getAttributeValue(), 0, xmlReader.getAttributeValue().length() - 1)) :
                                XmlIntegerConverter.parseFloat(xmlReader.getAttributeValue()) / 1000F;
                        break;

                    case 4:
                        flip = FlipCodes.parseCode(xmlReader.getAttributeValue());
                        break;

                    case 5:
                        alignment = PlacementCodes.parseCode(xmlReader.getAttributeValue());
                        break;
                }
            }
        }

        // Runs once, after the attribute loop and before parseContent looks at any children.
        xmlReader.finishAttributes();
    }

    /**
     * Passing -1 removes "algn" from the written output.
     */
    public final void setAlignment(byte byte0)
    {
        alignment = byte0;
    }

    /**
     * Passing NaN removes "ty" from the output. No range check is made.
     */
    public final void setTranslateY(double d)
    {
        translateY = d;
    }

    public final void setTranslateX(double d)
    {
        translateX = d;
    }

    public final void setScaleY(float f)
    {
        scaleY = f;
    }

    /**
     * Passing NaN removes "sx" from the output.
     */
    public final void setScaleX(float f)
    {
        scaleX = f;
    }

    /**
     * Passing -1 removes "flip" from the output.
     */
    public final void setFlip(int i)
    {
        flip = i;
    }

    @Override
    protected void parseContent(XmlReader xmlReader)
    {
        String elementName = xmlReader.getLocalName();
        parseAttributes(xmlReader);
        // A self-closing element ends parsing here, once its attributes are read.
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
                    // This switch has no cases, so every child element is skipped.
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
        if (!DoubleUtils.isNaN(translateX))
        {
            // The translation is scaled by 12700 and rounded to a whole number, so 10.0 is written
            // as 127000. Any part finer than 1/12700 is lost on a round trip.
            xmlWriter.writeAttributeString("tx", XmlIntegerConverter.formatCoordinate(TypeUtil.toLongRadixString(MathHelper.round(translateX * 12700D), 14)));
        }
        if (!DoubleUtils.isNaN(translateY))
        {
            xmlWriter.writeAttributeString("ty", XmlIntegerConverter.formatCoordinate(TypeUtil.toLongRadixString(MathHelper.round(translateY * 12700D), 14)));
        }
        if (!FloatHelper.isNaN(scaleX))
        {
            // With usePercent, the scale is formatted with a '%' suffix. Otherwise it is scaled by
            // 1000 and rounded, so 100.0 is written as 100000.
            xmlWriter.writeAttributeString("sx", xmlWriter.usePercent ? StringHelper.concat(XmlIntegerConverter.formatNumber(scaleX), "%") : XmlIntegerConverter.formatDecimal(TypeUtil.toRadixString(Double.valueOf(MathHelper.round(scaleX * 1000F)), 14)));
        }
        if (!FloatHelper.isNaN(scaleY))
        {
            xmlWriter.writeAttributeString("sy", xmlWriter.usePercent ? StringHelper.concat(XmlIntegerConverter.formatNumber(scaleY), "%") : XmlIntegerConverter.formatDecimal(TypeUtil.toRadixString(Double.valueOf(MathHelper.round(scaleY * 1000F)), 14)));
        }
        // Only the -1 marker is skipped. Any other code goes to FlipCodes.formatCode.
        if (flip != -1)
        {
            xmlWriter.writeAttributeString("flip", FlipCodes.formatCode(flip));
        }
        if (alignment != -1)
        {
            xmlWriter.writeAttributeString("algn", PlacementCodes.formatCode(alignment));
        }
        xmlWriter.writeEndElement();
    }

    public final float getScaleY()
    {
        return scaleY;
    }

    public final int getFlip()
    {
        return flip;
    }

    public final byte getAlignment()
    {
        return alignment;
    }

    @Override
    protected void onInitialized()
    {
    }

    public final double getTranslateY()
    {
        return translateY;
    }

    public final float getScaleX()
    {
        return scaleX;
    }

}
