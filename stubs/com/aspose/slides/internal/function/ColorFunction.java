package com.aspose.slides.internal.function;

import com.aspose.slides.internal.pdfname.Operand;

/** Stand-in for the PDF function object that maps inputs to colour components (not in the tree): written from its callers Shading, GradientFactory, LinearGradient and RadialGradient. */
public abstract class ColorFunction
{
    /** The function that the object (a dictionary or stream with FunctionType) describes. */
    public static ColorFunction create(Operand function) { throw new UnsupportedOperationException("ColorFunction.create is not available here"); }

    /** The outputs for the given inputs. */
    public abstract float[] evaluate(float[] inputs);
}
