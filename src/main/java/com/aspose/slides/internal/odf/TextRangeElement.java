/*
 * Holds an optional text range target, which is either a charRg or a pRg element wrapping a
 * TimeRangeElement; the NamedValue keeps the element name alongside the range. A target comes
 * either from targetFactory, which builds an empty range for a given name, or from parsing, which
 * reads the range from the matching child. writeTo writes the range back under the name it was
 * stored with, so a pRg read in is written out as pRg.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextRangeElement extends XmlElementBase
{
    public final NamedValue.NamedValueFactory getTargetFactory()
    {
        return targetFactory;
    }

    private NamedValue.NamedValueFactory targetFactory;

    private NamedValue createTarget(String targetName)
    {
        // The factory path allows one target: a second call throws, and so does a call after
        // parsing has already set one.
        if (target != null)
            throw new Exception("Range already is initialized.");

        // The name decides the kind: createTarget("pRg") gives index 1 and a NamedValue named pRg,
        // while any name other than charRg or pRg throws with that name in the message.
        int i = nodeNames.indexOf(targetName);
        switch (i)
        {
            case charRgIndex:
                target = new NamedValue("charRg", new TimeRangeElement());
                break;
            case pRgIndex:
                target = new NamedValue("pRg", new TimeRangeElement());
                break;
            default:
                throw new Exception(StringExtensions.concat("Wrong element: ",
                    targetName));
        }
        return target;
    }

    public final NamedValue getTarget()
    {
        return target;
    }

    private NamedValue target;

    public TextRangeElement()
    {
        initialize();
    }

    @Override
    protected void reset()
    {

    }

    private void readRangeAttributes(XmlReader reader)
    {

    }

    @Override
    protected void initDelegates()
    {
        targetFactory = new NamedValue.NamedValueFactory()
        {
            public NamedValue create(String name)
            {
                return createTarget(name);
            }

            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTextTargetElementElementData.AddRangeInternal(System.String)";
            }
        };
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    public void writeTo(String namespace, XmlWriter writer, String nodeName)
    {
        writer.writeStartElement(namespace, nodeName, null);
        if (target != null)
        {
            // The cast below holds because both creation paths store a TimeRangeElement as the
            // value; a target with any other name writes nothing inside the element.
            int index = nodeNames.indexOf(target.getName());
            switch (index)
            {
                case charRgIndex:
                case pRgIndex:
                    ((TimeRangeElement)target.getValue()).writeTo("p", writer,
                        target.getName());
                    break;
            }
        }
        writer.writeEndElement();
    }

    public TextRangeElement(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String name = reader.getName();
        readRangeAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // node type 1 is an element, 15 an end element; after a skip the
        // reader already stands on the next node
        boolean skipped = false;
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15
                        || !StringExtensions.equals(reader.getName(), name)))
        {
            skipped = false;

            if (reader.getNodeType() != 1)
                continue;

            // Unlike createTarget, parsing does not reject a second range: each charRg or pRg
            // child replaces the previous target, so the last one in the document wins.
            int i = nodeNames.indexOf(reader.getName());
            switch (i)
            {
                case charRgIndex:
                    target = new NamedValue("charRg", new TimeRangeElement(
                        reader));
                    continue;
                case pRgIndex:
                    target = new NamedValue("pRg", new TimeRangeElement(reader));
                    continue;
                default:
                    reader.skip();
                    skipped = true;
                    continue;
            }
        }
    }

    /**
     * Indices follow this order, charRg at 0 and pRg at 1, as the constants below state.
     */
    private static final NameTable nodeNames = new NameTable("charRg", "pRg");

    private static final int charRgIndex = 0;
    private static final int pRgIndex = 1;
}
