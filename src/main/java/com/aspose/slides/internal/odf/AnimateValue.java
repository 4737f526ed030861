/*
 * Models one animation value entry: an optional time (tm), an optional formula (fmla) and at most
 * one AnimVariant child named val. It can be built empty and given its val through the valFactory
 * delegate. It can also be parsed from an XmlReader, where attributes are read first and then
 * child elements. writeTo works the other way: it writes each attribute only when it differs from
 * the default reset assigns, then the val child if there is one. The static attrNames table serves
 * both attribute and child-name lookup, so its order must match the index constants.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AnimateValue extends XmlElementBase
{
    public abstract static class AddValDelegate extends Delegate
    {
        public abstract AnimateValue createVal();
    }

    public abstract static class SetValDelegate extends Delegate
    {
    }

    public final String getFormula()
    {
        return formula;
    }

    public final void setFormula(String value)
    {
        formula = value;
    }

    private String formula;
    public final String getTimeValue()
    {
        return timeValue;
    }

    public final void setTimeValue(String value)
    {
        timeValue = value;
    }

    private String timeValue;

    public AnimateValue()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        // These defaults also tell writeTo what to leave out: a timeValue still equal to
        // "indefinite" or a formula still empty writes no tm or fmla attribute.
        timeValue = "indefinite";
        formula = "";
    }

    @Override
    protected void initDelegates()
    {
        // The factory routes creation through addVal, so the val it hands out is stored on this
        // instance and a second creation throws.
        valFactory = new AnimVariant.Factory()
        {
            @Override
            public AnimVariant create()
            {
                return addVal();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeAnimateValueElementData.AddValInternal()";
            }
        };

        valSetter = new AnimVariant.ValueFactory()
        {

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeAnimateValueElementData.SetValInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimVariantElementData)";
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
        if (!"indefinite".equals(timeValue))
            writer.writeAttributeString("tm", timeValue);
        if (!"".equals(formula))
            writer.writeAttributeString("fmla", formula);
        // The child is written with the element name val and "p" as its namespace argument,
        // whatever namespace argument this element itself was written with.
        if (val != null)
            val.writeTo("p", writer, "val");
        writer.writeEndElement();
    }

    public AnimateValue(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String name = reader.getName();
        // Attributes are read before the empty-element check because a self-closing element can
        // still carry tm and fmla.
        readValAttributes(reader);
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

            int i = attrNames.indexOf(reader.getName());
            switch (i)
            {
                case valIndex:
                    // A repeated val child replaces the earlier one here; the one-val check in
                    // addVal is not involved on this path.
                    val = new AnimVariant(reader);
                    continue;
                default:
                    // Any child other than val is skipped together with its whole subtree.
                    reader.skip();
                    skipped = true;
                    continue;
            }
        }
    }

    private void readValAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Bare xmlns namespace declarations are passed over and never taken as tm or fmla.
            if ("xmlns".equals(reader.getAttributeName()))
                continue;

            boolean requiredAttributeFound = false;

            // The local name is tried first; an attribute named val maps to index 0, which neither
            // switch handles, so it is ignored.
            switch (attrNames.indexOf(reader.getAttributeLocalName()))
            {
                case tmIndex:
                    requiredAttributeFound = true;
                    timeValue = reader.getAttributeValue();
                    break;
                case fmlaIndex:
                    requiredAttributeFound = true;
                    formula = reader.getAttributeValue();
                    break;
            }

            if (requiredAttributeFound == false)
            {
                // The qualified name from readQualifiedName is tried only when the local name gave
                // no match, so one attribute is never assigned twice.
                switch (attrNames.indexOf(readQualifiedName(reader)))
                {
                    case tmIndex:
                        timeValue = reader.getAttributeValue();
                        break;
                    case fmlaIndex:
                        formula = reader.getAttributeValue();
                        break;
                }
            }
        }
        // Returning to the element node makes the following isEmptyElement check and child reading
        // act on the element rather than on its last attribute.
        reader.moveToElement();
    }

    public final AnimVariant getVal()
    {
        return val;
    }

    private AnimVariant val;

    private AnimVariant addVal()
    {
        // Only the first creation succeeds; once val is set, by this method or by parsing, a
        // further call throws.
        if (this.val != null)
            throw new Exception("Only one <val> element can be added.");
        val = new AnimVariant();
        return val;
    }

    /**
     * Order fixes the indices: val is 0, tm is 1 and fmla is 2, matching the constants below.
     */
    private static final NameTable attrNames = new NameTable("val", "tm",
        "fmla");

    public final AnimVariant.Factory getValFactory()
    {
        return valFactory;
    }

    private AnimVariant.Factory valFactory;

    private AnimVariant.ValueFactory valSetter;

    private static final int valIndex = 0;
    private static final int tmIndex = 1;
    private static final int fmlaIndex = 2;

    /** getVal under the name the root package calls it by. */
    public final AnimVariant getValue() {
        return getVal();
    }
}
