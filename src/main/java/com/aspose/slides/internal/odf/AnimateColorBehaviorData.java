/*
 * Holds one animate-color behavior element: colour space and direction attributes, a common
 * behavior block and optional by, from and to children. The element is read from an XmlReader and
 * written back with an XmlWriter. parseContent reads the attributes through parseAttributes, then
 * builds each known child from the same reader and skips the rest. reset marks clrSpc and dir with
 * -1, which writeTo reads as absent. The factory delegates from initDelegates create the by, from
 * and to children through addBy, addFrom and addTo, each of which allows only one instance.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AnimateColorBehaviorData extends XmlElementBase
{
    /**
     * Indexes 0 to 3 are child element names and 4 to 5 are attribute names; by, from and to are
     * acted on only as elements, so parseAttributes ignores an attribute with one of those names.
     */
    private static final NameTable attributeNames = new NameTable("cBhvr", "by", "from", "to", "clrSpc", "dir");

    /**
     * Null until a from child is read or addFrom is called.
     */
    private ColorElement2 from;

    private ColorTransformData.ElementReader bySetter;

    private ColorElement2 to;

    /**
     * Given a default in onInitialized; a cBhvr child replaces it.
     */
    private CommonBehavior commonBehavior;

    private ColorElement2.ColorSetter toSetter;

    /**
     * Built in initDelegates; create() routes to addBy.
     */
    private ColorTransformData.ColorTransformDataFactory byProvider;

    private ColorElement2.ColorSetter fromSetter;

        public final byte getDir()
        {
            return dir;
        }

        public final ColorElement2 getTo()
        {
            return to;
        }

    private ColorElement2.ColorFactory fromProvider;

    private ColorElement2.ColorFactory toProvider;

        public final ColorTransformData.ColorTransformDataFactory getByProvider()
        {
            return byProvider;
        }

        public final CommonBehavior getCommonBehavior()
        {
            return commonBehavior;
        }

    /**
     * -1 after reset means there is no dir attribute, and writeTo then omits it.
     */
    private byte dir;

        public final byte getClrSpc()
        {
            return clrSpc;
        }

        public final ColorTransformData getBy()
        {
            return by;
        }

    /**
     * -1 after reset means there is no clrSpc attribute, and writeTo then omits it.
     */
    private byte clrSpc;

    /**
     * Null unless a by child is read or addBy is called; unlike from and to, it is parsed as
     * ColorTransformData.
     */
    private ColorTransformData by;

        public final ColorElement2 getFrom()
        {
            return from;
        }

    /**
     * Starts an empty element through the base class's initialize instead of from XML.
     */
    public AnimateColorBehaviorData()
    {
        this.initialize();
    }

        public final ColorElement2.ColorFactory getFromProvider()
        {
            return fromProvider;
        }

        public final ColorElement2.ColorFactory getToProvider()
        {
            return toProvider;
        }

    @Override
    protected void initDelegates()
    {
        // Each provider routes to an add method, so requesting the same child twice throws; the
        // setters below supply only an id.
        byProvider = new ColorTransformData.ColorTransformDataFactory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateColorBehaviorElementData.AddByInternal()";
            }

            @Override
            public ColorTransformData create()
            {
                return addBy();
            }
        };

        bySetter = new ColorTransformData.ElementReader()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateColorBehaviorElementData.SetByInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLByAnimateColorTransformElementData)";
            }
        };

        fromProvider = new ColorElement2.ColorFactory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateColorBehaviorElementData.AddFromInternal()";
            }

            @Override
            public ColorElement2 createColor()
            {
                return addFrom();
            }
        };

        fromSetter = new ColorElement2.ColorSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateColorBehaviorElementData.SetFromInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorElementData)";
            }
        };

        toProvider = new ColorElement2.ColorFactory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateColorBehaviorElementData.AddToInternal()";
            }

            @Override
            public ColorElement2 createColor()
            {
                return addTo();
            }
        };

        toSetter = new ColorElement2.ColorSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateColorBehaviorElementData.SetToInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorElementData)";
            }
        };

    }

    /**
     * Builds the instance from the reader's current element via the base class's parseElement.
     */
    public AnimateColorBehaviorData(XmlReader reader)
    {
        parseElement(reader);
    }

    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveNextAttribute() == true)
        {
            // Namespace declarations are not data and are passed over.
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            boolean flagFullReadAttr = false;
            // The local-name lookup comes first, and only indexes 4 and 5 are acted on.
            switch (attributeNames.indexOf(reader.getLocalName()))
            {
                case 4://clrSpc
                    // The text is mapped to a byte code, and formatColorSpace in writeTo reverses
                    // it.
                    this.clrSpc = ColorSpaceConverter.parseColorSpace(reader.getValue());



                    flagFullReadAttr = true;
                    break;
                case 5://dir
                    this.dir = DirectionConverter.parseDirection(reader.getValue());



                    flagFullReadAttr = true;
                    break;
            }
            // Skipping the second lookup keeps a matched attribute from being parsed twice.
            if (flagFullReadAttr)
            {
                continue;
            }

            // Retries with the name built by readQualifiedName for attributes whose local name
            // found no entry.
            switch (attributeNames.indexOf(readQualifiedName(reader)))
            {
                case 4://clrSpc
                    this.clrSpc = ColorSpaceConverter.parseColorSpace(reader.getValue());



                    break;
                case 5://dir
                    this.dir = DirectionConverter.parseDirection(reader.getValue());



                    break;
            }
        }

        // Moves back to the element so that isEmptyElement and getName in parseContent act on it,
        // not on the last attribute.
        reader.moveToElement();
    }

    @Override
    protected void reset()
    {
        // These -1 markers are what writeTo checks before emitting clrSpc and dir.
        clrSpc = -1;
        dir = -1;
    }

    public final void setClrSpc(byte value)
    {
        clrSpc = value;
    }

    public final void setDir(byte value)
    {
        dir = value;
    }

    @Override
    protected void onInitialized()
    {
        // Gives a non-null cBhvr for writeTo when the element is built in code.
        commonBehavior = new CommonBehavior();
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // Kept so the loop stops at this element's own end tag.
        String startElement = reader.getName();
        // Attributes are read first; the reader is back on the element before isEmptyElement is
        // tested.
        parseAttributes(reader);
        if (reader.isEmptyElement() == true)
        {
            return;
        }

        // Set after skip(), which already leaves the reader on the next node, so the loop tests
        // that node instead of advancing past it.
        boolean flagFullReadElement = false;
        // after skip() the reader already stands on the next node
        while ((flagFullReadElement == true && reader.isEndOfElement() == false) || reader.hasNextNode())
        {
            flagFullReadElement = false;

            // 15: end element
            if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), startElement))
            {
                break;
            }

            // 1: element
            if (reader.getNodeType() != 1)
            {
                continue;
            }

            // Names are matched as written, so only children named exactly as in the table are
            // built; index 4 or 5 used as an element name falls to the skip branch.
            switch (attributeNames.indexOf(reader.getName()))
            {
                case 0://cBhvr
                    this.commonBehavior = new CommonBehavior(reader);
                    break;
                case 1://by
                    // Each child constructor reads its whole subtree from the shared reader, and a
                    // repeated child replaces the earlier one.
                    this.by = new ColorTransformData(reader);
                    break;
                case 2://from
                    this.from = new ColorElement2(reader);
                    break;
                case 3://to
                    this.to = new ColorElement2(reader);
                    break;
                default:
                    // skip() moves past the unknown subtree with everything nested in it.
                    reader.skip();
                    flagFullReadElement = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);

        // Attributes must precede any child element, so both are written before cBhvr.
        if (this.clrSpc != -1)
        {
            writer.writeAttributeString("clrSpc", ColorSpaceConverter.formatColorSpace(this.clrSpc));
        }

        if (this.dir != -1)
        {
            writer.writeAttributeString("dir", DirectionConverter.formatDirection(this.dir));
        }

        // Children follow in the order cBhvr, by, from, to, each with the p prefix whatever prefix
        // this element has.
        this.commonBehavior.writeTo("p", writer, "cBhvr");

        if (this.by != null)
        {
            this.by.writeTo("p", writer, "by");
        }

        if (this.from != null)
        {
            this.from.writeTo("p", writer, "from");
        }

        if (this.to != null)
        {
            this.to.writeTo("p", writer, "to");
        }

        writer.writeEndElement();
    }

    private ColorElement2 addTo()
    {
        // Refuses a second to element rather than replacing the first.
        if (this.to != null)
        {
            throw new Exception("Only one <to> element can be added.");
        }

        this.to = new ColorElement2();

        return this.to;
    }

    private ColorTransformData addBy()
    {
        // Refuses a second by element rather than replacing the first.
        if (this.by != null)
        {
            throw new Exception("Only one <by> element can be added.");
        }

        this.by = new ColorTransformData();

        return this.by;
    }

    private ColorElement2 addFrom()
    {
        // Refuses a second from element rather than replacing the first.
        if (this.from != null)
        {
            throw new Exception("Only one <from> element can be added.");
        }

        this.from = new ColorElement2();

        return this.from;
    }
}
