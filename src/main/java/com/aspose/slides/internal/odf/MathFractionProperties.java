/*
 * Models fraction properties that hold an optional fraction type and an optional
 * control-properties element. parseContent fills those two fields from type and ctrlPr children
 * and skips any other element. writeTo emits whichever are present, type before ctrlPr, under the
 * m prefix. Callers can also fill the object through delegates: the type setter stores a
 * MathFractionType, and the ctrlPr adder creates one empty CtrlPrElement and refuses a second. The
 * nested FractionPropertiesAdder and FractionPropertiesSetter types are the delegate shapes
 * MathFraction uses to attach an instance of this class.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// Fraction properties.
/// </summary>
public class MathFractionProperties extends XmlElementBase {
    /**
     * Index 0 maps to the type case and index 1 to the ctrlPr case in parseContent.
     */
    private static final NameTable childNames = new NameTable("type", "ctrlPr");
    private MathFractionType fractionType;
    private MathFractionType.FractionTypeAdder addTypeDelegate;
    private CtrlPrElement controlProperties;
    private MathFractionType.FractionTypeSetter setTypeDelegate;
    private CtrlPrElement.RPrAdder addCtrlPrDelegate;
    private CtrlPrElement.RPrSetter setCtrlPrDelegate;

    public MathFractionProperties() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    private void readAttributes(XmlReader reader) {
    }

    private void setFractionType(MathFractionType value) {
        fractionType = value;
    }

    /**
     * Creates and returns the single control-properties child for a caller to fill; a second call
     * throws rather than discarding the first element. Parsing assigns the field directly and does
     * not go through this check.
     */
    private CtrlPrElement addControlProperties() {

        if (controlProperties != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <ctrlPr> element can be added.");

        controlProperties = new CtrlPrElement();
        return controlProperties;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Only an identifier string is supplied; this adder defines no creation method of its own.
        addTypeDelegate = new MathFractionType.FractionTypeAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_FPrElementData.AddTypeInternal()";
            }
        };
        // Forwards to setFractionType, so the delegate replaces the type on this instance.
        setTypeDelegate = new MathFractionType.FractionTypeSetter() {
            @Override
            public void accept(MathFractionType value) {
                setFractionType(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_FPrElementData.SetTypeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_FTypeElementData)";
            }
        };
        // Exposed through getAddCtrlPrDelegate; each add() goes through addControlProperties and
        // therefore succeeds once per instance.
        addCtrlPrDelegate = new CtrlPrElement.RPrAdder() {
            @Override
            public CtrlPrElement add() {
                return addControlProperties();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_FPrElementData.AddCtrlPrInternal()";
            }
        };
        setCtrlPrDelegate = new CtrlPrElement.RPrSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_FPrElementData.SetCtrlPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData)";
            }
        };
    }

    public abstract static class FractionPropertiesAdder extends Delegate {
    }

    public MathFractionProperties(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * MathFraction implements accept to store the properties object it is handed.
     */
    public abstract static class FractionPropertiesSetter extends Delegate {
        public abstract void accept(MathFractionProperties properties);
    }

    public final MathFractionType.FractionTypeSetter getSetTypeDelegate() {
        return setTypeDelegate;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Must be read before the loop moves the reader, because the closing end element is
        // matched against this name.
        String elementName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // node type 1 is an element, 15 an end element
        boolean skipped = false;
        // read() is bypassed right after skip(), which already leaves the reader on the following
        // node; calling it there would step past that node.
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elementName))) {
            skipped = false;
            if (reader.getNodeType() != 1)
                continue;
            switch (childNames.indexOf(reader.getLocalName())) {
                case 0:
                    // A later type or ctrlPr child overwrites an earlier one, so the last
                    // occurrence wins.
                    fractionType = new MathFractionType(reader);
                    break;
                case 1:
                    controlProperties = new CtrlPrElement(reader);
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
        // Both children are optional; an instance with neither writes only the start and end of
        // the element.
        if (fractionType != null) {
            fractionType.writeTo("m", writer, "type");
        }

        if (controlProperties != null) {
            controlProperties.writeTo("m", writer, "ctrlPr");
        }

        writer.writeEndElement();
    }

    public final CtrlPrElement getControlProperties() {
        return controlProperties;
    }

    public final CtrlPrElement.RPrAdder getAddCtrlPrDelegate() {
        return addCtrlPrDelegate;
    }

    public final MathFractionType getFractionType() {
        return fractionType;
    }
}
