/*
 * Holds one presentation:sound element. It reads the element's play-full and xlink attributes from
 * an XmlReader into fields and writes them back through an XmlWriter. The reader constructor
 * passes the reader to the base class's parseElement, while parseContent reads the attributes and
 * then steps over child elements until it reaches the element's own end tag. writeTo leaves out
 * play-full, xlink:type, xlink:actuate and xlink:show while they hold their unset or default
 * values. The two nested delegate types have no members; ShowShapeElement and ShowTextElement
 * subclass them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
    A presentation:sound element with its play-full and xlink attributes.
*/
public class SoundElement extends XmlElementBase
{
    /*
        The attribute @xlink:href specifies the target resource of a
        hyperlink.
    */
    private String href;

    /*
        The attribute @xlink:type specifies the type of an xlink.
    */
    private int type;

    /**
        The default value of the @xlink:type attribute.
    */
    public static final int defaultType = LinkTypeCodes.parse("simple");

    /*
        The attribute @xlink:actuate; 0 means it is not written.
    */
    private int actuate;

    /*
        The attribute @xlink:show; 0 means it is not written.
    */
    private int show;

    /*
        The attribute @presentation:play-full; -1 means not set, 1 means true.
    */
    private byte playFull;

    /**
     * The index returned by get drives the switches in readAttributes: 0 is play-full, 1 href, 2
     * type, 3 actuate and 4 show. Any other result is ignored.
     */
    private static final NameTable attributeNames =
        new NameTable(
            "presentation:play-full",
            "xlink:href",
            "xlink:type",
            "xlink:actuate",
            "xlink:show");

    @Override
    protected void reset()
    {
        // -1 marks play-full as unset, so writeTo leaves that attribute out.
        playFull = (byte)-1;
        type = defaultType;
        // 0 keeps actuate and show out of the output until an attribute sets them.
        actuate = 0;
        show = 0;
    }

    public SoundElement()
    {
        initialize();
    }

    public SoundElement(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // Kept so the loop can stop at this element's own end tag.
        String nodeName = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement())
        {
            return;
        }

        // After a skip the reader already stands on the next node
        boolean skipped = false;
        // Node type 15 is an end element and 1 is a start element. After skip() the reader already
        // stands on the next node, so read() is not called again unless EOF was reached. For
        // example, with <presentation:sound><a/><b/></presentation:sound>, read lands on a and
        // skip moves to b. b is then skipped without a read, and the loop stops at the end tag.
        while ((skipped && !reader.getEOF() || reader.read())
            && (reader.getNodeType() != 15
                || !StringHelper.equals(reader.getName(), nodeName)))
        {
            skipped = false;
            if (reader.getNodeType() != 1)
            {
                continue;
            }

            attributeNames.get(reader.getName());
            // Every child element is stepped over whatever its name, so none of them is kept.
            reader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        // Only 1 writes "true"; any other set value writes "false".
        if (playFull != -1)
        {
            writer.writeAttributeString(
                "presentation:play-full",
                playFull == 1 ? "true" : "false");
        }

        writer.writeAttributeString("xlink:href", href);
        // xlink:type is written only when it differs from "simple", its default.
        if (type != defaultType)
        {
            writer.writeAttributeString(
                "xlink:type",
                LinkTypeCodes.format(type));
        }

        if (actuate != 0)
        {
            writer.writeAttributeString(
                "xlink:actuate",
                XlinkActuateCodec.format(actuate));
        }

        if (show != 0)
        {
            writer.writeAttributeString(
                "xlink:show",
                XlinkShowCodec.format(show));
        }

        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            // The local name is tried first; the default branch retries with the qualified name.
            int attrIndex = SoundElement.attributeNames.get(
                reader.getLocalName());
            switch (attrIndex)
            {
                case 0:
                    playFull = parseBoolean(reader.getValue());
                    continue;
                case 1:
                    href = reader.getValue();
                    continue;
                case 2:
                    type = LinkTypeCodes.parse(reader.getValue());
                    continue;
                case 3:
                    actuate = XlinkActuateCodec.parse(reader.getValue());
                    continue;
                case 4:
                    show = XlinkShowCodec.parse(reader.getValue());
                    continue;
                default:
                    // Not found by local name: try the qualified name
                    attrIndex = SoundElement.attributeNames.get(
                        readQualifiedName(reader));
                    switch (attrIndex)
                    {
                        case 0:
                            playFull = parseBoolean(
                                reader.getValue());
                            continue;
                        case 1:
                            href = reader.getValue();
                            continue;
                        case 2:
                            type = LinkTypeCodes.parse(
                                reader.getValue());
                            continue;
                        case 3:
                            actuate = XlinkActuateCodec.parse(
                                reader.getValue());
                            continue;
                        case 4:
                            show = XlinkShowCodec.parse(
                                reader.getValue());
                            continue;
                    }

                    // An attribute that matches neither name is ignored, while each continue in
                    // the switches moves on to the next attribute.
                    break;
            }
        }

        // Moves the reader from the last attribute back to the element, so parseContent's
        // isEmptyElement check and its child reads start from the element.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    /**
        Delegate type that sets a sound element.
    */
    public abstract static class SetSoundDelegate extends Delegate
    {
    }

    /**
        Delegate type that adds a sound element.
    */
    public abstract static class AddSoundDelegate extends Delegate
    {
    }
}
