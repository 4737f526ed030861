package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's FractionElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class FractionElement extends AnyElementData {
    public FractionElement() {
    }

    public FractionElement(XmlReader reader) {
        super(reader);
    }

    public MathArgument getDenominator() {
        return typedChild("den", MathArgument.class);
    }

    public MathArgument getNumerator() {
        return typedChild("num", MathArgument.class);
    }

    public MathFractionProperties getFractionProperties() {
        return typedChild("fPr", MathFractionProperties.class);
    }

    /** Sets the fPr child (null removes it). */
    public MathFractionProperties.FractionPropertiesSetter getSetPropertiesDelegate() {
        return new MathFractionProperties.FractionPropertiesSetter() {
            @Override
            public void accept(MathFractionProperties properties) {
                setTypedChild("m", "fPr", properties);
            }
        };
    }
}
