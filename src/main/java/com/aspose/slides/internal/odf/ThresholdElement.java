/*
 * Reads and writes an element with a single fractional "thresh" attribute, given either as percent
 * text or as an integer in thousandths. parseAttributes converts the attribute to a float, and
 * parseContent skips any child elements up to the closing tag. writeTo picks percent text or the
 * scaled integer form from the writer's percentMode flag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ThresholdElement extends XmlElementBase
{

    /**
     * There is a single entry, so index 0 is the only match in each switch below.
     */
    private static final NameTable attrNames = new NameTable(new String[] { "thresh" });
    /**
     * NaN after reset until the attribute is parsed or set; check it with Float.isNaN.
     */
    private float threshold;

    /**
     * Constructor of the class for internal use.
     */
    public ThresholdElement()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        this.threshold = Float.NaN;
    }

    public final float getThreshold()
    {
        return this.threshold;
    }

    /**
     * Constructor of the class for internal use.
     */
    public ThresholdElement(XmlReader xr)
    {
        parseElement(xr);
    }

    private void parseAttributes(XmlReader xr)
    {
        while (xr.moveToNextAttribute())
        {
            // Attributes named "xmlns" are never taken as the threshold.
            if ("xmlns".equals(xr.getAttributeName()))
                continue;

            boolean parsed = false;
            switch (attrNames.indexOf(xr.getAttributeLocalName()))
            {
            case 0:
                // Example: "25000" has no '%', so it becomes 25000 / 1000 = 25.0; a value ending
                // in '%' has the sign stripped and goes through parsePercent. An empty value
                // throws at charAt.
                threshold = xr.getAttributeValue().charAt(xr.getAttributeValue().length() - 1) == '%' ? (float) XmlIntegerConverter.parsePercent(StringHelper.substring(xr.getAttributeValue(), 0, xr.getAttributeValue().length() - 1)) : XmlIntegerConverter.parseInteger(xr.getAttributeValue()) / 1000.0F;
                parsed = true;
                break;
            }
            // A local-name match skips the qualified-name lookup below.
            if (parsed)
                continue;

            switch (attrNames.indexOf(readQualifiedName(xr)))
            {
            case 0:
                threshold = xr.getAttributeValue().charAt(xr.getAttributeValue().length() - 1) == '%' ? (float) XmlIntegerConverter.parsePercent(StringHelper.substring(xr.getAttributeValue(), 0, xr.getAttributeValue().length() - 1)) : XmlIntegerConverter.parseInteger(xr.getAttributeValue()) / 1000.0F;
                break;
            }
        }
        // Moves the reader back to the element node so that parseContent's isEmptyElement check
        // sees the element and not an attribute.
        xr.moveToElement();
    }

    public final void setThreshold(float value)
    {
        this.threshold = value;
    }

    @Override
    protected void parseContent(XmlReader xr)
    {
        String s = xr.getName();

        parseAttributes(xr);
        if (xr.isEmptyElement())
        {
            return;
        }
        else
        {
            // set after skip(), which already leaves the reader on the next node
            boolean flag = false;
            do
            {
                // read() is skipped right after skip(), which has already advanced the reader; a
                // failed read() ends the loop.
                if ((!flag || xr.isEof()) && !xr.read())
                    break;
                flag = false;

                switch (xr.getNodeType())
                {
                case 15: // end element
                    if (StringHelper.equals(xr.getName(), s))
                    {
                        return;
                    }
                    break;

                case 1: // element
                    // Only the default branch exists, so every child element is skipped.
                    switch (ThresholdElement.attrNames.indexOf(xr.getName()))
                    {
                    default:
                        xr.skip();
                        flag = true;
                        break;
                    }
                    break;
                }
            } while (true);
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter xw, String xmlName)
    {
        xw.writeStartElement(prefix, xmlName, null);

        // Percent mode writes the float with a '%' suffix; otherwise 25.0 is multiplied by 1000
        // and rounded to 25000 before the radix conversion. The attribute is written even when the
        // value is NaN.
        xw.writeAttributeString("thresh", xw.percentMode ? StringHelper.concat(XmlIntegerConverter.formatFloat(threshold), "%") : XmlIntegerConverter.formatRadixValue(TypeUtil.toRadixString(MathHelper.round(threshold * 1000.0F), 14)));

        xw.writeEndElement();
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
    }
}
