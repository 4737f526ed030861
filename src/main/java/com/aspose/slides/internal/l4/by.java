/*
 * Container that passes 4041 and gives the base class, through for__6, a table of pairs: each
 * number is followed by Integer.MAX_VALUE, 1 or 3.
 */
package com.aspose.slides.internal.l4;

public class by extends int_ {
    private static final int[] do__7 = new int[]{1036,
            Integer.MAX_VALUE,
            2032,
            1,
            4026,
            3,
            5000,
            Integer.MAX_VALUE,
            1038,
            Integer.MAX_VALUE,
            1039,
            Integer.MAX_VALUE
    };

    public by() {
        this.double__2().do__5(4041);
    }

    @Override
    protected int[] for__6() {
        return do__7;
    }
}
