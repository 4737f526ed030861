package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's WhenElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class WhenElementData extends AnyElementData {
    public WhenElementData() {
    }

    public WhenElementData(XmlReader reader) {
        super(reader);
    }

    public abstract static class AddWhenDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class AppendWhenDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public String getArg() {
        String v = attributeValue("arg");
        return v;
    }

    public String getAxis() {
        String v = attributeValue("axis");
        return v;
    }

    public String getCnt() {
        String v = attributeValue("cnt");
        return v;
    }

    public String getHideLastTrans() {
        String v = attributeValue("hideLastTrans");
        return v;
    }

    public String getPtType() {
        String v = attributeValue("ptType");
        return v;
    }

    public String getSt() {
        String v = attributeValue("st");
        return v;
    }

    public String getStep() {
        String v = attributeValue("step");
        return v;
    }

    /** The func attribute as its function number (cnt 1 ... maxDepth 8, through AxisTypeConverter, which holds those names). */
    public int getFunction() {
        return AxisTypeConverter.parse(attributeValue("func"));
    }

    /** The op attribute as its operator number (equ 1 ... lte 6, through ComparisonOperatorConverter). */
    public int getOperator() {
        return ComparisonOperatorConverter.parse(attributeValue("op"));
    }

    public String getValue() {
        String v = attributeValue("val");
        return v;
    }

    /** The layout elements of the branch (the same as those of dgm:else) in document order, each read as its element class. */
    public NamedValue[] getChildElements() {
        typedChildren("alg", AlgorithmElementData.class);
        typedChildren("shape", ShapeElement.class);
        typedChildren("presOf", PresentationOfElementData.class);
        typedChildren("constrLst", ConstraintsElementData.class);
        typedChildren("ruleLst", RulesElementData.class);
        typedChildren("forEach", ForEachElementData.class);
        typedChildren("layoutNode", LayoutNodeElement.class);
        typedChildren("choose", ChooseElementData.class);
        typedChildren("extLst", ExtensionList2.class);
        return namedChildren();
    }
}
