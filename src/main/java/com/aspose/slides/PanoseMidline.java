/*
 * Integer-backed enumeration whose fourteen constants, from Any = 0 to LowISerifed = 13, are
 * registered with EnumHelper in a static initializer. The private constructor prevents instances.
 */
package com.aspose.slides;

final class PanoseMidline extends com.aspose.slides.ms.System.EnumHelper
{
    private PanoseMidline()
    {
    }

    static
    {
        // From 2 onward, the constants come in groups of three (Trimmed, Pointed, Serifed) for
        // each prefix. For example, HighIPointed is 6.
        com.aspose.slides.ms.System.EnumHelper.register(new com.aspose.slides.ms.System.EnumHelper.PlainEnumInfo(PanoseMidline.class, Integer.class)
        {
            {
                addConstant("Any", 0L);
                addConstant("NoFit", 1L);
                addConstant("StandartITrimmed", 2L);
                addConstant("StandartIPointed", 3L);
                addConstant("StandartISerifed", 4L);
                addConstant("HighITrimmed", 5L);
                addConstant("HighIPointed", 6L);
                addConstant("HighISerifed", 7L);
                addConstant("ConstantITrimmed", 8L);
                addConstant("ConstantIPointed", 9L);
                addConstant("ConstantISerifed", 10L);
                addConstant("LowITrimmed", 11L);
                addConstant("LowIPointed", 12L);
                addConstant("LowISerifed", 13L);
            };
        });
    }
};
