/*
 * Integer-backed enumeration whose fifteen constants, from Any = 0 to Rounded = 14, are registered
 * with EnumHelper in a static initializer. The private constructor prevents instances.
 */
package com.aspose.slides;

final class PanoseSerifStyle extends com.aspose.slides.ms.System.EnumHelper
{
    private PanoseSerifStyle()
    {
    }

    static
    {
        // As in the other enumerations here, Any and NoFit take 0 and 1, and the named styles
        // start at 2.
        com.aspose.slides.ms.System.EnumHelper.register(new com.aspose.slides.ms.System.EnumHelper.PlainEnumInfo(PanoseSerifStyle.class, Integer.class)
        {
            {
                addConstant("Any", 0L);
                addConstant("NoFit", 1L);
                addConstant("Cove", 2L);
                addConstant("ObtuseCove", 3L);
                addConstant("SquareCove", 4L);
                addConstant("ObtuseSquareCove", 5L);
                addConstant("SquareThin", 6L);
                addConstant("Bone", 7L);
                addConstant("Exaggerated", 8L);
                addConstant("Triangle", 9L);
                addConstant("NormalSans", 10L);
                addConstant("ObtuseSans", 11L);
                addConstant("PerpSans", 12L);
                addConstant("Flared", 13L);
                addConstant("Rounded", 14L);
            };
        });
    }
};
