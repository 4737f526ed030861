/*
 * Represents one template entry: an optional lvl attribute held as an unsigned 32-bit level, and a
 * tnLst child parsed into a TimeNodeList. Parsing reads lvl first, then takes the node list from a
 * tnLst child and skips other children. writeTo always writes the tnLst child but writes lvl only
 * when the level is nonzero, which matches the 0 that reset assigns.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TimeTemplate extends XmlElementBase
{
    public abstract static class AddChildDelegate extends Delegate
    {
    }

    public abstract static class AppendChildDelegate extends Delegate
    {
    }

    private long level;
    private TimeNodeList timeNodeList;

    public TimeTemplate()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        level = 0;
    }

    private void readLevel(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributeName()))
                continue;

            boolean requiredAttributeFound = false;

            // As in the sibling elements, the local name is tried first and the qualified name
            // only when that fails, so one attribute sets level at most once.
            if (requiredAttributeFound == false
                    && nodeNames.indexOf(reader.getAttributeLocalName()) == lvlIndex)
            {
                requiredAttributeFound = true;
                // The mask keeps only the low 32 bits, so level stays within 0 to 4294967295 even
                // though it is stored in a long.
                level = XmlIntegerConverter.parseUnsigned(reader.getAttributeValue()) & 0xffffffffL;
            }

            if (requiredAttributeFound == false
                    && nodeNames.indexOf(readQualifiedName(reader)) == lvlIndex)
            {
                level = XmlIntegerConverter.parseUnsigned(reader.getAttributeValue()) & 0xffffffffL;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void initDelegates()
    {
    }

    @Override
    protected void onInitialized()
    {
        // onInitialized supplies an empty node list; writeTo writes tnLst with no null check, so
        // it relies on one being present.
        timeNodeList = new TimeNodeList();
    }

    @Override
    public void writeTo(String namespace, XmlWriter writer, String nodeName)
    {
        writer.writeStartElement(namespace, nodeName, null);
        if ((level & 0xffffffffL) != 0)
            writer.writeAttributeString("lvl",
                XmlIntegerConverter.format(level));
        timeNodeList.writeTo("p", writer, "tnLst");
        writer.writeEndElement();
    }

    public TimeTemplate(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String name = reader.getName();
        readLevel(reader);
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

            int i = nodeNames.indexOf(reader.getName());
            switch (i)
            {
                case tnLstIndex:
                    // A later tnLst child replaces an earlier one, so only the last is kept.
                    timeNodeList = new TimeNodeList(reader);
                    continue;
                default:
                    reader.skip();
                    skipped = true;
                    continue;
            }
        }
    }


    /**
     * One table serves both children and attributes: a child named lvl gets index 1, not
     * tnLstIndex, and is skipped, while an attribute named tnLst gets index 0, not lvlIndex, and
     * is ignored.
     */
    private static final NameTable nodeNames = new NameTable("tnLst", "lvl");

    private static final int tnLstIndex = 0;
    private static final int lvlIndex = 1;
}
