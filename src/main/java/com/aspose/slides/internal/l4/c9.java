/*
 * Container whose body is parsed and written entirely by an h7 built around it. new__2 and int__3
 * read from the g3 that h7 provides.
 */
package com.aspose.slides.internal.l4;

public class c9 extends import_ {
    /**
     * Must stay declared before if__5, since field initialisers run in order and if__5 is taken
     * from do__6.for__3().
     */
    private h7 do__6 = new h7(this);

    private g3 if__5 = do__6.for__3();

    public c9() {
        super(61453);
    }

    @Override
    public int do__8() {
        return do__6.new__2();
    }

    public final g3 if__8() {
        return if__5;
    }

    @Override
    protected void do__6(com.aspose.slides.internal.ft.do_ reader) {
        // Before h7 parses the body, goto__2 is given 15 via do__4 unless its do__9() already
        // reports true.
        if (!goto__2.do__9()) {
            goto__2.do__4((byte) 15);
        }
        do__6.do__7(reader, double__2().new__2());
    }

    @Override
    public void do__7(com.aspose.slides.internal.ft.if_ writer) {
        do__6.do__8(writer);
    }

    /**
     * Falls back to 4 when there is no parent or parent.new__2() is false.
     */
    public final int new__2() {
        g3 parent = if__8();
        if (parent != null) {
            if (parent.new__2()) {
                return parent.float__2().if__3();
            }
        }

        return 4;
    }

    /**
     * Returns null when there is no parent or parent.try__3() is false.
     */
    public final String int__3() {
        g3 parent = if__8();
        if (parent != null) {
            if (parent.try__3()) {
                return parent.super__2();
            }
        }

        return null;
    }

}
