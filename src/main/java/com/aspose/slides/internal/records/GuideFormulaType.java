/*
 * Registers the values 0 to 16 under seventeen names as an enum-like type in EnumHelper. The
 * private constructor means no instances exist, and the type is used through its Class;
 * ShapeGuideAtom passes it to EnumHelper.isDefined to reject formula codes outside this set.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.ms.System.EnumHelper;

public final class GuideFormulaType extends EnumHelper {
    private GuideFormulaType() {
    }

    static {
        EnumHelper.register(new EnumHelper.PlainEnumInfo(GuideFormulaType.class, Integer.class) {
            {
                addConstant("Sum", 0L);
                addConstant("Product", 1L);
                addConstant("Mid", 2L);
                addConstant("Absolute", 3L);
                addConstant("Min", 4L);
                addConstant("Max", 5L);
                addConstant("If", 6L);
                addConstant("Mod", 7L);
                addConstant("ATan2", 8L);
                addConstant("Sin", 9L);
                addConstant("Cos", 10L);
                addConstant("CosATan2", 11L);
                addConstant("SinATan2", 12L);
                addConstant("Sqrt", 13L);
                addConstant("SumAngle", 14L);
                addConstant("Ellipse", 15L);
                addConstant("Tan", 16L);
            }
        });
    }
}
