/*
 * Integer-backed enumeration whose nine constants, from Any = 0 to InstantIVertical = 8, are
 * registered with EnumHelper when the class is initialized. The private constructor prevents
 * instances.
 */
package com.aspose.slides;

final class PanoseStrokeVariation extends com.aspose.slides.ms.System.EnumHelper
{
    private PanoseStrokeVariation()
    {
    }

    static
    {
        com.aspose.slides.ms.System.EnumHelper.register(new com.aspose.slides.ms.System.EnumHelper.PlainEnumInfo(PanoseStrokeVariation.class, Integer.class)
        {
            {
                addConstant("Any", 0L);
                addConstant("NoFit", 1L);
                addConstant("GradualIDiogonal", 2L);
                addConstant("GradualITransitional", 3L);
                addConstant("GradualIVertical", 4L);
                addConstant("GradualIHorisontal", 5L);
                addConstant("RapidIVertical", 6L);
                addConstant("RapidIHorisontal", 7L);
                addConstant("InstantIVertical", 8L);
            };
        });
    }
};
