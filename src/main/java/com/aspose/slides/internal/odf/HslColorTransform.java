/*
 * Holds an HSL color adjustment, with hue, saturation and luminance as floats, and converts them
 * to and from the XML attributes h, s and l. Hue is read as an integer and divided by 60000.
 * Saturation and luminance accept either a string ending in '%', stored as the number before the
 * sign, or an integer in thousandths. writeTo reverses the scaling and picks the percent or
 * thousandths form from the writer's usePercentFormat flag. Child elements are skipped, so only
 * attributes carry data.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

public class HslColorTransform extends XmlElementBase
{
        /**
         * Indices 0, 1 and 2 map to h, s and l in both attribute switches of readAttributes.
         */
        private static final NameTable HSL_KEYS = new NameTable("h", "s", "l");

        public HslColorTransform() 
        {
            initialize();
        }
            
        @Override
        protected void reset()
        {
            // NaN marks a component that no attribute or setter has supplied yet.
            hue = Float.NaN;
            saturation = Float.NaN;
            luminance = Float.NaN;
        }
    
        @Override
        protected void onInitialized()
        {
        }

        @Override
        protected void initDelegates()
        {
        }

        private float hue;


        /**
         * Hue in the units produced by readAttributes; for example, an h attribute of 5400000 is
         * returned as 90.0.
         */
        public final float getHue()
        {
            return hue;
        }


        public final void setHue(float value)
        {
            hue = value;
        }

        public HslColorTransform(XmlReader reader)
        {
            parseElement(reader);
        }
    
    
        /**
         * Each attribute is matched first by throw__2() and, if that misses, by readQualifiedName.
         * Both switches repeat the same conversions, so a change to one must be made in the other
         * too.
         */
        private void readAttributes(XmlReader reader)
        {
            while (reader.byte__4() == true)
            {
                // Attributes whose public__2() value is "xmlns" are skipped before matching.
                if ("xmlns".equals(reader.public__2()))
                {
                    continue;
                }
    
                boolean isValue = false;
    
                switch (HslColorTransform.HSL_KEYS.indexOf(reader.throw__2()))
                {
                    case 0:
                        // Hue is parsed with long__2 and divided by 60000, so "5400000" becomes
                        // 90.0.
                        hue = (float)XmlConvert.long__2(reader.switch__2()) / 60000.0f; 
                        isValue = true;
                        break;
                    case 1:
                        // With a '%' suffix the last character is cut off and the rest parsed as a
                        // float, so "50%" gives 50.0.
                        if (reader.switch__2().charAt(reader.switch__2().length() - 1) == '%')
                        {
                            String value = StringHelper.substring(reader.switch__2(), 0, reader.switch__2().length() - 1);
                            saturation = (float)XmlConvert.parseFloat(value);
                        }
                        else
                        {
                             // Without the suffix the integer is in thousandths, so "50000"
                             // becomes 50.0, the same result as "50%".
                             saturation = (float)XmlConvert.this__2(reader.switch__2()) / 1000.0f; 
                        }
                        isValue = true;
                        break;
                    case 2: 
                        // Luminance accepts the same two forms as saturation; for example, "25%"
                        // and "25000" both give 25.0.
                        if (reader.switch__2().charAt(reader.switch__2().length() - 1) == '%')
                        {
                            String value = StringHelper.substring(reader.switch__2(), 0, reader.switch__2().length() - 1);
                            luminance = (float)XmlConvert.parseFloat(value);
                        }
                        else
                        {
                             luminance = (float)XmlConvert.this__2(reader.switch__2()) / 1000.0f; 
                        }
                        isValue = true;
                        break;            
                }
    
                if (!isValue)
                {
                    // Fallback for attributes not matched by throw__2(); conversions are identical
                    // to the first switch.
                    String name = readQualifiedName(reader);
                    switch (HslColorTransform.HSL_KEYS.indexOf(name))
                    {
                    case 0:
                        hue = (float)XmlConvert.long__2(reader.switch__2()) / 60000.0f;
                        break;
                    case 1:
                        if (reader.switch__2().charAt(reader.switch__2().length() - 1) == '%')
                        {
                            String value = StringHelper.substring(reader.switch__2(), 0, reader.switch__2().length() - 1);
                            saturation = (float)XmlConvert.parseFloat(value);
                        }
                        else
                        {
                             saturation = (float)XmlConvert.this__2(reader.switch__2()) / 1000.0f; 
                        }
                        break;
                    case 2: 
                        if (reader.switch__2().charAt(reader.switch__2().length() - 1) == '%')
                        {
                            String value = StringHelper.substring(reader.switch__2(), 0, reader.switch__2().length() - 1);
                            luminance = (float)XmlConvert.parseFloat(value);
                        }
                        else
                        {
                             luminance = (float)XmlConvert.this__2(reader.switch__2()) / 1000.0f; 
                        }
                        break;            
                    }
                }

            }
            // new__4() runs once after the last attribute, before parseContent checks short__2().
            reader.new__4();
        }
        

        public final void setSaturation(float value)
        {
             saturation = value;
        }
        

        public final void setLuminance(float value)
        {
             luminance = value;
        }
        

        @Override
        protected void parseContent(XmlReader reader)
        {
            // Saved so the loop ends only at this element's own closing node, not at a nested
            // child's.
            String name = reader.super__2();
    
            readAttributes(reader);
            // When short__2() is true, parsing ends right after the attributes.
            if (reader.short__2() == true)
            {
                return;
            }
    
            // after a skipped element the reader already stands on the next node
            boolean skipRead = false;
    
            // skipRead makes the next pass test const__2() instead of advancing with case__2(), so
            // the node left by aA_() is examined.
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
                    // The lookup result is discarded, so every child element, whatever its name,
                    // is skipped through aA_().
                    HslColorTransform.HSL_KEYS.indexOf(reader.super__2());
                    reader.aA_();
                    skipRead = true;
                }
            }
        }


        @Override
        public void writeTo(String prefix, XmlWriter writer, String nodeName)
        {
            writer.writeStartElement(prefix, nodeName, null);
            // Hue is multiplied back by 60000 and rounded, so 90.0 becomes 5400000 before
            // formatting; this attribute ignores usePercentFormat.
            writer.writeAttribute("h", XmlConvert.do__11(TypeUtil.convert(MathHelper.round(hue * 60000.0f), 14)));
            // With usePercentFormat, the float is formatted by do__10 with "%" appended. Otherwise
            // it is multiplied by 1000 and rounded, so 50.0 becomes 50000. These are the two forms
            // readAttributes accepts.
            writer.writeAttribute("s", writer.usePercentFormat ?
                 StringHelper.concat(XmlConvert.do__10(saturation), "%") 
                 : XmlConvert.do__11(TypeUtil.convert(Double.valueOf(MathHelper.round(saturation * 1000.0f)), 14)));
            // Luminance is written in the same two forms as saturation, chosen by the same flag.
            writer.writeAttribute("l", writer.usePercentFormat ?
                    StringHelper.concat(XmlConvert.do__10(luminance), "%")
                    : XmlConvert.do__11(TypeUtil.convert(Double.valueOf(MathHelper.round(luminance * 1000.0f)), 14)));
            writer.writeEndElement();
        }
    
        private float saturation;

        private float luminance;


        public final float getSaturation()
        {
             return saturation; 
        }
        

        public final float getLuminance()
        {
             return luminance; 
        }
        

}
