/*
 * Models an element with an edGrp code, an ed string, optional colFirst and colLast numbers, a
 * required id and an optional displacedByCustomXml value. parseChildren maps each attribute to a
 * field by its index in attributeNames. It converts the enumerations through EdGroupType and
 * DisplacedByCustomXmlType and the columns through XmlIntegerConverter. parseContent then discards
 * any child elements. writeTo emits the attributes in a fixed order, leaving out each int that is
 * 0 and ed when it is null, and always writes w:id.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PermissionRange extends XmlElementBase
{
    /**
     * The switch cases 0 to 5 in parseChildren follow this sequence, so inserting a name here
     * shifts the meaning of every case after it.
     */
    private static final NameTable attributeNames = new NameTable("edGrp", "ed", "colFirst", "colLast",
            "id", "displacedByCustomXml");

    private int edGroup;

    private int colFirst;

    private String ed;

    /**
     * The column fields are written only when nonzero, so colFirst="0" read from the XML is not
     * written back.
     */
    private int colLast;

    private String id;

    private int displacedByCustomXml;

    @Override
    protected void initDelegates()
    {
    }

    public PermissionRange()
    {
        initialize();
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void reset()
    {
        // All four int fields start at 0, the value at which writeTo skips their attributes; ed
        // and id are not touched here.
        edGroup = 0;
        colFirst = 0;
        colLast = 0;
        displacedByCustomXml = 0;
    }

    public PermissionRange(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        boolean skipped = false;
        // Captured before the attributes are visited; the loop ends only at the end tag with this
        // local name.
        String name = reader.getLocalName();
        parseChildren(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        // Child elements are skipped until the element's end tag.
        while ((skipped && !reader.isEof() || reader.read()) && ((reader.getNodeType() != 15) || !StringHelper.areEqual(reader.getLocalName(), name)))
        {
            skipped = false;
            if (reader.getNodeType() == 1)
            {
                attributeNames.indexOf(reader.getLocalName());
                // With the reader already on the following node after skip(), the flag makes the
                // loop test use isEof instead of read().
                reader.skip();
                skipped = true;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        if (edGroup != 0)
        {
            writer.writeAttributeString("w:edGrp", EdGroupType.toXmlValue(edGroup));
        }
        if (ed != null)
        {
            writer.writeAttributeString("w:ed", ed);
        }
        if (colFirst != 0)
        {
            writer.writeAttributeString("w:colFirst", XmlIntegerConverter.toXmlString(colFirst));
        }
        if (colLast != 0)
        {
            writer.writeAttributeString("w:colLast", XmlIntegerConverter.toXmlString(colLast));
        }
        // id is the only attribute written without a presence check; the assertion reports the
        // case where it was never read.
        Debug.assertTrueMessage(id != null, "Required property \"W_Id\" is uninitialized.");
        writer.writeAttributeString("w:id", id);
        if (displacedByCustomXml != 0)
        {
            writer.writeAttributeString("w:displacedByCustomXml", DisplacedByCustomXmlType.toXmlValue(displacedByCustomXml));
        }
        writer.writeEndElement();
    }

    private void parseChildren(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Attributes with the xmlns prefix are namespace declarations and are not mapped to
            // fields.
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            int attributePosition;
            boolean handled = false;
            switch (attributePosition = attributeNames.indexOf(reader.getName()))
            {
                case 0:
                    edGroup = EdGroupType.fromXmlValue(reader.getValue());
                    handled = true;
                    break;
                case 1:
                    ed = reader.getValue();
                    handled = true;
                    break;
                case 2:
                    // For example, colFirst="3" becomes the int 3 here.
                    colFirst = XmlIntegerConverter.toInt32(reader.getValue());
                    handled = true;
                    break;
                case 3:
                    colLast = XmlIntegerConverter.toInt32(reader.getValue());
                    handled = true;
                    break;
                case 4:
                    id = reader.getValue();
                    handled = true;
                    break;
                case 5:
                    displacedByCustomXml = DisplacedByCustomXmlType.fromXmlValue(reader.getValue());
                    handled = true;
                    break;
            }
            if (!handled)
            {
                // Retry with the qualified name.
                attributePosition = attributeNames.indexOf(readQualifiedName(reader));
                // A name that matches neither lookup changes nothing, and a repeated attribute
                // overwrites the earlier value.
                switch (attributePosition)
                {
                    case 0:
                        edGroup = EdGroupType.fromXmlValue(reader.getValue());
                        break;
                    case 1:
                        ed = reader.getValue();
                        break;
                    case 2:
                        colFirst = XmlIntegerConverter.toInt32(reader.getValue());
                        break;
                    case 3:
                        colLast = XmlIntegerConverter.toInt32(reader.getValue());
                        break;
                    case 4:
                        id = reader.getValue();
                        break;
                    case 5:
                        displacedByCustomXml = DisplacedByCustomXmlType.fromXmlValue(reader.getValue());
                        break;
                }
            }
        }
        // Returns to the element node so that parseContent's later calls refer to the element and
        // not its last attribute.
        reader.moveToElement();
    }
}
