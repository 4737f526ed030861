/*
 * Represents an element with three enumerated attributes, alignment, relativeTo and leader. Each
 * is stored as an int and converted to and from XML text by AlignmentType, RelativeToType and
 * LeaderType. parseChildren fills the fields from the attributes, parseContent ignores any child
 * elements, and writeTo writes all three attributes back on an empty element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PositionalTab extends XmlElementBase
{
    /**
     * The switch cases in parseChildren depend on this order: 0 is alignment, 1 is relativeTo and
     * 2 is leader.
     */
    private static final NameTable attributeNames = new NameTable("alignment", "relativeTo", "leader");

    private int alignment;

    private int leader;

    private int relativeTo;

    @Override
    protected void initDelegates()
    {
    }

    public PositionalTab()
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
        // Each field starts at 0. writeTo has no presence check, so a field that was never read is
        // written as whatever its converter returns for 0.
        alignment = 0;
        relativeTo = 0;
        leader = 0;
    }

    public PositionalTab(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        boolean skipped = false;
        // Captured before parseChildren walks the attributes. The loop stops at the end tag with
        // this local name, and skipped subtrees cannot stop it early.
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
                // skip() already advances past the child, so the flag keeps the next loop test
                // from calling read() and passing over a node.
                reader.skip();
                skipped = true;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        writer.writeAttributeString("w:alignment", AlignmentType.toXmlValue(alignment));
        writer.writeAttributeString("w:relativeTo", RelativeToType.toXmlValue(relativeTo));
        writer.writeAttributeString("w:leader", LeaderType.toXmlValue(leader));
        writer.writeEndElement();
    }

    private void parseChildren(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations are passed over and never reach the name lookup.
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            int attributePosition;
            boolean handled = false;
            switch (attributePosition = attributeNames.indexOf(reader.getName()))
            {
                case 0:
                    alignment = AlignmentType.fromXmlValue(reader.getValue());
                    handled = true;
                    break;
                case 1:
                    relativeTo = RelativeToType.fromXmlValue(reader.getValue());
                    handled = true;
                    break;
                case 2:
                    leader = LeaderType.fromXmlValue(reader.getValue());
                    handled = true;
                    break;
            }
            if (!handled)
            {
                // Retry with the qualified name.
                attributePosition = attributeNames.indexOf(readQualifiedName(reader));
                // A name that matches neither lookup is ignored, and a repeated attribute
                // overwrites the earlier value.
                switch (attributePosition)
                {
                    case 0:
                        alignment = AlignmentType.fromXmlValue(reader.getValue());
                        break;
                    case 1:
                        relativeTo = RelativeToType.fromXmlValue(reader.getValue());
                        break;
                    case 2:
                        leader = LeaderType.fromXmlValue(reader.getValue());
                        break;
                }
            }
        }
        // Moves back from the last attribute to the element node before parseContent checks
        // isEmptyElement.
        reader.moveToElement();
    }
}
