/*
 * Registers the escape codes an escape path entry may carry as 23 named constants with EnumHelper,
 * in a static block that runs when the class is initialized. PathInfo.fromBits checks a decoded
 * code with isDefined, and EscapePathInfo.toString looks up the code's name.
 */
package com.aspose.slides.internal.records;

public final class EscapeType extends com.aspose.slides.ms.System.EnumHelper
{
    static {
        com.aspose.slides.ms.System.EnumHelper.register(new com.aspose.slides.ms.System.EnumHelper.PlainEnumInfo(EscapeType.class, Integer.class)
        {
            {
                // Values run from 0 to 22 without gaps, so a five-bit escape field of 23 to 31
                // fails the isDefined check in PathInfo.fromBits.
                addConstant("EscapeExtension", 0L);
                addConstant("EscapeAngleEllipseTo", 1L);
                addConstant("EscapeAngleEllipse", 2L);
                addConstant("EscapeArcTo", 3L);
                addConstant("EscapeArc", 4L);
                addConstant("EscapeClockwiseArcTo", 5L);
                addConstant("EscapeClockwiseArc", 6L);
                addConstant("EscapeEllipticalQuadrantX", 7L);
                addConstant("EscapeEllipticalQuadrantY", 8L);
                addConstant("EscapeQuadraticBezier", 9L);
                addConstant("EscapeNoFill", 10L);
                addConstant("EscapeNoLine", 11L);
                addConstant("EscapeAutoLine", 12L);
                addConstant("EscapeAutoCurve", 13L);
                addConstant("EscapeCornerLine", 14L);
                addConstant("EscapeCornerCurve", 15L);
                addConstant("EscapeSmoothLine", 16L);
                addConstant("EscapeSmoothCurve", 17L);
                addConstant("EscapeSymmetricLine", 18L);
                addConstant("EscapeSymmetricCurve", 19L);
                addConstant("EscapeFreeform", 20L);
                addConstant("EscapeFillColor", 21L);
                addConstant("EscapeLineColor", 22L);
            }
        });
    }

    /**
     * Private, so the class serves only as a key for its registered constants.
     */
    private EscapeType()
    {
    }
}
