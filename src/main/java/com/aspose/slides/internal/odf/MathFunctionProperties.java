/*
 * Models function properties whose only recognised child is ctrlPr, stored as a CtrlPrElement.
 * parseContent reads that child and skips everything else. writeTo writes it under the m prefix
 * when it is present. An adder delegate lets callers create the one allowed ctrlPr element.
 * MathFunction implements the nested FunctionPropertiesAdder type to create an instance of this
 * class.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// Function properties.
/// </summary>
public class MathFunctionProperties extends XmlElementBase {
    /**
     * Index 0 is the ctrlPr case in parseContent.
     */
    private static final NameTable childNames = new NameTable("ctrlPr");
    private CtrlPrElement controlProperties;
    private CtrlPrElement.RPrSetter setCtrlPrDelegate;
    private CtrlPrElement.RPrAdder addCtrlPrDelegate;

    public MathFunctionProperties() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    private void readAttributes(XmlReader reader) {
    }

    /**
     * Creates the single ctrlPr child for a caller to fill; a second call throws instead of
     * replacing it. Parsing sets the field directly without this check.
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
        // add() routes to addControlProperties, so it succeeds once per instance.
        addCtrlPrDelegate = new CtrlPrElement.RPrAdder() {
            @Override
            public CtrlPrElement add() {
                return addControlProperties();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_FuncPrElementData.AddCtrlPrInternal()";
            }
        };
        setCtrlPrDelegate = new CtrlPrElement.RPrSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_FuncPrElementData.SetCtrlPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData)";
            }
        };
    }

    public abstract static class FunctionPropertiesSetter extends Delegate {
    }

    /**
     * MathFunction implements add() to create and return its only funcPr child.
     */
    public abstract static class FunctionPropertiesAdder extends Delegate {
        public abstract MathFunctionProperties add();
    }

    public MathFunctionProperties(XmlReader reader) {
        parseElement(reader);
    }

    public final CtrlPrElement.RPrAdder getAddCtrlPrDelegate() {
        return addCtrlPrDelegate;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Saved first because the loop ends on the end element that carries this local name.
        String elementName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // node type 1 is an element, 15 an end element
        boolean skipped = false;
        // read() is bypassed right after skip(), which has already moved the reader to the next
        // node.
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elementName))) {
            skipped = false;
            if (reader.getNodeType() != 1)
                continue;
            switch (childNames.indexOf(reader.getLocalName())) {
                case 0:
                    // A repeated ctrlPr overwrites the previous one.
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
        // Without control properties the element is written with no children.
        if (controlProperties != null) {
            controlProperties.writeTo("m", writer, "ctrlPr");
        }

        writer.writeEndElement();
    }

    public final CtrlPrElement getControlProperties() {
        return controlProperties;
    }
}
