/*
 * Holds a colour as hue, saturation and luminance floats and moves it between XML attributes and
 * those fields. Parsing reads the hue, sat and lum attributes and scales the stored numbers down.
 * Every child element is stepped past without being kept. Writing scales the fields back up and
 * leaves out any field that is zero. Because reset zeroes all three, an attribute missing on read
 * and a field left at zero on write mean the same thing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HslElement extends XmlElementBase
{
    public final float getHue()
    { return hue; }
    
    public final float getSat()
    { return sat; }
    
    public final float getLum()
    { return lum; }
    
    public final void setHue(float value)
    { hue = value; }
    
    public final void setLum(float value)
    { lum = value; }
    
    public final void setSat(float value)
    { sat = value; }
    
    /**
     * Zero is both the starting value and the value writeTo treats as absent, so a reset element
     * writes no attributes at all.
     */
    @Override
    protected void reset()
    { hue = sat = lum = 0.0F; }
    
    @Override
    protected void onInitialized()
    { }
    
    @Override
    protected void initDelegates()
    { }
    
    @Override
    protected void parseContent(XmlReader reader)
    {
        // Kept so the loop below can tell this element's own end tag from the end tags of its
        // children.
        String endName = reader.getLocalName();
        
        // Parsing attributes
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;

        START_NODE:
        while (true)
        {
            // After a skip the reader already stands on the next node; 15 is the end element node type
            for (boolean skipped = false;
                 ((skipped && !reader.isEof()) || reader.read())
                 && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), endName));
                 skipped = true)
            {
                // Skipping everything but elements (node type 1)
                if (reader.getNodeType() != 1)
                    continue START_NODE;

                // hslNames holds only attribute names and this switch has no cases, so every child
                // element goes to default and is skipped whole.
                switch (hslNames.indexOf(reader.getLocalName()))
                {
                    default:

                        reader.skip();

                        break;
                }
            }

            return;
        }
    }
    
    @Override
    public void writeTo (String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        
        // Hue is multiplied by 60000 and rounded, so 90.0 is written as hue="5400000";
        // parseAttributes divides it back.
        if (hue != 0.0)
            writer.writeAttributeString("hue", XmlIntegerConverter.formatInt(TypeUtil.toInt(MathHelper.round(hue * 60000.0F), 14)));
        
        // Saturation is written in one of two forms. With writePercentValues on, it is the float
        // value followed by %. With it off, it is the value times 1000 rounded, so 50.0 gives
        // "50000". parseAttributes accepts both forms.
        if (sat != 0.0)
            writer.writeAttributeString("sat", (writer.writePercentValues ? StringHelper.concat(XmlIntegerConverter.formatFloat(sat), "%") : XmlIntegerConverter.formatInt(TypeUtil.toInt(Double.valueOf(MathHelper.round(sat * 1000.0F)), 14))));
        
        // Uses the same two forms as sat, so with percent output off, 25.5 is written as "25500".
        if (lum != 0.0)
            writer.writeAttributeString("lum", (writer.writePercentValues ? StringHelper.concat(XmlIntegerConverter.formatFloat(lum), "%") : XmlIntegerConverter.formatInt(TypeUtil.toInt(Double.valueOf(MathHelper.round(lum * 1000.0F)), 14))));
        
        writer.writeEndElement();
    }
    
    /**
     * Fills hue, sat and lum, matching each attribute first by its name and then by the name
     * readQualifiedName gives. Unknown attributes and xmlns declarations are ignored. The reader
     * is then moved back onto the element so parseContent can go on from there.
     */
    private void parseAttributes(XmlReader reader)
    {
        // Parsing attributes
        WHILE:
        while (reader.moveToNextAttribute())
        {
            // Skipping namespaces
            if ("xmlns".equals(reader.getPrefix()))
                continue WHILE;
            
            boolean contentFound = true;

            // The indices follow the NameTable order hue, sat, lum, not the order in which the
            // fields are declared.
            switch (hslNames.indexOf(reader.getName()))
            {
                case 0:
                    
                    // The integer is divided by 60000, so "5400000" reads as 90.0.
                    hue = XmlIntegerConverter.parseInteger(reader.getValue()) / 60000.0F;
                    
                    break;
                    
                case 1:
                    
                    // With a trailing %, the number before it is used as it is, so "50%" gives
                    // 50.0. Without one, the text is divided by 1000, so "50000" also gives 50.0.
                    sat = ((reader.getValue().charAt(reader.getValue().length() - 1) == '%') ? ((float)XmlIntegerConverter.parseDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1))) : XmlIntegerConverter.parseFloat(reader.getValue()) / 1000.0F);
                    
                    break;
                    
                case 2:
                    
                    lum = ((reader.getValue().charAt(reader.getValue().length() - 1) == '%') ? ((float)XmlIntegerConverter.parseDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1))) : XmlIntegerConverter.parseFloat(reader.getValue()) / 1000.0F);
                    
                    break;
                    
                default:
                    
                    contentFound = false;
                    
                    break;
            }

            // Trying to parse by qualified name
            if (contentFound)
                continue WHILE;

            // Second try, using the qualified name. An attribute that still matches nothing is
            // left unread.
            switch (hslNames.indexOf(readQualifiedName(reader)))
            {
                case 0:

                    hue = XmlIntegerConverter.parseInteger(reader.getValue()) / 60000.0F;

                    break;

                case 1:

                    sat = ((reader.getValue().charAt(reader.getValue().length() - 1) == '%') ? ((float)XmlIntegerConverter.parseDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1))) : XmlIntegerConverter.parseFloat(reader.getValue()) / 1000.0F);

                    break;

                case 2:

                    lum = ((reader.getValue().charAt(reader.getValue().length() - 1) == '%') ? ((float)XmlIntegerConverter.parseDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1))) : XmlIntegerConverter.parseFloat(reader.getValue()) / 1000.0F);

                    break;

                default:

                    continue WHILE;
            }
        }
        
        // Returning to the element node
        reader.moveToElement();
    }
    
    /**
     * Fills the fields from the element the reader is positioned on, through parseElement.
     */
    public HslElement(XmlReader reader)
    { this.parseElement(reader); }
    
    public HslElement()
    { initialize(); }
    
    private float hue;
    private float lum;
    private float sat;
    
    /**
     * Attribute lookup table used by parseAttributes: index 0 is hue, 1 is sat, 2 is lum.
     */
    private static final NameTable hslNames;
    
    static
    { hslNames = new NameTable("hue", "sat", "lum"); }
}
