package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;

// <summary>
// 2-D Rotation Element details.
// </summary>
public class Rotation2 extends XmlElementBase
{
    /**
     * The single entry is the rad attribute name at index 0; this element has no child elements.
     */
    private static final NameTable childNames = new NameTable(new String[] { "rad" });
    private double rad;

    // <summary>
    // Initializes a new instance of the class.
    // </summary>
    public Rotation2()
    {
        initialize();
    }

    // <summary>
    // Sets the default values.
    // </summary>
    @Override
    protected void reset()
    {
        // NaN marks rad as not yet read or set.
        rad = Double.NaN;
    }

    // <summary>
    // Gets the rad value.
    // </summary>
    public final double getRad()
    {
        return rad;
    }

    // <summary>Initializes a new instance of the class.</summary>
    public Rotation2(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
    {
        parseElement(xmlReader);
    }

    // <summary>Parses element attributes.</summary>
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
    {
        while (xmlReader.moveToNextAttribute())
        {
            if ("xmlns".equals(xmlReader.getPrefix()))
                continue;

            boolean flag = false;
            // The attribute is matched first by raw name, then by the name readQualifiedName
            // gives. If it appears twice, the last value wins.
            int index = childNames.indexOf(xmlReader.getName());
            if (index == 0)
            {
                // The attribute text is parsed as an integer and divided by 12700. For example,
                // "127000" gives 10.0 and "6350" gives 0.5. writeTo applies the inverse.
                rad = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseInteger(xmlReader.getValue()) / 12700.0;
                flag = true;
            }
            if (!flag)
            {
                index = childNames.indexOf(readQualifiedName(xmlReader));
                if (index == 0)
                {
                    rad = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseInteger(xmlReader.getValue()) / 12700.0;
                }
            }
        }
        xmlReader.moveToElement();
    }

    // <summary>
    // Sets the rad value.
    // </summary>
    public final void setRad(double value)
    {
        rad = value;
    }

    // <summary>
    // Parses element content.
    // </summary>
    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
    {
        String elementName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement())
            return;

        // After a skip the reader already stands on the next node, so it is not read again
        boolean skipped = false;
        while ((skipped && !xmlReader.isEof()) || xmlReader.read())
        {
            skipped = false;

            // node type 15 is an end element, 1 an element
            if (xmlReader.getNodeType() == 15)
            {
                if (com.aspose.slides.ms.System.StringHelper.equals(xmlReader.getLocalName(), elementName))
                    return;

                continue;
            }
            if (xmlReader.getNodeType() != 1)
                continue;

            // this element has no child elements, every child is skipped
            childNames.indexOf(xmlReader.getLocalName());
            xmlReader.skip();
            skipped = true;
        }
    }

    // <summary>
    // Writes item to the XmlWriter.
    // </summary>
    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter xmlWriter, String localName)
    {
        xmlWriter.writeStartElement(prefix, localName, null);
        // The value is written back as round(rad * 12700) turned into an integer. For example,
        // 10.0 gives 127000 and 1.00004 gives 12700.508, which rounds to 12701, so fractions finer
        // than 1/12700 are lost on a round trip.
        xmlWriter.writeAttributeString("rad", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.format(com.aspose.slides.internal.util.TypeUtil.castToInteger(com.aspose.slides.ms.System.MathHelper.round(rad * 12700.0), 14)));
        xmlWriter.writeEndElement();
    }

    // <summary>
    // Implement this method if you need custom post-initialization.
    // </summary>
    @Override
    protected void onInitialized()
    {
    }

    // <summary>
    // Initializes factories and setters for collections and sub-elements.
    // </summary>
    @Override
    protected void initDelegates()
    {
    }

    // <summary>
    // Setter delegate.
    // </summary>
    public static abstract class Setter extends com.aspose.slides.ms.System.Delegate
    {
    }

    // <summary>
    // Getter delegate.
    // </summary>
    public static abstract class Getter extends com.aspose.slides.ms.System.Delegate
    {
        // <summary>
        // Gets value.
        // </summary>
        public abstract Rotation2 get();
    }

}
