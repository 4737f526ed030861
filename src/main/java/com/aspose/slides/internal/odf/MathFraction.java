/*
 * Reads and writes a fraction element made of an optional fPr properties child and num and den
 * argument children. parseContent walks the element's children with an XmlReader. It builds a
 * MathFractionProperties or MathArgument for each recognised local name and skips any other
 * element. writeTo emits the children back in the fixed order fPr, num, den under the m prefix,
 * whatever order they were read in. The no-argument constructor calls initialize, and
 * onInitialized supplies empty numerator and denominator arguments. The setter delegate lets other
 * code replace the properties object on this instance.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// Fraction.
/// </summary>
public class MathFraction extends XmlElementBase {
    /**
     * Lookup positions 0, 1 and 2 select the switch cases in parseContent, so reordering these
     * names changes which field each child fills.
     */
    private static final NameTable childNames = new NameTable("fPr", "num", "den");
    private MathFractionProperties fractionProperties;
    private MathArgument denominator;
    private MathArgument numerator;
    private MathFractionProperties.FractionPropertiesAdder addPropertiesDelegate;
    private MathFractionProperties.FractionPropertiesSetter setPropertiesDelegate;

    public MathFraction() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    private void readAttributes(XmlReader reader) {
    }

    private void setFractionProperties(MathFractionProperties value) {
        fractionProperties = value;
    }

    @Override
    protected void onInitialized() {
        numerator = new MathArgument();
        denominator = new MathArgument();
    }

    @Override
    protected void initDelegates() {
        // This adder carries only an identifier string and overrides no creation method here.
        addPropertiesDelegate = new MathFractionProperties.FractionPropertiesAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_FElementData.AddFPrInternal()";
            }
        };
        // accept routes through setFractionProperties, so a caller holding this delegate replaces
        // fractionProperties on this instance; a null is stored as given and makes writeTo omit
        // fPr.
        setPropertiesDelegate = new MathFractionProperties.FractionPropertiesSetter() {
            @Override
            public void accept(MathFractionProperties properties) {
                setFractionProperties(properties);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_FElementData.SetFPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_FPrElementData)";
            }
        };
    }

    public MathFraction(XmlReader reader) {
        parseElement(reader);
    }

    public final MathFractionProperties.FractionPropertiesSetter getSetPropertiesDelegate() {
        return setPropertiesDelegate;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Captured before any child is read, because the loop stops only on an end element with
        // this same local name.
        String elementName = reader.getLocalName();
        readAttributes(reader);

        // A self-closing element has no children and no end element, so reading on would consume
        // nodes that follow it.
        if (reader.isEmptyElement())
            return;

        // node type 1 is an element, 15 an end element
        boolean skipped = false;
        // After skip() the reader already sits on the next node, so read() is called only when
        // nothing was skipped or the input has ended; e.g. with <num/><x/><den/>, x is skipped and
        // leaves the reader on den, which the next pass handles without another read.
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elementName))) {
            skipped = false;
            if (reader.getNodeType() != 1)
                continue;
            switch (childNames.indexOf(reader.getLocalName())) {
                case 0:
                    // A repeated child replaces the earlier one, so the last fPr, num or den in
                    // document order wins.
                    fractionProperties = new MathFractionProperties(reader);
                    break;
                case 1:
                    numerator = new MathArgument(reader);
                    break;
                case 2:
                    denominator = new MathArgument(reader);
                    break;
                default:
                    reader.skip();
                    skipped = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String tag, XmlWriter writer, String elementName) {
        writer.writeStartElement(tag, elementName, null);
        // Properties are optional and written only when present; numerator and denominator below
        // are written unconditionally and must be non-null.
        if (fractionProperties != null) {
            fractionProperties.writeTo("m", writer, "fPr");
        }

        // Children use the m prefix regardless of the tag passed for the outer element.
        numerator.writeTo("m", writer, "num");
        denominator.writeTo("m", writer, "den");

        writer.writeEndElement();
    }

    public final MathFractionProperties getFractionProperties() {
        return fractionProperties;
    }

    public final MathArgument getDenominator() {
        return denominator;
    }

    public final MathArgument getNumerator() {
        return numerator;
    }
}
