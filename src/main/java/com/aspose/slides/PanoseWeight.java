/*
 * Integer-backed enumeration whose twelve constants, from Any = 0 to ExtraBlackINord = 11, are
 * registered with EnumHelper in a static initializer. The private constructor prevents instances.
 */
package com.aspose.slides;

final class PanoseWeight extends com.aspose.slides.ms.System.EnumHelper
{
    private PanoseWeight()
    {
    }

    static
    {
        // Apart from Any and NoFit, the values rise in step with the weight their names describe.
        com.aspose.slides.ms.System.EnumHelper.register(new com.aspose.slides.ms.System.EnumHelper.PlainEnumInfo(PanoseWeight.class, Integer.class)
        {
            {
                addConstant("Any", 0L);
                addConstant("NoFit", 1L);
                addConstant("VeryLight", 2L);
                addConstant("Light", 3L);
                addConstant("Thin", 4L);
                addConstant("Book", 5L);
                addConstant("Medium", 6L);
                addConstant("Demi", 7L);
                addConstant("Bold", 8L);
                addConstant("Heavy", 9L);
                addConstant("Black", 10L);
                addConstant("ExtraBlackINord", 11L);
            };
        });
    }
};
