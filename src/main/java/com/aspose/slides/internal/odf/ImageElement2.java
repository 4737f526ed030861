/*
 * Holds an element's href, class id, binary-data text and three int codes for xlink type, show and
 * actuate. readAttributes fills the class id, href and codes from the element's attributes, and
 * parseContent collects the text of a binary-data child while skipping every other child. writeTo
 * emits only the attributes that are set or differ from their defaults, followed by an
 * office:binary-data child when text is held. The codes are converted between text and int through
 * LinkTypeCodes, LinkShowCodes and LoadEventCodes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ImageElement2 extends XmlElementBase
{
    /**
     * The code for "simple" is both the value reset gives type and the value writeTo treats as the
     * default, so xlink:type is written only for other types.
     */
    public static final int DEFAULT_TYPE = LinkTypeCodes.parse("simple");

    // Index 0 is the binary-data child element, the other entries are attribute names.
    private static final NameTable ATTRIBUTES = new NameTable("binary-data", "draw:class-id", "href", "type", "show", "actuate");

    private String binaryData;
    private String href;
    private String classId;
    private int type;
    private int show;
    private int actuate;

    public ImageElement2()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        // Type returns to the simple code and show and actuate to 0, the values writeTo omits; the
        // string fields are left as they are.
        this.type = DEFAULT_TYPE;
        this.show = 0;
        this.actuate = 0;
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    public final String getClassId()
    {
        return classId;
    }

    /**
     * Builds from the reader's current element through parseElement, without the initialize call
     * the no-argument constructor makes.
     */
    public ImageElement2(XmlReader xmlReader)
    {
        parseElement(xmlReader);
    }

    private void readAttributes(XmlReader xmlReader)
    {
        while (xmlReader.moveToNextAttribute())
        {
            if ("xmlns".equals(xmlReader.getPrefix()))
            {
                continue;
            }

            boolean found = false;
            // Index 0 names a child element, so binary-data as an attribute sets nothing. Matching
            // uses the local name, so the xlink entries are held without their prefix.
            switch (ATTRIBUTES.indexOf(xmlReader.getName()))
            {
                case 1:
                    this.classId = xmlReader.getValue();
                    found = true;
                    break;
                case 2:
                    this.href = xmlReader.getValue();
                    found = true;
                    break;
                case 3:
                    this.type = LinkTypeCodes.parse(xmlReader.getValue());
                    found = true;
                    break;
                case 4:
                    this.show = LinkShowCodes.parse(xmlReader.getValue());
                    found = true;
                    break;
                case 5:
                    this.actuate = LoadEventCodes.parseLoadEvent(xmlReader.getValue());
                    found = true;
                    break;
            }
            if (found)
            {
                continue;
            }

            // An attribute the first lookup missed is looked up again under the name
            // readQualifiedName returns and sets the same fields; a name that matches neither
            // lookup is dropped.
            switch (ATTRIBUTES.indexOf(readQualifiedName(xmlReader)))
            {
                case 1:
                    this.classId = xmlReader.getValue();
                    break;
                case 2:
                    this.href = xmlReader.getValue();
                    break;
                case 3:
                    this.type = LinkTypeCodes.parse(xmlReader.getValue());
                    break;
                case 4:
                    this.show = LinkShowCodes.parse(xmlReader.getValue());
                    break;
                case 5:
                    this.actuate = LoadEventCodes.parseLoadEvent(xmlReader.getValue());
                    break;
            }
        }

        // Moves the reader from the last attribute back onto the element, so parseContent's
        // isEmptyElement check and read() start from the element.
        xmlReader.moveToElement();
    }

    public final void setType(int value)
    {
        this.type = value;
    }

    public final void setActuate(int value)
    {
        this.actuate = value;
    }

    public final void setShow(int value)
    {
        this.show = value;
    }

    @Override
    protected void parseContent(XmlReader xmlReader)
    {
        final String localName = xmlReader.getLocalName();
        readAttributes(xmlReader);

        if (xmlReader.isEmptyElement())
        {
            return;
        }

        // Node type 1 is an element, 15 an end element.
        boolean startElement = false;
        // When skip() has already moved the reader onto the next node, startElement makes the test
        // use that node instead of calling read() and passing over it. The loop stops at end of
        // input or at this element's own end tag.
        while ((startElement && !xmlReader.isEOF() || xmlReader.read()) && (xmlReader.getNodeType() != 15 || !StringHelper.equals(xmlReader.getLocalName(), localName)))
        {
            startElement = false;
            switch (xmlReader.getNodeType())
            {
                case 1:
                    switch (ATTRIBUTES.indexOf(xmlReader.getLocalName()))
                    {
                        case 0:
                            // readString takes the child's text. If the reader is not then on an
                            // empty element, further nodes are read and their text is appended
                            // until an end tag is reached, so text split over several nodes ends
                            // up in one string.
                            this.binaryData = xmlReader.readString();
                            if (!xmlReader.isEmptyElement())
                            {
                                while (xmlReader.getNodeType() != 15)
                                {
                                    xmlReader.read();
                                    this.binaryData = StringHelper.concat(this.binaryData, xmlReader.readString());
                                }
                            }
                            // startElement stays false here, so the next loop test calls read() to
                            // step past the node where text collection stopped.
                            break;
                        default:
                            startElement = true;
                            xmlReader.skip();
                            break;
                    }
                    break;
            }
        }
    }

    public final void setBinaryData(String value)
    {
        this.binaryData = value;
    }

    public final void setHref(String value)
    {
        this.href = value;
    }

    public final void setClassId(String value)
    {
        this.classId = value;
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String name)
    {
        // All attributes are written before writeText opens the binary-data child, so they land on
        // this element's start tag.
        xmlWriter.writeStartElement(prefix, name, null);
        String classIdVal = this.classId;
        if (classIdVal != null)
        {
            xmlWriter.writeAttributeString("draw:class-id", classIdVal);
        }
        String hrefVal = this.href;
        if (hrefVal != null)
        {
            xmlWriter.writeAttributeString("xlink:href", hrefVal);
        }
        // Type is omitted when it equals DEFAULT_TYPE, and show and actuate are omitted when 0,
        // matching the values reset assigns.
        int typeVal = this.type;
        if (typeVal != DEFAULT_TYPE)
        {
            xmlWriter.writeAttributeString("xlink:type", LinkTypeCodes.format(typeVal));
        }
        int showVal = this.show;
        if (showVal != 0)
        {
            xmlWriter.writeAttributeString("xlink:show", LinkShowCodes.format(showVal));
        }
        int actuateVal = this.actuate;
        if (actuateVal != 0)
        {
            xmlWriter.writeAttributeString("xlink:actuate", LoadEventCodes.formatLoadEvent(actuateVal));
        }

        String binaryDataVal = this.binaryData;
        if (binaryDataVal != null)
        {
            // The text goes out as an office:binary-data child, not as an attribute, matching
            // where parseContent reads it from.
            writeText("office", xmlWriter, "binary-data", binaryDataVal, false);
        }

        xmlWriter.writeEndElement();
    }

    public final String getBinaryData()
    {
        return this.binaryData;
    }

    public final String getHref()
    {
        return this.href;
    }

    public final int getActuate()
    {
        return this.actuate;
    }
}
