/*
 * Integer-backed enumeration whose ten constants, from Any = 0 to Monospaced = 9, are registered
 * with EnumHelper when the class is initialized. The private constructor keeps it from being
 * instantiated.
 */
package com.aspose.slides;

final class PanoseProportion extends com.aspose.slides.ms.System.EnumHelper
{
    private PanoseProportion()
    {
    }

    static
    {
        com.aspose.slides.ms.System.EnumHelper.register(new com.aspose.slides.ms.System.EnumHelper.PlainEnumInfo(PanoseProportion.class, Integer.class)
        {
            {
                addConstant("Any", 0L);
                addConstant("NoFit", 1L);
                addConstant("OldStyle", 2L);
                addConstant("Modern", 3L);
                addConstant("EvenWidth", 4L);
                addConstant("Expanded", 5L);
                addConstant("Condensed", 6L);
                addConstant("VeryExpanded", 7L);
                addConstant("VeryCondensed", 8L);
                addConstant("Monospaced", 9L);
            };
        });
    }
};
