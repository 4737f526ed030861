/*
 * Container exposing typed children. Each getter finds a child by number, through for__3 or, for
 * the two 4082 entries, through do__10 with index 0 or 1, and converts it with l3.for_.do__15.
 * char__2 and goto__2 cache their result in fields. goto__2 can also create and attach a ga when
 * none is found and long__2() is true. The for__6 table pairs each number with Integer.MAX_VALUE,
 * or with 0 and 1 for the two 4082 entries used by byte__3 and case__2.
 */
package com.aspose.slides.internal.l4;

public class c8 extends import_ {
    private final static int[] for__3 = new int[]{3035,
            Integer.MAX_VALUE,

            3036,
            Integer.MAX_VALUE,

            3009,
            Integer.MAX_VALUE,

            4116,
            Integer.MAX_VALUE,

            4082,
            0,

            4082,
            1,

            3011,
            Integer.MAX_VALUE,

            4071,
            Integer.MAX_VALUE,

            5000,
            Integer.MAX_VALUE,

            3037,
            Integer.MAX_VALUE,

            1062,
            Integer.MAX_VALUE,

            1055,
            Integer.MAX_VALUE,

            1056,
            Integer.MAX_VALUE

    };

    private e2 do__6;
    private ga if__5;

    public c8() {
        this.double__2().do__5(61457);
    }

    public final fx break__2() {
        return com.aspose.slides.internal.l3.for_.do__15(for__3(3037), fx.class);
    }

    public final ca byte__3() {
        return com.aspose.slides.internal.l3.for_.do__15(do__10(4082, (short) 0), ca.class);
    }

    public final ca case__2() {
        return com.aspose.slides.internal.l3.for_.do__15(do__10(4082, (short) 1), ca.class);
    }

    public final f3 catch__2() {
        return com.aspose.slides.internal.l3.for_.do__15(for__3(1055), f3.class);
    }

    /**
     * Caches only a non-null result. While nothing converts, every call searches again, and once
     * cached the same object is returned even if the children change later.
     */
    public final e2 char__2() {
        if (do__6 != null) {
            return do__6;
        }

        return do__6 = com.aspose.slides.internal.l3.for_.do__15(for__3(3011), e2.class);
    }

    public final fv class__2() {
        return com.aspose.slides.internal.l3.for_.do__15(for__3(1056), fv.class);
    }

    public final f2 const__2() {
        return com.aspose.slides.internal.l3.for_.do__15(for__3(1062), f2.class);
    }

    public final fi else__2() {
        return com.aspose.slides.internal.l3.for_.do__15(for__3(4071), fi.class);
    }

    @Override
    protected int[] for__6() {
        return for__3;
    }

    public final ga goto__2() {
        if (if__5 != null) {
            return if__5;
        }

        // The assignment inside the condition fills the cache, and a null result falls through to
        // the creation branch.
        if ((if__5 = com.aspose.slides.internal.l3.for_.do__15(for__3(5000), ga.class)) == null) {
            // Only here is a new ga made, flagged with if__7(true) and attached with do__11, so
            // later calls return it. Otherwise null is returned and nothing is cached.
            if (long__2()) {
                if__5 = new ga();
                if__5.if__7(true);
                do__11(if__5);
            }
        }

        return if__5;
    }

    public final f9 if__8() {
        return com.aspose.slides.internal.l3.for_.do__15(for__3(3035), f9.class);
    }

    public final f8 int__3() {
        return com.aspose.slides.internal.l3.for_.do__15(for__3(3036), f8.class);
    }

    public final a9 new__2() {
        return com.aspose.slides.internal.l3.for_.do__15(for__3(3009), a9.class);
    }

    public final if_ try__3() {
        return com.aspose.slides.internal.l3.for_.do__15(for__3(4116), if_.class);
    }

}
