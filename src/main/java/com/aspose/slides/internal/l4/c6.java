/*
 * Holds a const_ built from four 32-bit values (16 bytes) and exposes its four parts through the
 * b4 getters. do__6 and do__7 convert between the stored parts and the four values on the stream.
 */
package com.aspose.slides.internal.l4;

public class c6 extends fj implements b4 {
    /**
     * All parts are zero until do__6 or do__4 sets them.
     */
    private com.aspose.slides.internal.fn.const_ do__5 = new com.aspose.slides.internal.fn.const_(0, 0, 0, 0);

    public c6() {
        super(61455, (byte) 0);
    }

    @Override
    public final int if__3() {
        return do__5.else__2();
    }

    @Override
    public final int for__3() {
        return do__5.goto__2();
    }

    @Override
    public final int int__3() {
        return do__5.char__2();
    }

    @Override
    public final int new__2() {
        return do__5.if__3();
    }

    @Override
    public int do__8() {
        return 16;
    }

    public final com.aspose.slides.internal.fn.const_ try__3() {
        return do__5;
    }

    /**
     * Builds a new const_ from value.new__2().for__3() and value.byte__3().int__3() instead of
     * keeping the passed object.
     */
    public final void do__4(com.aspose.slides.internal.fn.const_ value) {
        do__5 = new com.aspose.slides.internal.fn.const_(value.new__2().for__3(), value.byte__3().int__3());
    }

    @Override
    protected void do__6(com.aspose.slides.internal.ft.do_ reader) {
        int x1 = reader.catch__2();
        int y1 = reader.catch__2();
        int x2 = reader.catch__2();
        int y2 = reader.catch__2();
        // Stores af.if__9 of each coordinate pair, then af.do__12 of x2 - x1 and y2 - y1.
        do__5 = new com.aspose.slides.internal.fn.const_(com.aspose.slides.ms.System.af.if__9(x1, x2), com.aspose.slides.ms.System.af.if__9(y1, y2), com.aspose.slides.ms.System.af.do__12(x2 - x1), com.aspose.slides.ms.System.af.do__12(y2 - y1));
    }

    @Override
    public void do__7(com.aspose.slides.internal.ft.if_ writer) {
        // Emits the first two parts and their sums with the last two, e.g. 10, 20, 30, 40 are
        // written as 10, 20, 40, 60.
        writer.if__4(if__3());
        writer.if__4(for__3());
        writer.if__4(if__3() + int__3());
        writer.if__4(for__3() + new__2());
    }

}
