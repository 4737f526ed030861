/*
 * Reads and writes a function element made of optional funcPr properties, a function-name argument
 * fName and an argument e. parseContent maps those three child names to MathFunctionProperties and
 * MathArgument instances and skips other elements. writeTo writes them back in the fixed order
 * funcPr, fName, e with the m prefix. onInitialized supplies empty name and argument objects. The
 * properties adder creates the single funcPr child on demand and throws if one already exists.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// Function.
/// </summary>
public class MathFunction extends XmlElementBase {
    /**
     * Positions 0 to 2 drive the cases in parseContent, so the order of these names matters.
     */
    private static final NameTable childNames = new NameTable("funcPr", "fName", "e");
    private MathFunctionProperties functionProperties;
    private MathArgument argument;
    private MathArgument functionName;
    private MathFunctionProperties.FunctionPropertiesAdder addFuncPrDelegate;
    private MathFunctionProperties.FunctionPropertiesSetter setFuncPrDelegate;

    public MathFunction() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    private void readAttributes(XmlReader reader) {
    }

    /**
     * Enforces the one-funcPr rule for callers building the tree. The parser assigns the field
     * directly and does not run this check, so a repeated funcPr in the input replaces the first.
     */
    private MathFunctionProperties addFunctionProperties() {

        if (functionProperties != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <funcPr> element can be added.");

        functionProperties = new MathFunctionProperties();
        return functionProperties;
    }

    @Override
    protected void onInitialized() {
        functionName = new MathArgument();
        argument = new MathArgument();
    }

    @Override
    protected void initDelegates() {
        // Exposed through getAddFuncPrDelegate; add() delegates to addFunctionProperties on this
        // instance.
        addFuncPrDelegate = new MathFunctionProperties.FunctionPropertiesAdder() {
            @Override
            public MathFunctionProperties add() {
                return addFunctionProperties();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_FuncElementData.AddFuncPrInternal()";
            }
        };
        // This setter carries only an identifier string.
        setFuncPrDelegate = new MathFunctionProperties.FunctionPropertiesSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_FuncElementData.SetFuncPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_FuncPrElementData)";
            }
        };
    }

    public MathFunction(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The end-element test in the loop compares against this name.
        String elementName = reader.getLocalName();
        readAttributes(reader);

        // Self-closing elements have no end element to wait for, so the loop would otherwise run
        // into following nodes.
        if (reader.isEmptyElement())
            return;

        // node type 1 is an element, 15 an end element
        boolean skipped = false;
        // After skip() the reader is already on the next node, so read() runs only when nothing
        // was skipped; e.g. with <fName/><foo/><e/>, foo is skipped and e is processed on the next
        // pass without a read that would step past it.
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elementName))) {
            skipped = false;
            if (reader.getNodeType() != 1)
                continue;
            switch (childNames.indexOf(reader.getLocalName())) {
                case 0:
                    functionProperties = new MathFunctionProperties(reader);
                    break;
                case 1:
                    functionName = new MathArgument(reader);
                    break;
                case 2:
                    argument = new MathArgument(reader);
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
        // funcPr is optional; fName and e below are written unconditionally and must be non-null.
        if (functionProperties != null) {
            functionProperties.writeTo("m", writer, "funcPr");
        }

        functionName.writeTo("m", writer, "fName");
        argument.writeTo("m", writer, "e");
        writer.writeEndElement();
    }

    public final MathFunctionProperties.FunctionPropertiesAdder getAddFuncPrDelegate() {
        return addFuncPrDelegate;
    }

    public final MathFunctionProperties getFunctionProperties() {
        return functionProperties;
    }

    public final MathArgument getArgument() {
        return argument;
    }

    public final MathArgument getFunctionName() {
        return functionName;
    }
}
