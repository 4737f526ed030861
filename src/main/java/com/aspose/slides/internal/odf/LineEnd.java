/*
 * Models a line-end element described only by its type, w and len attributes, each kept as a byte
 * code where -1 means absent. readAttributes converts the attribute strings through LineEndType,
 * LineEndWidth and LineEndLength, parseContent then skips any child elements, and writeTo writes
 * back only the attributes that are set, using the matching format methods.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LineEnd extends XmlElementBase
{
    /**
     * Index 0 is "type", 1 is "w" and 2 is "len"; these must match the case numbers in
     * readAttributes.
     */
    private static final NameTable attributeNames = new NameTable("type", "w", "len");
    private byte type;

    public final byte getType()
    {
        return type;
    }

    private byte width;

    public final byte getWidth()
    {
        return width;
    }

    private byte length;

    public final byte getLength()
    {
        return length;
    }

    public LineEnd()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        // -1 marks each attribute as absent, so writeTo omits it until parsing or a setter gives
        // it a value.
        this.type = -1;
        this.width = -1;
        this.length = -1;
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    public LineEnd(XmlReader reader)
    {
        parseElement(reader);
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations are not line-end attributes and are passed over.
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            boolean parsed = false;
            // Names are matched as they appear first. If none match, the second switch tries
            // readQualifiedName instead, and a name matching neither is ignored.
            switch (attributeNames.indexOf(reader.getName()))
            {
                case 0:
                    this.type = LineEndType.parse(reader.getValue());
                    parsed = true;
                    break;
                case 1:
                    this.width = LineEndWidth.parse(reader.getValue());
                    parsed = true;
                    break;
                case 2:
                    this.length = LineEndLength.parse(reader.getValue());
                    parsed = true;
                    break;
            }
            if (parsed)
            {
                continue;
            }
            switch (attributeNames.indexOf(readQualifiedName(reader)))
            {
                case 0:
                    this.type = LineEndType.parse(reader.getValue());
                    break;
                case 1:
                    this.width = LineEndWidth.parse(reader.getValue());
                    break;
                case 2:
                    this.length = LineEndLength.parse(reader.getValue());
                    break;
            }
        }
        // Returns the reader from the last attribute to the element, so parseContent's
        // isEmptyElement check reads the element itself.
        reader.moveToElement();
    }

    public final void setType(byte value)
    {
        this.type = value;
    }

    public final void setWidth(byte value)
    {
        this.width = value;
    }

    public final void setLength(byte value)
    {
        this.length = value;
    }

    public static abstract class LineEndSource extends Delegate
    {
    }

    /**
     * Delegate type whose create() supplies a new LineEnd to a caller that builds elements through
     * factories.
     */
    public static abstract class LineEndFactory extends Delegate
    {
        public abstract LineEnd create();
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String name = reader.getLocalName();
        // Attributes must be read before the empty-element check, because an empty element still
        // carries its type, w and len values.
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }

        // after a skip the reader already stands on the next node
        boolean read = false;
        // Any child element is skipped whole; read is set because skip() already leaves the reader
        // on the next node.
        while ((read && !reader.isEof()) || reader.read())
        {
            if (reader.getNodeType() == 15 &&
                    StringHelper.areEqual(reader.getLocalName(), name))
            {
                return;
            }

            if (reader.getNodeType() != 1)
            {
                read = false;
                continue;
            }

            attributeNames.indexOf(reader.getLocalName());
            reader.skip();
            read = true;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        // Each attribute is written only when it differs from -1, so a default LineEnd is written
        // as a bare element.
        if (this.type != -1)
        {
            writer.writeAttribute("type", LineEndType.format(this.type));
        }
        if (this.width != -1)
        {
            writer.writeAttribute("w", LineEndWidth.format(this.width));
        }
        if (this.length != -1)
        {
            writer.writeAttribute("len", LineEndLength.format(this.length));
        }
        writer.writeEndElement();
    }
}
