/*
 * Integer-backed enumeration whose sixteen constants, from Any = 0 to ObliqueISquare = 15, are
 * registered with EnumHelper in a static initializer. The private constructor prevents instances.
 */
package com.aspose.slides;

final class PanoseLetterform extends com.aspose.slides.ms.System.EnumHelper
{
    private PanoseLetterform()
    {
    }

    static
    {
        // The seven Normal constants (2 to 8) and the seven Oblique constants (9 to 15) share the
        // same suffixes in the same order. Each Oblique value is the matching Normal value plus 7.
        com.aspose.slides.ms.System.EnumHelper.register(new com.aspose.slides.ms.System.EnumHelper.PlainEnumInfo(PanoseLetterform.class, Integer.class)
        {
            {
                addConstant("Any", 0L);
                addConstant("NoFit", 1L);
                addConstant("NormalIContact", 2L);
                addConstant("NormalIWeighted", 3L);
                addConstant("NormalIBoxed", 4L);
                addConstant("NormalIFlattened", 5L);
                addConstant("NormalIRounded", 6L);
                addConstant("NormalIOffCenter", 7L);
                addConstant("NormalISquare", 8L);
                addConstant("ObliqueIContact", 9L);
                addConstant("ObliqueIWeighted", 10L);
                addConstant("ObliqueIBoxed", 11L);
                addConstant("ObliqueIFlattened", 12L);
                addConstant("ObliqueIRounded", 13L);
                addConstant("ObliqueIOffCenter", 14L);
                addConstant("ObliqueISquare", 15L);
            };
        });
    }
};
