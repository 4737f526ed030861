/*
 * Carries a font's typeface, panose, pitchFamily and charset attributes between XML and fields.
 * parseAttributes maps each attribute to a field by its index in the name table, trying the local
 * name first and the qualified name second. parseContent then skips all child elements. writeTo
 * always writes typeface, but writes the other three only when they differ from null or from their
 * reset values, so pitchFamily 0 and charset 1 act as defaults.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FontElement2 extends XmlElementBase
{
    private String panose;
    private byte charset;
    private String typeface;
    private byte pitchFamily;

    /**
     * Index order matters: the switches below read 0 as typeface, 1 as panose, 2 as pitchFamily
     * and 3 as charset.
     */
    private static final NameTable attributeNames = new NameTable("typeface", "panose", "pitchFamily", "charset");

    public FontElement2()
    {
        initialize();
    }

    public FontElement2(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void reset()
    {
        // These are the values writeTo treats as defaults and leaves out. A font with charset 1
        // therefore writes no charset attribute.
        pitchFamily = (byte)0;
        charset = (byte)1;
    }

    @Override
    protected void initDelegates() {

    }

    /**
     * Abstract delegate whose implementations hand out a FontElement2. FontSetter below declares
     * no members of its own.
     */
    public abstract static class FontGetter extends Delegate
    {
        public abstract FontElement2 getFontElement();
    }

    public abstract static class FontSetter extends Delegate
    {
    }

    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // xmlns declarations are namespace bindings, not font data, so they bypass both
            // lookups.
            if ("xmlns".equals(reader.getAttributePrefix()))
            {
                continue;
            }
            boolean attributeResolved = false;
            switch (attributeNames.add(reader.getAttributeLocalName()))
            {
                case 0:
                {
                    attributeResolved = true;
                    typeface = reader.getAttributeValue();
                    break;
                }
                case 1:
                {
                    attributeResolved = true;
                    panose = reader.getAttributeValue();
                    break;
                }
                case 2:
                {
                    attributeResolved = true;
                    // Parsed with XmlIntegerConverter.parseByte. For example, pitchFamily="34"
                    // gives 34, which writeTo formats back because it is not 0.
                    pitchFamily = XmlIntegerConverter.parseByte(reader.getAttributeValue());
                    break;
                }
                case 3:
                {
                    attributeResolved = true;
                    charset = XmlIntegerConverter.parseByte(reader.getAttributeValue());
                    break;
                }
            }
            // Only a local name outside the four names triggers a second lookup under
            // readQualifiedName. A name unknown in both lookups leaves every field untouched.
            if (!attributeResolved)
            {
                switch (attributeNames.add(readQualifiedName(reader)))
                {
                    case 0:
                    {
                        typeface = reader.getAttributeValue();
                        break;
                    }
                    case 1:
                    {
                        panose = reader.getAttributeValue();
                        break;
                    }
                    case 2:
                    {
                        pitchFamily = XmlIntegerConverter.parseByte(reader.getAttributeValue());
                        break;
                    }
                    case 3:
                    {
                        charset = XmlIntegerConverter.parseByte(reader.getAttributeValue());
                        break;
                    }
                }
            }
        }
        // Moves back from the attributes to the element, so parseContent reads isEmptyElement from
        // the element and continues from there.
        reader.moveToElement();
    }

    public final String getPanose()
    {
        return panose;
    }

    public final void setPanose(String value)
    {
        panose = value;
    }

    public final byte getCharset()
    {
        return charset;
    }

    public final void setCharset(byte value)
    {
        charset = value;
    }

    public final String getTypeface()
    {
        return typeface;
    }

    public final void setTypeface(String value)
    {
        typeface = value;
    }

    public final byte getPitchFamily()
    {
        return pitchFamily;
    }

    public final void setPitchFamily(byte value)
    {
        pitchFamily = value;
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String name = reader.getName();
        parseAttributes(reader);

        if (!reader.isEmptyElement())
        {
            boolean isCompleted = false;
            // A child element is skipped whole, and skip already leaves the reader on the next
            // node, so isCompleted holds back read for one pass. Any other node sets it false
            // again so that read advances.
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

        // typeface is written unconditionally, with no default check.
        writer.writeAttributeString("typeface", typeface);

        if (panose != null)
        {
            writer.writeAttributeString("panose", panose);
        }

        if (pitchFamily != (byte)0)
        {
            writer.writeAttributeString("pitchFamily", XmlIntegerConverter.formatByte(pitchFamily));
        }

        // A charset of 0 read from input is written back, because only the reset value 1 is left
        // out.
        if (charset != (byte)1)
        {
            writer.writeAttributeString("charset", XmlIntegerConverter.formatByte(charset));
        }

        writer.writeEndElement();
    }

    @Override
    protected void onInitialized()
    {
    }
}
