/*
 * Integer-backed enumeration whose ten constants, from Any = 0 to VeryHigh = 9, are registered
 * with EnumHelper when the class is initialized. The private constructor prevents instances.
 */
package com.aspose.slides;

final class PanoseContrast extends com.aspose.slides.ms.System.EnumHelper
{
    private PanoseContrast()
    {
    }

    static
    {
        // Apart from Any and NoFit, the constants rise in step with the contrast their names
        // describe.
        com.aspose.slides.ms.System.EnumHelper.register(new com.aspose.slides.ms.System.EnumHelper.PlainEnumInfo(PanoseContrast.class, Integer.class)
        {
            {
                addConstant("Any", 0L);
                addConstant("NoFit", 1L);
                addConstant("None", 2L);
                addConstant("VeryLow", 3L);
                addConstant("Low", 4L);
                addConstant("MediumLow", 5L);
                addConstant("Medium", 6L);
                addConstant("MediumHigh", 7L);
                addConstant("High", 8L);
                addConstant("VeryHigh", 9L);
            };
        });
    }
};
