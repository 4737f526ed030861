/*
 * Holds a const_ like c6 but in an 8-byte 16-bit form. It can also read a 16-byte 32-bit body, and
 * it always writes the 8-byte form. Four setters change the held const_ in place, while do__9
 * replaces it with a new one.
 */
package com.aspose.slides.internal.l4;

public class c7 extends fj implements b4 {
    private com.aspose.slides.internal.fn.const_ do__5 = new com.aspose.slides.internal.fn.const_(0, 0, 0, 0);

    public c7() {
        super(61456, (byte) 0);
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

    /**
     * Mutates the shared const_ through its own setter. Anyone holding the object from try__3 sees
     * the change.
     */
    public final void do__4(int value) {
        do__5.for__4(value);
    }

    public final void for__6(int value) {
        do__5.if__6(value);
    }

    public final void if__6(int value) {
        do__5.int__4(value);
    }

    public final void int__4(int value) {
        do__5.do__8(value);
    }

    @Override
    public int do__8() {
        return 8;
    }

    public final com.aspose.slides.internal.fn.const_ try__3() {
        return do__5;
    }

    public final void do__9(com.aspose.slides.internal.fn.const_ value) {
        // Builds a new const_ rather than keeping the passed object.
        do__5 = new com.aspose.slides.internal.fn.const_(value.new__2().for__3(), value.byte__3().int__3());
    }

    @Override
    protected void do__6(com.aspose.slides.internal.ft.do_ reader) {
        int y1;
        int x1;
        int y2;
        int x2;
        // A 16-byte body holds four 32-bit values in x, y order. Any other length is read as
        // 16-bit values.
        if (double__2().new__2() == 16) {
            x1 = reader.catch__2();
            y1 = reader.catch__2();
            x2 = reader.catch__2();
            y2 = reader.catch__2();
        } else {
            // the 8-byte form stores 16-bit values with the first two swapped
            y1 = reader.break__2();
            x1 = reader.break__2();
            x2 = reader.break__2();
            y2 = reader.break__2();
        }

        // Stores af.if__9 of each pair and af.do__12 of the differences, as c6 does.
        do__5 = new com.aspose.slides.internal.fn.const_(com.aspose.slides.ms.System.af.if__9(x1, x2), com.aspose.slides.ms.System.af.if__9(y1, y2), com.aspose.slides.ms.System.af.do__12(x2 - x1), com.aspose.slides.ms.System.af.do__12(y2 - y1));
    }

    @Override
    public void do__7(com.aspose.slides.internal.ft.if_ writer) {
        // Written in the 8-byte form whatever was read, matching do__8. for__3 comes before if__3
        // to mirror the swapped read. Casting to short keeps only the low 16 bits, e.g. 70000
        // becomes 4464.
        writer.do__11((short) for__3());
        writer.do__11((short) if__3());
        writer.do__11((short) (if__3() + int__3()));
        writer.do__11((short) (for__3() + new__2()));
    }

}
