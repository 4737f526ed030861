/*
 * Holds one animate-behavior element: the by, from and to strings, a calculation mode, a value
 * type, a bounce-end percentage, a common behavior block and an optional value list. The element
 * is read from an XmlReader and written back with an XmlWriter. Parsing runs through parseContent,
 * which first hands the attributes to parseAttributes and then walks the child elements, building
 * CommonBehavior and AnimateValueList from the same reader. reset sets the byte fields to -1 and
 * bounceEnd to NaN, and writeTo treats those values as absent and leaves the attribute out. The
 * delegates made in initDelegates let outside code create the single value list through
 * addTavList.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AnimateBehaviorData extends XmlElementBase
{
    /**
     * One table serves both elements and attributes: indexes 0 and 1 are matched against child
     * element names in parseContent, and indexes 2 to 7 against attribute names in
     * parseAttributes, so a child element named like an attribute falls to the default branch and
     * is skipped.
     */
    private static final NameTable attributeNames = new NameTable("cBhvr", "tavLst", "by", "from", "to", "calcmode", "valueType", "p14:bounceEnd");

    /**
     * Holds -1 after reset when no calcmode attribute was set; writeTo then omits the attribute.
     */
    private byte calcMode;

    /**
     * Stored on a 0 to 100 percent scale whichever way the attribute was written; NaN means
     * absent.
     */
    private float bounceEnd;

    /**
     * Null until a tavLst child is parsed or addTavList is called; addTavList refuses to create a
     * second one.
     */
    private AnimateValueList tavList;

        /**
         * Returns the delegate built in initDelegates; its createValue goes through addTavList, so
         * the one-list rule applies to callers of the delegate too.
         */
        public final AnimateValueList.AddValueDelegate getTavListProvider()
        {
            return tavListProvider;
        }

    private String by;

    private String to;

    /**
     * -1 means unset, as for calcMode, and writeTo then omits valueType.
     */
    private byte valueType;

    private String from;

    /**
     * Given an empty default in onInitialized and replaced when a cBhvr child is read; writeTo
     * writes it unconditionally.
     */
    private CommonBehavior commonBehavior;

    /// <summary>Provider for dynamic creation <see cref="Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeAnimateValueListElementData"/> object.</summary>
    private AnimateValueList.AddValueDelegate tavListProvider;

    /// <summary>Setter for the <see cref="Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeAnimateValueListElementData"/> object.</summary>
    private AnimateValueList.AppendValueDelegate tavListSetter;

        public final byte getCalcMode()
        {
            return calcMode;
        }

    /**
     * Starts an empty element through the base class's initialize rather than from XML.
     */
    public AnimateBehaviorData()
    {
        this.initialize();
    }

    /**
     * Builds the instance from the element the reader currently stands on, via the base class's
     * parseElement.
     */
    public AnimateBehaviorData(XmlReader reader)
    {
        parseElement(reader);
    }

        public final byte getValueType()
        {
            return valueType;
        }

        public final CommonBehavior getCommonBehavior()
        {
            return commonBehavior;
        }

    @Override
    protected void initDelegates()
    {
        // createValue routes to addTavList, so it yields the one value list or throws if a list
        // already exists.
        tavListProvider = new AnimateValueList.AddValueDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateBehaviorElementData.AddTavLstInternal()";
            }

            @Override
            public AnimateValueList createValue()
            {
                return addTavList();
            }
        };

        // Only the id is supplied here; this setter carries no behavior of its own in this class.
        tavListSetter = new AnimateValueList.AppendValueDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateBehaviorElementData.SetTavLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeAnimateValueListElementData)";
            }
        };

    }

        public final AnimateValueList getTavList()
        {
            return tavList;
        }

        public final String getBy()
        {
            return by;
        }

    public final void setBy(String value)
    {
        by = value;
    }

    /**
     * Gives commonBehavior a non-null default so that writeTo, which dereferences it without a
     * check, has a cBhvr to write for an element built in code.
     */
    @Override
    protected void onInitialized()
    {
        commonBehavior = new CommonBehavior();
    }

        public final String getFrom()
        {
            return from;
        }

    public final void setFrom(String value)
    {
        from = value;
    }

        public final String getTo()
        {
            return to;
        }

    public final void setTo(String value)
    {
        to = value;
    }

    public final void setCalcMode(byte value)
    {
        calcMode = value;
    }

    public final void setValueType(byte value)
    {
        valueType = value;
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // Captured before the attributes are walked so the loop can recognise this element's own
        // end tag and stop there.
        String startElement = reader.getName();
        // Attributes must be consumed first; parseAttributes moves back to the element afterwards,
        // so isEmptyElement below tests the element itself.
        parseAttributes(reader);
        // A self-closing element has no children and no end tag to wait for.
        if (reader.isEmptyElement() == true)
        {
            return;
        }

        // Set when skip() has already advanced the reader, so the loop tests the current node
        // instead of calling hasNextNode, which would step past it.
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

            // getName returns the name as written, so only children whose name equals a table
            // entry exactly are built, and anything else is skipped whole.
            switch (attributeNames.indexOf(reader.getName()))
            {
                case 0://cBhvr
                    // The child's constructor consumes the cBhvr subtree from the same reader and
                    // replaces the default made in onInitialized.
                    this.commonBehavior = new CommonBehavior(reader);
                    break;
                case 1://tavLst
                    this.tavList = new AnimateValueList(reader);
                    break;
                default:
                    // skip() moves past the whole unknown subtree, including anything nested in
                    // it.
                    reader.skip();
                    flagFullReadElement = true;
                    break;
            }
        }
    }

    @Override
    protected void reset()
    {
        // -1 and NaN are the not-set markers that writeTo checks before emitting each attribute.
        calcMode = -1;
        valueType = -1;
        bounceEnd = Float.NaN;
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
            // The first lookup is by local name and covers unprefixed attributes; bounceEnd never
            // matches here because its table entry carries the p14 prefix.
            switch (attributeNames.indexOf(reader.getLocalName()))
            {
                case 2://by
                    this.by = reader.getValue();


                    flagFullReadAttr = true;
                    break;
                case 3://from
                    this.from = reader.getValue();


                    flagFullReadAttr = true;
                    break;
                case 4://to
                    this.to = (String) reader.getValue();


                    flagFullReadAttr = true;
                    break;
                case 5://calcmode
                    // The text is mapped to a byte code by FormulaKindConverter, and writeTo maps
                    // it back with formatFormulaKind.
                    this.calcMode = FormulaKindConverter.parseFormulaKind(reader.getValue());



                    flagFullReadAttr = true;
                    break;
                case 6://valueType
                    this.valueType = ValueTypeConverter.parseValueType(reader.getValue());



                    flagFullReadAttr = true;
                    break;
                case 7://p14:bounceEnd
                    // Both encodings reach the same scale: "50%" gives 50 from the number before
                    // the sign, and "50000" gives 50000 / 1000 = 50. The last character is read
                    // first, so an empty value throws here.
                    this.bounceEnd = (reader.getValue().charAt(reader.getValue().length() - 1) == '%') ? (float) XmlIntegerConverter.parseFloat(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : XmlIntegerConverter.parseFloat(reader.getValue()) / 1000;



                    flagFullReadAttr = true;
                    break;
            }
            // When the local name matched, the second lookup is skipped so the value is not parsed
            // twice.
            if (flagFullReadAttr)
            {
                continue;
            }

            // The second lookup uses the name built by readQualifiedName; only this path can reach
            // the p14:bounceEnd entry, and the other cases repeat the branches above for names
            // that match only in that form.
            switch (attributeNames.indexOf(readQualifiedName(reader)))
            {
                case 2://by
                    this.by = reader.getValue();


                    break;
                case 3://from
                    this.from = reader.getValue();


                    break;
                case 4://to
                    this.to = (String) reader.getValue();


                    break;
                case 5://calcmode
                    this.calcMode = FormulaKindConverter.parseFormulaKind(reader.getValue());



                    break;
                case 6://valueType
                    this.valueType = ValueTypeConverter.parseValueType(reader.getValue());



                    break;
                case 7://p14:bounceEnd
                    // The same two encodings as above apply: "25%" stores 25, and "25000" stores
                    // 25000 / 1000 = 25.
                    this.bounceEnd = (reader.getValue().charAt(reader.getValue().length() - 1) == '%') ? (float) XmlIntegerConverter.parseFloat(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : XmlIntegerConverter.parseFloat(reader.getValue()) / 1000;



                    break;
            }
        }

        // Returns the reader from the last attribute to the element node, so parseContent can test
        // it and walk its children.
        reader.moveToElement();
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName)
    {
        // All attributes are written before any child element, so cBhvr and tavLst come last.
        writer.writeStartElement(prefix, localName, null);

        if (this.by != null)
        {
            writer.writeAttributeString("by", this.by);
        }

        if (this.from != null)
        {
            writer.writeAttributeString("from", this.from);
        }

        if (this.to != null)
        {
            writer.writeAttributeString("to", this.to);
        }

        // -1 is the reset value, so an unset mode writes nothing.
        if (this.calcMode != -1)
        {
            writer.writeAttributeString("calcmode", FormulaKindConverter.formatFormulaKind(this.calcMode));
        }

        if (this.valueType != -1)
        {
            writer.writeAttributeString("valueType", ValueTypeConverter.formatValueType(this.valueType));
        }

        // NaN marks an absent bounceEnd, and NaN never compares equal to anything, so isNaN is
        // used rather than a comparison.
        if (FloatHelper.isNaN(this.bounceEnd) == false)
        {
            // percentMode picks the output form: 50 becomes "50%", or otherwise 50 × 1000 = 50000,
            // rounded and passed through TypeUtil.convert before formatting; 12.3456 gives
            // 12345.6, which rounds to 12346.
            writer.writeAttributeString("p14:bounceEnd", (writer.percentMode == true) ? (StringHelper.concat(XmlIntegerConverter.formatFloat(bounceEnd), "%")) : XmlIntegerConverter.formatDouble(TypeUtil.convert(Double.valueOf(MathHelper.round(bounceEnd * 1000)), 14)));
        }

        // Children are written with the p prefix, whatever prefix was given for this element.
        this.commonBehavior.writeTo("p", writer, "cBhvr");

        if (this.tavList != null)
        {
            this.tavList.writeTo("p", writer, "tavLst");
        }

        writer.writeEndElement();
    }

    private AnimateValueList addTavList()
    {
        // Only one list is allowed, so a second call throws instead of replacing the first.
        if (this.tavList != null)
        {
            throw new Exception("Only one <tavLst> element can be added.");
        }

        this.tavList = new AnimateValueList();

        return this.tavList;
    }
}
