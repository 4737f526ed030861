/*
 * Reads and writes an element with two fractional attributes, "d" holding scale and "sp" holding
 * spacing, each accepted either as percent text or as an integer in thousandths. parseAttributes
 * converts both forms to float. writeTo chooses the output form from the writer's percentMode
 * flag, so the same values can be written as percent text or as scaled integers. Child elements
 * are skipped when reading and are never written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ScaleSpacingElement extends XmlElementBase
{

    private static final NameTable attrNames = new NameTable("d", "sp");
    /**
     * NaN after reset until the attribute is parsed or set; test it with Float.isNaN, since NaN
     * never equals itself.
     */
    private float scale;
    private float spacing;

    /**
     * Constructor of the class for internal use.
     */
    public ScaleSpacingElement()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        this.scale = Float.NaN;
        this.spacing = Float.NaN;
    }

    @Override
    protected void initDelegates()
    {
    }

    public final float getScale()
    {
        return this.scale;
    }

    /**
     * Constructor of the class for internal use.
     */
    public ScaleSpacingElement(XmlReader xr)
    {
        parseElement(xr);
    }

    private void parseAttributes(XmlReader xr)
    {
        while (xr.moveToNextAttribute())
        {
            if ("xmlns".equals(xr.getAttributeName()))
                continue;

            boolean flag2 = false;
            switch (attrNames.indexOf(xr.getAttributeLocalName()))
            {
            case 0:
                // A trailing '%' sends the rest of the text to parsePercent; otherwise the integer
                // is divided by 1000, so "50000" gives 50.0. An empty value makes charAt(-1)
                // throw.
                scale = xr.getAttributeValue().charAt(xr.getAttributeValue().length() - 1) == '%' ? (float) XmlIntegerConverter.parsePercent(StringHelper.substring(xr.getAttributeValue(), 0, xr.getAttributeValue().length() - 1)) : XmlIntegerConverter.parseInteger(xr.getAttributeValue()) / 1000.0F;
                flag2 = true;
                break;

            case 1:
                spacing = xr.getAttributeValue().charAt(xr.getAttributeValue().length() - 1) == '%' ? (float) XmlIntegerConverter.parsePercent(StringHelper.substring(xr.getAttributeValue(), 0, xr.getAttributeValue().length() - 1)) : XmlIntegerConverter.parseInteger(xr.getAttributeValue()) / 1000.0F;
                flag2 = true;
                break;
            }
            if (flag2)
                continue;

            // Reached only when the local name did not match; the same conversion is applied to
            // the name readQualifiedName returns.
            switch (attrNames.indexOf(readQualifiedName(xr)))
            {
            case 0:
                scale = xr.getAttributeValue().charAt(xr.getAttributeValue().length() - 1) == '%' ? (float) XmlIntegerConverter.parsePercent(StringHelper.substring(xr.getAttributeValue(), 0, xr.getAttributeValue().length() - 1)) : XmlIntegerConverter.parseInteger(xr.getAttributeValue()) / 1000.0F;
                break;

            case 1:
                spacing = xr.getAttributeValue().charAt(xr.getAttributeValue().length() - 1) == '%' ? (float) XmlIntegerConverter.parsePercent(StringHelper.substring(xr.getAttributeValue(), 0, xr.getAttributeValue().length() - 1)) : XmlIntegerConverter.parseInteger(xr.getAttributeValue()) / 1000.0F;
                break;
            }
        }
        // Returns from the attributes to the element node before parseContent checks
        // isEmptyElement.
        xr.moveToElement();
    }

    public final void setScale(float value)
    {
        this.scale = value;
    }

    public final void setSpacing(float value)
    {
        this.spacing = value;
    }

    @Override
    protected void parseContent(XmlReader xr)
    {
        String s = xr.getName();
        parseAttributes(xr);
        if (xr.isEmptyElement())
            return;

        // set after skip(), which already leaves the reader on the next node
        boolean flag1 = false;
        do
        {
            // Without a preceding skip() the reader must advance itself; a failed read() ends the
            // loop.
            if ((!flag1 || xr.isEof()) && !xr.read())
            {
                break;
            }
            flag1 = false;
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
                switch (attrNames.indexOf(xr.getName()))
                {
                default:
                    xr.skip();
                    flag1 = true;
                    break;
                }
                break;
            }
        } while (true);
    }

    @Override
    public void writeTo(String prefix, XmlWriter xw, String xmlName)
    {
        xw.writeStartElement(prefix, xmlName, null);

        String num = "d";
        String num1;
        // In percent mode the float is written as formatFloat text plus '%'; otherwise it is
        // multiplied by 1000 and rounded, so 50.0 becomes 50000 before the radix conversion.
        if (xw.percentMode)
            num1 = StringHelper.concat(XmlIntegerConverter.formatFloat(scale), "%");
        else
            num1 = XmlIntegerConverter.formatRadixValue(TypeUtil.toRadixString(MathHelper.round(scale * 1000.0F), 14));
        xw.writeAttributeString(num, num1);

        String num2 = "sp";
        String num3;
        // Spacing uses the same two forms as scale; both attributes are always written, even while
        // still NaN.
        if (xw.percentMode)
            num3 = StringHelper.concat(XmlIntegerConverter.formatFloat(spacing), "%");
        else
            num3 = XmlIntegerConverter.formatRadixValue(TypeUtil.toRadixString(MathHelper.round(spacing * 1000.0F), 14));
        xw.writeAttributeString(num2, num3);

        xw.writeEndElement();
    }

    @Override
    protected void onInitialized()
    {
    }

    public final float getSpacing()
    {
        return this.spacing;
    }

    public abstract static class ScaleFactory extends Delegate
    {
        public abstract ScaleSpacingElement create();
    }


    public abstract static class AppendDelegate extends Delegate
    {
    }

    public abstract static class Handler2 extends Delegate {
    }
}
