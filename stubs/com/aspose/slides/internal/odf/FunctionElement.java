package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's FunctionElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class FunctionElement extends AnyElementData {
    public FunctionElement() {
    }

    public FunctionElement(XmlReader reader) {
        super(reader);
    }

    public MathArgument getArgument() {
        return typedChild("e", MathArgument.class);
    }

    public MathArgument getFunctionName() {
        return typedChild("fName", MathArgument.class);
    }

    public MathFunctionProperties getFunctionProperties() {
        return typedChild("funcPr", MathFunctionProperties.class);
    }

    /** Adds a new funcPr child (replacing one read before) and returns it. */
    public MathFunctionProperties.FunctionPropertiesAdder getAddFuncPrDelegate() {
        return new MathFunctionProperties.FunctionPropertiesAdder() {
            @Override
            public MathFunctionProperties add() {
                MathFunctionProperties properties = new MathFunctionProperties();
                setTypedChild("m", "funcPr", properties);
                return properties;
            }
        };
    }
}
