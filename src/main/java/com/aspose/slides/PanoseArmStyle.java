/*
 * Integer-backed enumeration whose twelve named constants, from Any = 0 to NonStraightIDoubleSerif
 * = 11, are registered with EnumHelper in a static initializer. The private constructor prevents
 * instances, so the constants exist only as registered name and value pairs.
 */
package com.aspose.slides;

final class PanoseArmStyle extends com.aspose.slides.ms.System.EnumHelper
{
    private PanoseArmStyle()
    {
    }

    static
    {
        // Values run consecutively with no gaps, in the order they are added.
        com.aspose.slides.ms.System.EnumHelper.register(new com.aspose.slides.ms.System.EnumHelper.PlainEnumInfo(PanoseArmStyle.class, Integer.class)
        {
            {
                addConstant("Any", 0L);
                addConstant("NoFit", 1L);
                addConstant("StraightArmsIHorisontal", 2L);
                addConstant("StraightArmsIWedge", 3L);
                addConstant("StraightArmsIVertical", 4L);
                addConstant("StraightArmsISingleSerif", 5L);
                addConstant("StraightArmsIDoubleSerif", 6L);
                addConstant("NonStraightIHorisontal", 7L);
                addConstant("NonStraightIWedge", 8L);
                addConstant("NonStraightIVertical", 9L);
                addConstant("NonStraightISingleSerif", 10L);
                addConstant("NonStraightIDoubleSerif", 11L);
            };
        });
    }
};
