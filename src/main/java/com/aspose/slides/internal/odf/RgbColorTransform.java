/*
 * Holds an RGB color adjustment, with red, green and blue as floats, and converts them to and from
 * the XML attributes r, g and b. Each channel accepts either a string ending in '%', stored as the
 * number before the sign, or an integer in thousandths that is divided by 1000, so "40%" and
 * "40000" both give 40.0. writeTo emits all three channels in the form selected by the writer's
 * usePercentFormat flag. Child elements carry no data and are skipped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

public class RgbColorTransform extends XmlElementBase
{
    /**
     * Indices 0, 1 and 2 map to r, g and b in both attribute switches of readAttributes.
     */
    private static final NameTable RGB_KEYS = new NameTable("r", "g", "b");

    public RgbColorTransform()
    {
        initialize();
    }
    
    @Override
    protected void reset()
    {
        // NaN marks a channel that no attribute or setter has supplied yet.
        red = Float.NaN;
        green = Float.NaN;
        blue = Float.NaN;
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    private float red;


    public final float getRed()
    {
        return red;
    }


    public final void setRed(float value)
    {
         red = value; 
    }

    private  float blue;


    public final float getBlue()
    {
         return blue; 
    }
    

    public final void setBlue(float value)
    {
         blue = value; 
    }

    private  float green;
    

    public final float getGreen()
    {
         return green; 
    }
    

    public final void setGreen(float value)
    {
         green = value; 
    }

    public RgbColorTransform(XmlReader reader)
    {
        parseElement(reader);
    }


    /**
     * Each attribute is matched first by throw__2(), and readQualifiedName is tried only when that
     * misses. The conversion code is repeated in both switches and must be kept in step.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.byte__4() == true)
        {
            // Attributes whose public__2() value is "xmlns" are skipped before any matching.
            if ("xmlns".equals(reader.public__2()))
            {
                continue;
            }

            boolean isValue = false;

            switch (RgbColorTransform.RGB_KEYS.indexOf(reader.throw__2()))
            {
                case 0:
                    // A trailing '%' is cut off and the rest parsed as a float, so "75%" gives a
                    // red of 75.0.
                    if (reader.switch__2().charAt(reader.switch__2().length() - 1) == '%')
                    {
                        String value = StringHelper.substring(reader.switch__2(), 0, reader.switch__2().length() - 1);
                        red = (float)XmlConvert.parseFloat(value);
                    }
                    else
                    {
                         // Without '%' the integer is in thousandths, so "75000" also gives 75.0.
                         red = (float)XmlConvert.this__2(reader.switch__2()) / 1000.0f; 
                    }
                    isValue = true;
                    break;
                case 1:
                    // Green and blue use the same two forms as red.
                    if (reader.switch__2().charAt(reader.switch__2().length() - 1) == '%')
                    {
                        String value = StringHelper.substring(reader.switch__2(), 0, reader.switch__2().length() - 1);
                        green = (float)XmlConvert.parseFloat(value);
                    }
                    else
                    {
                         green = (float)XmlConvert.this__2(reader.switch__2()) / 1000.0f; 
                    }
                    isValue = true;
                    break;
                case 2: 
                    if (reader.switch__2().charAt(reader.switch__2().length() - 1) == '%')
                    {
                        String value = StringHelper.substring(reader.switch__2(), 0, reader.switch__2().length() - 1);
                        blue = (float)XmlConvert.parseFloat(value);
                    }
                    else
                    {
                         blue = (float)XmlConvert.this__2(reader.switch__2()) / 1000.0f; 
                    }
                    isValue = true;
                    break;            
            }

            if (!isValue)
            {
                // Fallback for attributes not matched by throw__2(); a name matching r, g or b
                // here sets that channel with the same conversions.
                String name = readQualifiedName(reader);
                switch (RgbColorTransform.RGB_KEYS.indexOf(name))
                {
                    case 0:
                        if (reader.switch__2().charAt(reader.switch__2().length() - 1) == '%')
                        {
                            String value = StringHelper.substring(reader.switch__2(), 0, reader.switch__2().length() - 1);
                            red = (float)XmlConvert.parseFloat(value);
                        }
                        else
                        {
                             red = (float)XmlConvert.this__2(reader.switch__2()) / 1000.0f; 
                        }
                        break;
                    case 1:
                        if (reader.switch__2().charAt(reader.switch__2().length() - 1) == '%')
                        {
                            String value = StringHelper.substring(reader.switch__2(), 0, reader.switch__2().length() - 1);
                            green = (float)XmlConvert.parseFloat(value);
                        }
                        else
                        {
                             green = (float)XmlConvert.this__2(reader.switch__2()) / 1000.0f; 
                        }
                        break;
                    case 2: 
                        if (reader.switch__2().charAt(reader.switch__2().length() - 1) == '%')
                        {
                            String value = StringHelper.substring(reader.switch__2(), 0, reader.switch__2().length() - 1);
                            blue = (float)XmlConvert.parseFloat(value);
                        }
                        else
                        {
                             blue = (float)XmlConvert.this__2(reader.switch__2()) / 1000.0f; 
                        }
                        break;            
                }
            }

        }
        // Called once after the attribute loop ends, before parseContent checks short__2().
        reader.new__4();
    }


    @Override
    protected void parseContent(XmlReader reader)
    {
        // Saved so the loop stops at this element's own closing node, not at a nested child's.
        String name = reader.super__2();

        readAttributes(reader);
        // When short__2() is true, nothing after the attributes is read.
        if (reader.short__2())
        {
            return;
        }

        // after a skipped element the reader already stands on the next node
        boolean skipRead = false;

        // skipRead makes the next pass test const__2() instead of advancing with case__2(), so the
        // node that aA_() left is examined rather than skipped.
        while ((skipRead && !reader.const__2()) || reader.case__2())
        {
            skipRead = false;
            // end element
            if (reader.import__2() == 15)
            {
                if (StringHelper.equals(reader.super__2(), name))
                    break;
            }

            // element
            if (reader.import__2() == 1)
            {
                // The lookup result is unused, so every child element is skipped through aA_()
                // whatever its name.
                RgbColorTransform.RGB_KEYS.indexOf(reader.super__2());
                reader.aA_();
                skipRead = true;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String nodeName)
    {
        writer.writeStartElement(prefix, nodeName, null);
        // With usePercentFormat, red is formatted by do__10 and "%" is appended. Otherwise it is
        // multiplied by 1000 and rounded, so 75.0 becomes 75000, the inverse of the thousandths
        // form read in readAttributes.
        writer.writeAttribute("r", writer.usePercentFormat ?
               StringHelper.concat(XmlConvert.do__10(red), "%")
                : XmlConvert.do__11(TypeUtil.convert(Double.valueOf(MathHelper.round(red * 1000.0f)), 14)));
        // Green uses the same two forms as red, selected by the same usePercentFormat flag.
        writer.writeAttribute("g", writer.usePercentFormat ?
                StringHelper.concat(XmlConvert.do__10(green), "%")
                : XmlConvert.do__11(TypeUtil.convert(Double.valueOf(MathHelper.round(green * 1000.0f)), 14)));
        // Blue is formatted like red and green, so a NaN left by reset reaches the formatter
        // unchanged when no value was supplied.
        writer.writeAttribute("b", writer.usePercentFormat ?
                StringHelper.concat(XmlConvert.do__10(blue), "%")
                : XmlConvert.do__11(TypeUtil.convert(Double.valueOf(MathHelper.round(blue * 1000.0f)), 14)));
        writer.writeEndElement();
    }


}
